package com.aldefen.app;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The advertising activity's composable content: the page at the URL in a WebView. */
public final class AdvertisingScreen implements Function2<Composer, Integer, Unit> {
    private final String url;

    /** The activity is not needed by this screen. */
    public AdvertisingScreen(String url, ComponentActivity activity) {
        this.url = url;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ScreensKt.AdvertisingPage(url, composer, 0);
        return Unit.INSTANCE;
    }
}
