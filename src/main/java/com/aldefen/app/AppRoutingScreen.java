/*
 * Adapts the per-app routing page to Compose's two-argument content function, so Java code can
 * pass it as activity content. invoke ignores the change flags and draws AppRoutingPage with the
 * stored activity as its context.
 */
package com.aldefen.app;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The per-app direct routing activity's composable content. */
public final class AppRoutingScreen implements Function2<Composer, Integer, Unit> {
    private final ComponentActivity activity;

    public AppRoutingScreen(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ScreensKt.AppRoutingPage(activity, composer, 0);
        return Unit.INSTANCE;
    }
}
