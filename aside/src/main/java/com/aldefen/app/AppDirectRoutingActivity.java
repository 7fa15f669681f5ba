/*
 * Hosts the per-app routing screen: it swaps in the locale-wrapped base context before creation,
 * then enables edge-to-edge drawing and sets a Compose screen built around this activity as its
 * content.
 */
package com.aldefen.app;

import android.content.Context;
import android.os.Bundle;

import unnamed.AppRoutingScreen;
import unnamed.AppUtils;
import unnamed.ComposableBlock;
import unnamed.ComposeContent;
import unnamed.EdgeToEdge;
import unnamed.HostActivity;

public final class AppDirectRoutingActivity extends HostActivity {

    public static final int zeroValue = 0;
    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(AppUtils.wrapLocale(context));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ComposeContent.setContent(this, new ComposableBlock(-907726140, new AppRoutingScreen(this, 0), true));
    }
}
