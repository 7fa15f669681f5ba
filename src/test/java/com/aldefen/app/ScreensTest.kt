/*
 * Exercises three screens under Robolectric: the advertising WebView page, the complaint WebView
 * page and the per-app direct routing list drawn with Compose. The helpers walk an activity's
 * decor view to find a WebView or the Compose root, then read the Compose semantics tree to find
 * texts and switches. Language and routing choices go through the vpn_settings shared preferences.
 * The tests write those preferences before launching a screen, or poll them after an interaction.
 */
package com.aldefen.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Lists a view and all of its descendants depth first, each parent before its children; a view
     * that is not a ViewGroup adds only itself.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())

    private fun webViewOf(activity: Activity): WebView {
        var found: WebView? = null
        // The WebView may be attached after setup returns, so the search is retried until one
        // appears, and the first one in tree order is used.
        waitUntil("a WebView") { found = views(activity.window.decorView).filterIsInstance<WebView>().firstOrNull(); found != null }
        return found!!
    }

    /** The Compose semantics nodes on screen, depth first. */
    private fun nodesOf(activity: Activity): List<SemanticsNode> {
        // single fails the test if the screen has no Compose root or more than one.
        val root = views(activity.window.decorView).filterIsInstance<ViewRootForTest>().single()
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }
        // The unmerged tree keeps each text and toggle as its own node, which switchOf relies on
        // when it scans forward from a label.
        return walk(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * commit writes synchronously, so the language is stored before the next activity reads it.
     */
    private fun chooseLanguage(code: String) =
        app.getSharedPreferences("vpn_settings", Context.MODE_PRIVATE).edit().putString("app_language", code).commit()

    private fun advertisingUrl(placement: String?): String {
        val intent = Intent(app, AdvertisingActivity::class.java).putExtra("advertising_placement", placement)
        val activity = Robolectric.buildActivity(AdvertisingActivity::class.java, intent).setup().get()
        // lastLoadedUrl is the URL given to the WebView's most recent loadUrl call.
        return shadowOf(webViewOf(activity)).lastLoadedUrl
    }

    // Advertising page
    @Test
    fun advertisingPageUrlComesFromPlacementAndTheChosenLanguage() {
        chooseLanguage("ko")
        assertEquals(
            "https://api.vpnservice.example/advertising?view=page&embedded=true&placement=profile&lang=ko",
            advertisingUrl("profile")
        )
        chooseLanguage("fr")
        // An unsupported language fr is expected to fall back to zh, and an unknown placement
        // other to home.
        assertTrue(advertisingUrl("other").endsWith("placement=home&lang=zh"))
    }

    @Test
    @Config(qualifiers = "en")
    fun withNoChosenLanguageTheSystemLanguageIsUsed() {
        // The en qualifier sets the system locale. With no app_language stored, the lang parameter
        // follows the system locale.
        assertTrue(advertisingUrl(null).endsWith("placement=home&lang=en"))
    }

    // Complaint page
    @Test
    fun aValidComplaintLinkIsShownAndItsWebViewTornDown() {
        val url = "https://api.vpnservice.example/complaint?id=42"
        val intent = Intent(app, ComplaintWebViewActivity::class.java).putExtra("complaint_url", url)
        val controller = Robolectric.buildActivity(ComplaintWebViewActivity::class.java, intent).setup()
        val webView = webViewOf(controller.get())
        // The activity exposes its WebView as a field, and that field must be the same view found
        // in the tree.
        assertEquals(webView, controller.get().webView)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // The activity is expected to remove the link from its intent once it has read it.
        assertNull(controller.get().intent.getStringExtra("complaint_url"))
        // Running pause, stop and destroy must call destroy on the WebView and clear the field.
        controller.pause().stop().destroy()
        assertTrue(shadowOf(webView).wasDestroyCalled())
        assertNull(controller.get().webView)
    }

    @Test
    fun anInvalidOrMissingComplaintLinkToastsAndFinishes() {
        // Rejected cases are null, empty, a non-URL string, a non-HTTP scheme and a scheme with no
        // host. Each must toast, finish and never create a WebView.
        for (url in listOf(null, "", "not a link", "ftp://files.example/x", "https://")) {
            val intent = Intent(app, ComplaintWebViewActivity::class.java).putExtra("complaint_url", url)
            val activity = Robolectric.buildActivity(ComplaintWebViewActivity::class.java, intent).setup().get()
            assertTrue("finishes for $url", activity.isFinishing)
            // getTextOfLatestToast reads the newest toast, so each loop round checks the toast it
            // just caused.
            assertEquals(app.getString(R.string.complaint_link_invalid), ShadowToast.getTextOfLatestToast())
            assertNull(activity.webView)
        }
    }

    // Per-app direct routing
    @Test
    fun installedAppsAreListedAndTheDirectChoiceIsKept() {
        // Installs two packages with fixed labels in the shadow package manager, so the list has
        // known entries.
        for ((pkg, label) in listOf("com.example.browser" to "Browser", "com.example.game" to "Game")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            })
        }
        // Finds the first node whose text equals the label, then the first node at or after it
        // that has a toggle state. This depends on each row's switch coming after its label in
        // depth-first order.
        fun switchOf(activity: Activity, label: String): SemanticsNode {
            val nodes = nodesOf(activity)
            val at = nodes.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == label }
            assertTrue("$label listed", at >= 0)
            return nodes.drop(at).first { SemanticsProperties.ToggleableState in it.config }
        }

        val first = Robolectric.buildActivity(AppDirectRoutingActivity::class.java).setup()
        // The app list loads asynchronously, so the test waits until the Game row is present.
        waitUntil("apps listed") { nodesOf(first.get()).any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Game" } }
        assertEquals(ToggleableState.Off, switchOf(first.get(), "Game").config[SemanticsProperties.ToggleableState])
        // Invokes the switch's click action directly through semantics instead of sending a touch
        // event.
        switchOf(first.get(), "Game").config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil("choice saved") {
            // The stored set must hold only the toggled package; Browser must stay out.
            app.getSharedPreferences("vpn_settings", Context.MODE_PRIVATE).getStringSet("direct_apps", null) == setOf("com.example.game")
        }
        // The first activity is fully torn down, so the second one can only learn the choice from
        // storage.
        first.pause().stop().destroy()

        val again = Robolectric.buildActivity(AppDirectRoutingActivity::class.java).setup()
        // Waits until the screen holds more than the root node, meaning the list content has
        // appeared.
        waitUntil("apps listed again") { nodesOf(again.get()).size > 1 }
        assertEquals(ToggleableState.On, switchOf(again.get(), "Game").config[SemanticsProperties.ToggleableState])
        assertEquals(ToggleableState.Off, switchOf(again.get(), "Browser").config[SemanticsProperties.ToggleableState])
    }
}
