/*
 * Shows an embedded advertising page: it picks the page from the launching intent and the language
 * from the app's language code, builds the request URL from both, and hands it to a Compose screen
 * drawn edge to edge.
 */
package com.aldefen.app;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AdvertisingActivity extends ComponentActivity {

    @Override
    public final void attachBaseContext(Context context) {
        // Runs before onCreate, so resources loaded later resolve through the context that
        // AppUtils.wrapLocale returns.
        super.attachBaseContext(AppUtils.wrapLocale(context));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String placement = this.getIntent().getStringExtra("advertising_placement");
        String language = AppUtils.languageCode(this);
        List<String> supportedLanguages = CollectionsKt.listOf("zh", "ko", "en");
        // Any unsupported code falls back to zh: ko stays ko, while fr becomes zh.
        String lang = "zh";
        if (CollectionsKt.contains(supportedLanguages, language)) {
            lang = language;
        }

        String page;
        // Only the exact extra profile selects the profile page; a missing extra or any other
        // value gives home.
        if (Intrinsics.areEqual(placement, "profile")) {
            page = "profile";
        } else {
            page = "home";
        }

        String url = "https://api.vpnservice.example/advertising?view=page&embedded=true&placement=" + page + "&lang=" + lang;
        EdgeToEdge.enable(this);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(871781114, true, new AdvertisingScreen(url, this)));
    }
}
