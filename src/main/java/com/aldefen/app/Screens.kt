/*
 * Compose pages for the app's web and routing screens. WebPage builds one WebView per composition
 * through AndroidView's factory, so the page loads once and a later url is not picked up on
 * recomposition; AdvertisingPage and ComplaintPage only wrap it. DirectApps keeps the set of
 * package names to route outside the tunnel in the shared settings preferences. AppRoutingPage
 * lists installed apps with a switch each and writes the whole set back on every toggle.
 */
package com.aldefen.app

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/** Shows a page in a WebView below the system bars; [onCreated] receives the WebView. */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebPage(url: String, onCreated: (WebView) -> Unit = {}) {
    AndroidView(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // handing it to a browser.
                webViewClient = WebViewClient()
                // onCreated runs before loadUrl, so the receiver holds the WebView before any page
                // starts loading.
                onCreated(this)
                loadUrl(url)
            }
        },
    )
}

@Composable
fun AdvertisingPage(url: String) {
    WebPage(url)
}

/** The complaint page; its WebView is handed to the activity, which tears it down. */
@Composable
fun ComplaintPage(url: String, activity: ComplaintWebViewActivity) {
    WebPage(url) { activity.webView = it }
}

/** Per-app direct routing: the apps chosen here go outside the tunnel. */
object DirectApps {
    const val KEY = "direct_apps"

    /**
     * toSet copies the stored set, so callers never hold the instance SharedPreferences returned;
     * with nothing stored the result is empty.
     */
    fun load(context: Context): Set<String> =
        context.getSharedPreferences(VpnApiClient.SETTINGS_PREFS, Context.MODE_PRIVATE).getStringSet(KEY, null)?.toSet().orEmpty()

    fun save(context: Context, packages: Set<String>) {
        // The given set replaces the stored one as a whole; apply writes to disk in the
        // background.
        context.getSharedPreferences(VpnApiClient.SETTINGS_PREFS, Context.MODE_PRIVATE).edit().putStringSet(KEY, packages).apply()
    }
}

@Composable
fun AppRoutingPage(context: Context) {
    // The installed-app list is read once and kept across recompositions, not refreshed while the
    // page is shown. This app is left out, and entries sort by label ignoring case, so "bank"
    // comes before "Camera".
    val apps = remember {
        val pm = context.packageManager
        pm.getInstalledApplications(0)
            .filter { it.packageName != context.packageName }
            .map { info: ApplicationInfo -> info.loadLabel(pm).toString() to info.packageName }
            .sortedBy { it.first.lowercase() }
    }
    // Each toggle assigns a new set, which triggers recomposition; the set is never changed in
    // place.
    var direct by remember { mutableStateOf(DirectApps.load(context)) }
    Surface(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize().systemBarsPadding()) {
            // Rows are keyed by package name, which stays unique even when two apps share a label.
            items(apps, key = { it.second }) { (label, packageName) ->
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(label, Modifier.weight(1f))
                    Switch(
                        checked = packageName in direct,
                        onCheckedChange = { on ->
                            direct = if (on) direct + packageName else direct - packageName
                            DirectApps.save(context, direct)
                        },
                    )
                }
            }
        }
    }
}
