package com.aldefen.app.ads

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebView

/**
 * Loads ad unit scripts into WebViews and opens the popunder and smartlink pages in the browser.
 */
object AdsterraAdManager {
    private const val TAG = "Ads"
    private const val AD_BASE_URL = "https://plXXXXXXXX.effectivecpmnetwork.com/"
    const val POPUNDER_URL = AD_BASE_URL + "YOUR_POPUNDER_KEY"
    const val SMARTLINK_URL = AD_BASE_URL + "YOUR_SMARTLINK_KEY"

    /** Loads a page holding the unit's container, when it has one, and its script. */
    fun attachAdUnit(webView: WebView, scriptUrl: String, containerId: String? = null) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        val container = containerId?.let { "<div id=\"$it\"></div>" }.orEmpty()
        val html = "<html><body style=\"margin:0\">$container" +
            "<script type=\"text/javascript\" src=\"$scriptUrl\"></script></body></html>"
        webView.loadDataWithBaseURL(AD_BASE_URL, html, "text/html", "utf-8", null)
    }

    fun firePopunder(activity: Activity) = openPage(activity, POPUNDER_URL)

    fun openSmartlink(activity: Activity) = openPage(activity, SMARTLINK_URL)

    /** Stops the WebView, detaches it from its parent and destroys it. */
    fun destroyAdWebView(webView: WebView?) {
        webView ?: return
        webView.stopLoading()
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.removeAllViews()
        webView.destroy()
    }

    private fun openPage(activity: Activity, url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "No browser for $url", e)
        }
    }
}
