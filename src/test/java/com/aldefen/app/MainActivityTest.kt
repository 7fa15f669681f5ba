/*
 * Robolectric tests that drive MainActivity against a local stub registration server and the
 * static state of WireGuardVpnService. setUp brings the shared tunnel back to Disconnected, marks
 * VPN consent as already granted, and points the API setting at a fresh server. tearDown destroys
 * any activity still held, resets the tunnel again and closes the server. Private parts of the
 * service and activity are reached by reflection. Tests that need session expiry move the
 * service's coroutines onto a test scheduler so that thirty minutes pass on virtual time.
 */
package com.aldefen.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.os.Looper
import android.widget.TextView
import com.aldefen.app.ads.AdsterraAdManager
import com.aldefen.stubs.VpnApiServer
import com.google.android.material.button.MaterialButton
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import org.amnezia.awg.backend.GoBackend
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: VpnApiServer
    private var controller: ActivityController<MainActivity>? = null
    /**
     * This is the action of the consent intent set as the prepare result; tapConnect uses it to
     * tell the consent request from other started activities.
     */
    private val PREPARE = "android.net.vpn.PREPARE"
    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Tunnel state is static and outlives each test, so it is returned to Disconnected before
        // any activity starts.
        resetTunnel()
        // A null prepare result means consent is already granted, so no consent request appears
        // unless a test sets an Intent.
        ShadowVpnService.setPrepareResult(null)
        server = VpnApiServer()
        // Each test gets a new stub server, and useApi writes its base URL into the settings that
        // VpnApiClient reads.
        useApi(server.baseUrl())
    }

    @After
    fun tearDown() {
        // The ?. chain does nothing for tests that already destroyed their activity and cleared
        // controller.
        controller?.pause()?.stop()?.destroy()
        resetTunnel()
        server.close()
    }

    /**
     * setup runs the activity through create, start, resume and visible. The controller is kept
     * for tearDown and for tests that pause, recreate or destroy it.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).also {
        controller = it
        it.setup()
    }.get()

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun MainActivity.button() = findViewById<MaterialButton>(R.id.connectButton)
    /**
     * Null while no error sheet is shown; the activity adds the sheet under the tag
     * "ErrorBottomSheet".
     */
    private fun MainActivity.sheet() = supportFragmentManager.findFragmentByTag("ErrorBottomSheet") as ErrorBottomSheet?

    private fun launchReady(): MainActivity = launch().also { a ->
        waitUntil("connect enabled") { a.button().isEnabled }
    }

    /**
     * Reads the service's private backend field by reflection; if no backend was ever created, the
     * result is no running tunnels.
     */
    private fun runningTunnels(): Set<String> {
        val field = WireGuardVpnService::class.java.getDeclaredField("backend").apply { isAccessible = true }
        return (field.get(WireGuardVpnService) as GoBackend?)?.runningTunnelNames.orEmpty()
    }

    /**
     * Writes the config cache that MainActivity reads at launch; a null value removes its key.
     */
    private fun cache(config: String?, version: String?) =
        app.getSharedPreferences("vpn_prefs", Context.MODE_PRIVATE).edit()
            .putString("wg_config", config).putString("config_version", version).commit()

    /**
     * The config has a new random private key and the stub server's public key, so only the
     * endpoint varies between cache cases.
     */
    private fun cachedConfig(endpoint: String) = """
        [Interface]
        PrivateKey = ${org.amnezia.awg.crypto.KeyPair().privateKey.toBase64()}
        Address = 10.8.0.9/32
        DNS = 10.8.0.1
        [Peer]
        PublicKey = ${server.serverPublicKey()}
        Endpoint = $endpoint
        AllowedIPs = 0.0.0.0/0
    """.trimIndent()

    /**
     * Taps connect and, when the VPN consent screen is asked for, answers it with [consent].
     * Returns the other activities started before the consent request.
     */
    private fun MainActivity.tapConnect(consent: Int? = Activity.RESULT_OK, pump: () -> Unit = {}): List<Intent> {
        // The click comes first, and any consent request it causes is collected afterwards.
        button().performClick()
        val others = mutableListOf<Intent>()
        // A null consent means the test expects no consent screen, so nothing is awaited.
        if (consent != null) {
            var asked: Intent? = null
            // Robolectric hands started activities back newest first, so each round takes them all.
            waitUntil("VPN consent request", pump) {
                // nextStartedActivityForResult removes each intent as it returns it, so
                // generateSequence drains the queue and stops at null.
                generateSequence { shadowOf(this).nextStartedActivityForResult?.intent }
                    .forEach { if (it.action == PREPARE) asked = it else others += it }
                asked != null
            }
            // Delivers the chosen result code to the activity as if the consent screen had
            // returned it.
            shadowOf(this).receiveResult(asked, consent, null)
        }
        return others
    }

    // Open the app
    @Test
    fun openingRegistersCachesTheConfigAndEnablesConnect() {
        // The connect button becomes enabled once the registration made at launch has finished.
        val activity = launchReady()
        assertEquals("Disconnected", activity.text(R.id.statusTextView))
        assertEquals("Tap to connect", activity.text(R.id.tapLabelTextView))
        assertEquals("00:00:00", activity.text(R.id.sessionTimerTextView))
        // The key pair is stored by now, so this returns the registered one rather than a new
        // pair.
        val publicKey = WireGuardKeyManager.getOrCreateKeyPair(app).publicKey.toBase64()
        // Exactly one key reached the stub, so launch registered once.
        assertEquals(setOf(publicKey), server.addresses().keys)
        val prefs = app.getSharedPreferences("vpn_prefs", Context.MODE_PRIVATE)
        val cached = WireGuardConfig.parseConfig(prefs.getString("wg_config", null)!!)!!
        assertEquals(server.addresses()[publicKey], cached.address)
        assertTrue(cached.endpoint.endsWith(":443"))
        // The cache is stamped with this version; the cache test below shows that an entry with
        // any other version is replaced.
        assertEquals("v4-amneziawg", prefs.getString("config_version", null))
    }

    @Test
    fun aFailedRegistrationShowsTheErrorStateAndSheet() {
        // Nothing listens at this URL, so registration fails with a connection error instead of an
        // HTTP status.
        useApi(deadApi())
        val activity = launch()
        waitUntil("error sheet") { activity.sheet() != null }
        assertEquals("Connection error", activity.text(R.id.statusTextView))
        assertEquals("Tap to retry", activity.text(R.id.tapLabelTextView))
        assertTrue(activity.button().isEnabled)
        // The detail is a fixed prefix followed by the failure's own text, so only the prefix is
        // checked.
        val detail = activity.sheet()!!.requireView().findViewById<TextView>(R.id.errorDetailView).text
        assertTrue(detail.toString(), detail.startsWith("Registration failed: "))
        assertNull(app.getSharedPreferences("vpn_prefs", Context.MODE_PRIVATE).getString("wg_config", null))
    }

    @Test
    fun aCachedConfigIsKeptOnlyWithItsVersionAndAnEndpointOn443() {
        useApi(deadApi())
        // A cache with the right version and port 443 is used even though the API is unreachable,
        // so no error sheet appears.
        cache(cachedConfig("vpn.example:443"), "v4-amneziawg")
        val kept = launchReady()
        assertNull(kept.sheet())
        // The first activity is torn down here, and the loop manages controller itself from now
        // on.
        controller!!.pause().stop().destroy()

        // Each case breaks one rule: a port other than 443, an old version, and a text with no
        // Address or Endpoint that parseConfig rejects.
        for ((config, version) in listOf(
            cachedConfig("vpn.example:51820") to "v4-amneziawg",
            cachedConfig("vpn.example:443") to "v3",
            "[Interface]\nDNS = 10.8.0.1" to "v4-amneziawg",
        )) {
            cache(config, version)
            // The API is reachable again, so a rejected cache can be replaced by a new
            // registration.
            useApi(server.baseUrl())
            val before = server.addresses().size
            launchReady()
            assertEquals("registered again for $config $version", before + 1, server.addresses().size)
            assertTrue(WireGuardConfig.parseConfig(
                app.getSharedPreferences("vpn_prefs", Context.MODE_PRIVATE).getString("wg_config", null)!!
            )!!.endpoint.endsWith(":443"))
            controller!!.pause().stop().destroy()
            controller = null
            // Clearing the stored key makes the next round register a new public key; the stub's
            // map is keyed by public key, so reusing the key would not grow it.
            app.getSharedPreferences("wg_keys", Context.MODE_PRIVATE).edit().clear().commit()
        }
    }

    // Connect
    @Test
    fun connectRegistersAsksConsentAndBringsTheTunnelUp() {
        val activity = launchReady()
        val prefs = app.getSharedPreferences("vpn_prefs", Context.MODE_PRIVATE)
        // With the cache cleared, connect must register again instead of using the config stored
        // at launch.
        prefs.edit().clear().commit()
        // A non-null prepare result makes the VPN consent screen necessary.
        ShadowVpnService.setPrepareResult(Intent(PREPARE))
        // The only other activity started before the consent request is the popunder page in the
        // browser.
        val popunder = activity.tapConnect().single()
        assertEquals(AdsterraAdManager.POPUNDER_URL, popunder.dataString)
        waitUntil("Connected") { activity.text(R.id.statusTextView) == "Connected" }
        // wg0 is the name of the tunnel that the service brings up in the backend.
        assertEquals(setOf("wg0"), runningTunnels())
        assertTrue("registered afresh", WireGuardConfig.parseConfig(prefs.getString("wg_config", null)!!) != null)
        assertEquals("Tap to disconnect", activity.text(R.id.tapLabelTextView))
        // A new session shows 00:30:00, or a few seconds less to allow for the time that passes
        // before the check.
        assertTrue(activity.text(R.id.sessionTimerTextView), activity.text(R.id.sessionTimerTextView).matches(Regex("00:(30:00|29:5\\d)")))
    }

    // Disconnect
    @Test
    fun disconnectGoesThroughDisconnectingAndBringsTheTunnelDown() {
        val activity = launchReady()
        // Consent was granted in setUp, so no consent request is awaited.
        activity.tapConnect(consent = null)
        waitUntil("Connected") { WireGuardVpnService.connectionState == ConnectionState.Connected }
        val seen = mutableListOf<ConnectionState>()
        WireGuardVpnService.addStateListener { seen += it }
        activity.button().performClick()
        waitUntil("Disconnected") { activity.text(R.id.statusTextView) == "Disconnected" }
        // Only the second entry is pinned, so the first is left to whatever the listener receives
        // before the click takes effect.
        assertEquals(ConnectionState.Disconnecting, seen[1])
        assertEquals(ConnectionState.Disconnected, seen.last())
        assertEquals(emptySet<String>(), runningTunnels())
        assertEquals("00:00:00", activity.text(R.id.sessionTimerTextView))
    }

    @Test
    fun aDisconnectWhileConnectingLeavesNoTunnelAndNoSessionTimer() {
        // The service's coroutines run on virtual time here and advance only when pump runs the
        // scheduler's current work.
        withServiceOnTestScheduler { scheduler ->
            val pump = { scheduler.runCurrent() }
            WireGuardVpnService.handleIntent(app, Intent(WireGuardVpnService.ACTION_CONNECT).putExtra("config", cachedConfig("vpn.example:443")))
            // The disconnect is sent before the scheduler has run any of the connect's work, so it
            // arrives while the connection is still in progress.
            WireGuardVpnService.handleIntent(app, Intent(WireGuardVpnService.ACTION_DISCONNECT))
            waitUntil("Disconnected", pump) { WireGuardVpnService.connectionState == ConnectionState.Disconnected }
            // Moving past the 30-minute session shows that no timer survived the disconnect,
            // either to fire or to bring the tunnel back.
            scheduler.advanceTimeBy(30 * 60 * 1000L + 1)
            // A condition that is already true makes waitUntil run exactly one round of pump and
            // idle.
            waitUntil("settled", pump) { true }
            assertEquals(ConnectionState.Disconnected, WireGuardVpnService.connectionState)
            assertEquals(0L, WireGuardVpnService.getRemainingSessionMillis())
            assertEquals(emptySet<String>(), runningTunnels())
        }
    }

    // Session expiry and reconnect
    @Test
    fun theSessionTimerExpiresAndATapReconnects() {
        withServiceOnTestScheduler { scheduler ->
            val pump = { scheduler.runCurrent() }
            val activity = launchReady()
            activity.tapConnect(consent = null, pump = pump)
            waitUntil("Connected", pump) { activity.text(R.id.statusTextView) == "Connected" }
            // One millisecond short of 30 minutes the session is still live, and two more
            // milliseconds cross the limit.
            scheduler.advanceTimeBy(30 * 60 * 1000L - 1)
            assertEquals(ConnectionState.Connected, WireGuardVpnService.connectionState)
            scheduler.advanceTimeBy(2)
            waitUntil("Session expired", pump) { activity.text(R.id.statusTextView) == "Session expired" }
            assertEquals(emptySet<String>(), runningTunnels())
            assertEquals("00:00:00", activity.text(R.id.sessionTimerTextView))
            assertEquals(0L, WireGuardVpnService.getRemainingSessionMillis())

            // Earlier started activities are cleared so that the next one read belongs to this
            // tap.
            shadowOf(activity).clearNextStartedActivities()
            activity.button().performClick()
            // After expiry the tap opens the smartlink page rather than the popunder.
            assertEquals(AdsterraAdManager.SMARTLINK_URL, shadowOf(activity).nextStartedActivity.dataString)
            waitUntil("reconnected", pump) { activity.text(R.id.statusTextView) == "Connected" }
            assertEquals(setOf("wg0"), runningTunnels())
        }
    }

    @Test
    fun theCountdownShowsHoursMinutesAndSecondsClampedAtZero() {
        // The formatter is private, so it is called by reflection on a launched activity.
        val format = MainActivity::class.java.getDeclaredMethod("formatRemainingSessionTime", Long::class.java)
            .apply { isAccessible = true }
        val activity = launch()
        // 3,725,400 ms is 3,725 whole seconds, which is 1 h 2 min 5 s with the 400 ms dropped.
        // 90,000,000 ms shows as 25 hours, so hours do not wrap at 24, and a negative value shows
        // zero.
        assertEquals("01:02:05", format.invoke(activity, 3_725_400L))
        assertEquals("25:00:00", format.invoke(activity, 90_000_000L))
        assertEquals("00:00:00", format.invoke(activity, -1_000L))
    }

    // Error sheet
    @Test
    fun aDeniedConsentEndsInTheErrorSheetWhoseRetryConnects() {
        val activity = launchReady()
        ShadowVpnService.setPrepareResult(Intent(PREPARE))
        // The cancelled consent is the denial that the sheet reports below.
        activity.tapConnect(consent = Activity.RESULT_CANCELED)
        waitUntil("error sheet") { activity.sheet() != null }
        val sheetView = activity.sheet()!!.requireView()
        assertEquals("Connection error", sheetView.findViewById<TextView>(R.id.errorTitleView).text.toString())
        assertEquals(
            "VPN permission failed: User denied Android VPN permission",
            sheetView.findViewById<TextView>(R.id.errorDetailView).text.toString()
        )

        // Consent is no longer required, so the retry goes straight through to Connected.
        ShadowVpnService.setPrepareResult(null)
        sheetView.findViewById<MaterialButton>(R.id.errorRetryButton).performClick()
        waitUntil("Connected after retry") { activity.text(R.id.statusTextView) == "Connected" }
        assertNull(activity.sheet())
    }

    @Test
    fun aBlankConfigShowsOneSheetAtATimeAndDismissClosesIt() {
        val activity = launchReady()
        // A config of only whitespace is rejected, which opens the first sheet.
        WireGuardVpnService.handleIntent(app, Intent(WireGuardVpnService.ACTION_CONNECT).putExtra("config", " "))
        waitUntil("error sheet") { activity.sheet() != null }
        // A connect with no config at all causes a second error while the first sheet is still up;
        // the count below shows that no second sheet is stacked.
        WireGuardVpnService.handleIntent(app, Intent(WireGuardVpnService.ACTION_CONNECT))
        waitUntil("second error handled") { true }
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is ErrorBottomSheet })
        val sheetView = activity.sheet()!!.requireView()
        assertEquals("No configuration provided", sheetView.findViewById<TextView>(R.id.errorDetailView).text.toString())
        sheetView.findViewById<MaterialButton>(R.id.errorDismissButton).performClick()
        waitUntil("sheet closed") { activity.sheet() == null }
        // Dismiss closes the sheet but leaves the error status in place.
        assertEquals("Connection error", activity.text(R.id.statusTextView))
    }

    @Test
    fun aQuickSecondErrorLeavesTheErrorTextOnScreen() {
        // A one-route server whose registration reply succeeds but leads to a connect error, as
        // the sheet assertions below show.
        val badKeyApi = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        badKeyApi.createContext("/api/register") { exchange ->
            val reply = JSONObject().put("address", "10.8.0.2/32").put("endpoint", "localhost:443")
                .put("dns", "10.8.0.1").put("server_public_key", "c2hvcnQ=").toString().toByteArray()
            // The length is given up front, so the body is sent with a fixed Content-Length.
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        badKeyApi.start()
        try {
            // Port 0 let the system pick a free loopback port, which is read back here.
            useApi("http://127.0.0.1:${badKeyApi.address.port}")
            val activity = launchReady()
            activity.tapConnect(consent = null)
            waitUntil("error sheet") { activity.sheet() != null }
            activity.sheet()!!.requireView().findViewById<MaterialButton>(R.id.errorDismissButton).performClick()
            waitUntil("sheet closed") { activity.sheet() == null }
            // The clock stands still until the error is back, so it lands inside the Connecting fade.
            activity.tapConnect(consent = null)
            // With a step of 0 the looper clock stays still, so pending work runs without time
            // passing until the error arrives.
            waitUntil("second error", step = 0) { activity.sheet() != null }
            // A full second then passes, letting delayed status updates run, and the error text
            // must still be there afterwards.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals("Connection error", activity.text(R.id.statusTextView))
        } finally {
            // Stops with no grace period, so the port is released before the next test.
            badKeyApi.stop(0)
        }
    }

    @Test
    fun retryOnASheetRestoredAfterRotationConnects() {
        launchReady()
        ShadowVpnService.setPrepareResult(Intent(PREPARE))
        // The controller's activity is used throughout, since recreate below replaces the instance
        // that launchReady returned.
        controller!!.get().tapConnect(consent = Activity.RESULT_CANCELED)
        waitUntil("error sheet") { controller!!.get().sheet() != null }
        val destroyed = controller!!.get()
        // recreate destroys the activity and builds a new one from its saved state, which restores
        // the sheet.
        val activity = controller!!.recreate().get()
        // The restored sheet is usable only once its view exists, and only then can its retry
        // button be found.
        waitUntil("restored sheet") { activity.sheet()?.view != null }
        ShadowVpnService.setPrepareResult(null)
        activity.sheet()!!.requireView().findViewById<MaterialButton>(R.id.errorRetryButton).performClick()
        waitUntil("Connected after retry") { activity.text(R.id.statusTextView) == "Connected" }
        // The old activity still shows the error after the new one has connected.
        assertEquals("the destroyed activity no longer follows the service", "Connection error", destroyed.text(R.id.statusTextView))
    }

    @Test
    fun aWorkerCrashShowsTheSheetAndAMainThreadCrashReachesThePreviousHandler() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        val passedOn = mutableListOf<Throwable>()
        // A recording handler is set as the default before launch, so the handler the activity
        // installs has it as its previous handler.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> passedOn += e }
        try {
            val activity = launchReady()
            // After launch the default handler is the activity's own, not the recorder.
            val handler = Thread.getDefaultUncaughtExceptionHandler()!!
            // A crash on a thread other than the main thread shows the sheet and is not passed on.
            handler.uncaughtException(Thread(), IllegalStateException("worker"))
            waitUntil("crash sheet") { activity.sheet() != null }
            assertEquals(listOf<Throwable>(), passedOn)
            val crash = IllegalStateException("main")
            // A main-thread crash is handed to the previous handler unchanged.
            handler.uncaughtException(Looper.getMainLooper().thread, crash)
            assertEquals(listOf<Throwable>(crash), passedOn)
        } finally {
            // The handler is JVM-wide, so it is restored to keep later tests unaffected.
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }

    // Ad units
    @Test
    fun adWebViewsLoadTheirScriptsFollowTheActivityAndAreTornDown() {
        val activity = launchReady()
        val socialBar = activity.findViewById<WebView>(R.id.socialBarWebView)
        val banner = activity.findViewById<WebView>(R.id.nativeBannerWebView)
        // Ad units are loaded as inline HTML through loadDataWithBaseURL, so the recorded data is
        // checked rather than a URL.
        assertTrue(shadowOf(socialBar).lastLoadDataWithBaseURL.data.contains("YOUR_SOCIAL_BAR_KEY.js"))
        val bannerPage = shadowOf(banner).lastLoadDataWithBaseURL.data
        assertTrue(bannerPage.contains("YOUR_NATIVE_BANNER_KEY/invoke.js"))
        // Only the banner is checked for a container div, matching attachAdUnit's optional
        // containerId.
        assertTrue(bannerPage.contains("id=\"container-YOUR_NATIVE_BANNER_KEY\""))
        assertTrue(socialBar.settings.javaScriptEnabled)

        // Pausing and resuming the activity reaches both WebViews.
        controller!!.pause()
        assertTrue(shadowOf(socialBar).wasOnPauseCalled() && shadowOf(banner).wasOnPauseCalled())
        controller!!.resume()
        assertTrue(shadowOf(socialBar).wasOnResumeCalled() && shadowOf(banner).wasOnResumeCalled())
        controller!!.pause().stop().destroy()
        controller = null
        // Destroying the activity destroys both WebViews and detaches the banner from its parent,
        // as destroyAdWebView does.
        assertTrue(shadowOf(socialBar).wasDestroyCalled() && shadowOf(banner).wasDestroyCalled())
        assertNull(banner.parent)
        // isChangingConfigurations is false, so the teardown above ran on a plain destroy and not
        // a rotation.
        assertFalse(activity.isChangingConfigurations)
    }
}
