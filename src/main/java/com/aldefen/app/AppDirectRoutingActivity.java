/*
 * Hosts the per-app routing screen: it swaps in the locale-wrapped base context before creation,
 * then enables edge-to-edge drawing and sets a Compose screen built around this activity as its
 * content.
 */
package com.aldefen.app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class AppDirectRoutingActivity extends ComponentActivity {

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(AppUtils.wrapLocale(context));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-907726140, true, new AppRoutingScreen(this)));
    }
}
