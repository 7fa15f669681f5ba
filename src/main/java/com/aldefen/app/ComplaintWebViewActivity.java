/*
 * Opens a complaint page whose URL arrives in the launching intent: the URL is read once, checked
 * by ComplaintUrls.isValid, and then either shown through a Compose screen or rejected with a
 * toast that closes the activity. A WebView held in a field is torn down on destroy.
 */
package com.aldefen.app;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class ComplaintWebViewActivity extends ComponentActivity {

    public WebView webView;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(AppUtils.wrapLocale(context));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = this.getIntent().getStringExtra("complaint_url");
        // A missing extra becomes an empty string, so the validity check always receives a
        // non-null value.
        if (url == null) {
            url = "";
        }

        // Removes the extra from this activity's intent once read, so later reads of getIntent()
        // no longer carry it.
        this.getIntent().removeExtra("complaint_url");

        if (!ComplaintUrls.isValid(url)) {
            Toast.makeText(this, R.string.complaint_link_invalid, Toast.LENGTH_SHORT).show();
            this.finish();
        } else {
            EdgeToEdge.enable(this);
            ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1146932832, true, new ComplaintScreen(url, this)));
        }
    }

    @Override
    public final void onDestroy() {
        // Runs only if the field was set; loading, history and child views are cleared before
        // destroy, and the field is nulled so the destroyed view is no longer referenced.
        WebView view = this.webView;
        if (view != null) {
            view.stopLoading();
            view.clearHistory();
            view.removeAllViews();
            view.destroy();
        }

        this.webView = null;
        super.onDestroy();
    }
}
