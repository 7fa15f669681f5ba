/*
 * Wraps the complaint page as Compose content for Java callers. invoke ignores the incoming change
 * flags and always renders ComplaintPage with the URL and activity fixed at construction, so
 * another URL needs a new instance.
 */
package com.aldefen.app;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The complaint activity's composable content: the complaint page in the activity's WebView. */
public final class ComplaintScreen implements Function2<Composer, Integer, Unit> {
    private final String url;
    private final ComplaintWebViewActivity activity;

    public ComplaintScreen(String url, ComplaintWebViewActivity activity) {
        this.url = url;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ScreensKt.ComplaintPage(url, activity, composer, 0);
        return Unit.INSTANCE;
    }
}
