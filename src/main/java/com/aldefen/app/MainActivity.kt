/*
 * Drives the single screen that registers this device's public key, builds a tunnel configuration
 * from the reply, and starts or stops the tunnel through WireGuardVpnService. Config text is
 * cached in shared preferences next to a version stamp, and every connect from a disconnected,
 * error or expired state registers again first. A connect goes from handleConnectButtonClick
 * through refreshConfigurationThenConnect and requestVpnPermission, then optionally
 * onActivityResult, to connectVpn. State changes return from the service through a listener into
 * updateUI, which restyles the button, the status text and the session countdown. Two WebViews
 * host ad units and follow the activity's resume, pause and destroy calls.
 */
package com.aldefen.app

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.net.VpnService
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.aldefen.app.ads.AdsterraAdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : AppCompatActivity() {

    /**
     * Preferences file holding the cached config text and the version stamp it was written under.
     */
    private val CONFIG_PREFS = "vpn_prefs"
    private val CONFIG_KEY = "wg_config"
    private val CONFIG_VER_KEY = "config_version"
    /**
     * Version stamp saved beside the cached config. Any stored value other than this one makes
     * fetchOrLoadConfiguration drop the cache on its next run.
     */
    private val CONFIG_VERSION = "v4-amneziawg"

    companion object {
        private const val TAG = "VPN"
        /**
         * Matched in onActivityResult to recognise the result of the system VPN consent screen.
         */
        private const val VPN_PERMISSION_REQUEST_CODE = 100
        private const val ERROR_SHEET_TAG = "ErrorBottomSheet"
    }

    private lateinit var connectButton: MaterialButton
    private lateinit var statusTextView: TextView
    private lateinit var tapLabelTextView: TextView
    private lateinit var sessionTimerTextView: TextView
    private lateinit var coordinatorRoot: View

    // Never bound from the layout, so info text updates are skipped while it is null
    private var infoTextView: TextView? = null

    /**
     * The parsed and raw forms of the active config are kept together. connectVpn goes ahead only
     * when both are non-null, and every failure path clears both.
     */
    private var currentConfig: WireGuardConfig? = null
    private var currentConfigText: String? = null
    /**
     * Endpoint from the last registration or connect attempt. Tunnel error text uses it when no
     * parsed config is available.
     */
    private var lastConnectEndpoint: String? = null
    /**
     * Coroutine that refreshes the remaining-session display once per second while the tunnel is
     * connected.
     */
    private var countdownJob: Job? = null
    private var socialBarWebView: WebView? = null
    private var nativeBannerWebView: WebView? = null
    private var stateListener: ((ConnectionState) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Captured so the replacement handler can still pass the crash on if it cannot post the
        // error sheet.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Process-wide handler that logs the crash, then posts a crash sheet to the UI thread. The
        // previous handler is reached for a main-thread crash, whose looper can no longer show the
        // sheet, or if the runOnUiThread call itself throws.
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            Log.e(TAG, "Uncaught exception", throwable)
            if (thread === mainLooper.thread) {
                previousHandler?.uncaughtException(thread, throwable)
                return@setDefaultUncaughtExceptionHandler
            }
            try {
                runOnUiThread {
                    showErrorSheet(
                        getString(R.string.error_sheet_title),
                        getString(R.string.crash_message)
                    )
                }
            } catch (_: Throwable) {
                previousHandler?.uncaughtException(thread, throwable)
            }
        }

        // Everything after setContentView needs the views bound here. If any step throws, the rest
        // of setup is skipped and only a snackbar is attempted.
        try {
            setContentView(R.layout.activity_main)
            // A sheet restored after a rotation lost its listener; Retry connects as before.
            (supportFragmentManager.findFragmentByTag(ERROR_SHEET_TAG) as? ErrorBottomSheet)
                ?.setOnRetryListener { handleConnectButtonClick() }

            coordinatorRoot = findViewById(R.id.coordinatorRoot)
            connectButton = findViewById(R.id.connectButton)
            statusTextView = findViewById(R.id.statusTextView)
            tapLabelTextView = findViewById(R.id.tapLabelTextView)
            sessionTimerTextView = findViewById(R.id.sessionTimerTextView)

            // Renders the service's current state before any config loading, so a tunnel that is
            // already running shows at once.
            updateUI(WireGuardVpnService.connectionState)
            fetchOrLoadConfiguration()
            setupAds()

            connectButton.setOnClickListener {
                try {
                    handleConnectButtonClick()
                } catch (e: Exception) {
                    Log.e(TAG, "Error in button click handler", e)
                    showSnackbar("Error: ${e.message}")
                }
            }

            // Updates are posted through runOnUiThread, so views are touched only on the main
            // thread whichever thread the service calls from. onDestroy removes the listener.
            val listener: (ConnectionState) -> Unit = { state ->
                try {
                    runOnUiThread {
                        updateUI(state)
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Error updating UI", e)
                }
            }
            stateListener = listener
            WireGuardVpnService.addStateListener(listener)
        } catch (e: Throwable) {
            Log.e(TAG, "Fatal error in onCreate", e)
            try {
                showSnackbar("App initialization failed")
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * Loads the config from cache when it is current; otherwise it registers in the background and
     * caches the result. With forceRefresh true, or a stored version different from
     * CONFIG_VERSION, both keys are removed first, so the cache read below finds nothing. The
     * connect button stays disabled during registration. It is enabled again on success, or
     * through showRegistrationError on failure.
     */
    private fun fetchOrLoadConfiguration(forceRefresh: Boolean = false) {
        val prefs: SharedPreferences = getSharedPreferences(CONFIG_PREFS, MODE_PRIVATE)
        val storedVersion = prefs.getString(CONFIG_VER_KEY, null)
        val shouldDropStoredConfig = forceRefresh || storedVersion != CONFIG_VERSION
        if (shouldDropStoredConfig) {
            Log.d(TAG, "Clearing cached config (forceRefresh=$forceRefresh, version=$storedVersion)")
            prefs.edit().remove(CONFIG_KEY).remove(CONFIG_VER_KEY).apply()
        }

        val cachedConfigText = prefs.getString(CONFIG_KEY, null)
        if (cachedConfigText != null) {
            val cachedConfig = WireGuardConfig.parseConfig(cachedConfigText)
            // A cached config is kept only if it parses and its endpoint ends in ":443". For
            // example, an endpoint "host:51820" is discarded and leads to a new registration.
            if (cachedConfig != null && cachedConfig.endpoint.endsWith(":443")) {
                currentConfigText = cachedConfigText
                currentConfig = cachedConfig
                Log.d(TAG, "Using cached config. Address=${currentConfig?.address}, Endpoint=${currentConfig?.endpoint}")
                infoTextView?.text = getString(R.string.status_disconnected_subtitle)
                connectButton.isEnabled = true
                // Returning here skips network registration entirely when the cache can be used.
                return
            } else {
                Log.w(TAG, "Discarding cached config because it is invalid or stale")
                prefs.edit().remove(CONFIG_KEY).remove(CONFIG_VER_KEY).apply()
                currentConfig = null
                currentConfigText = null
            }
        }

        connectButton.isEnabled = false
        infoTextView?.text = getString(R.string.diagnostic_registration_loading)

        // Launched in lifecycleScope, so the work is cancelled if the activity is destroyed before
        // registration finishes.
        lifecycleScope.launch {
            try {
                // Key lookup or creation and the registration request run on the IO dispatcher.
                // The block's value is the finished config text built from the reply.
                val newConfigText = withContext(Dispatchers.IO) {
                    val keyPair = WireGuardKeyManager.getOrCreateKeyPair(this@MainActivity)
                    val publicKey = keyPair.publicKey.toBase64()

                    val response = VpnApiClient.register(publicKey, this@MainActivity)
                    Log.d(
                        TAG,
                        "Registration succeeded. Address=${response.address}, Endpoint=${response.endpoint}, DNS=${response.dns}"
                    )
                    // Recorded before the text is built, so later error messages can name this
                    // endpoint.
                    lastConnectEndpoint = response.endpoint

                    """
[Interface]
PrivateKey = ${keyPair.privateKey.toBase64()}
Address = ${response.address}
DNS = ${response.dns}
MTU = 1280
Jc = 4
Jmin = 40
Jmax = 70
S1 = 30
S2 = 30
H1 = 1281836632
H2 = 2136498756
H3 = 1737616931
H4 = 1293577800

[Peer]
PublicKey = ${response.serverPublicKey}
Endpoint = ${response.endpoint}
AllowedIPs = 0.0.0.0/0
PersistentKeepalive = 25
                    """.trimIndent()
                }

                // Back on the main dispatcher, both in-memory forms are set. The text is then
                // saved with the current version so a later launch can reuse it.
                currentConfigText = newConfigText
                // The parse result may be null. connectVpn treats a null config as missing and
                // forces a refresh.
                currentConfig = WireGuardConfig.parseConfig(newConfigText)

                prefs.edit()
                    .putString(CONFIG_KEY, newConfigText)
                    .putString(CONFIG_VER_KEY, CONFIG_VERSION)
                    .apply()

                infoTextView?.text = getString(R.string.status_disconnected_subtitle)
                connectButton.isEnabled = true

                Log.d(TAG, "Fresh config ready. Address=${currentConfig?.address}, Endpoint=${currentConfig?.endpoint}")
            } catch (e: Exception) {
                // Any failure clears the stored keys and the in-memory config and endpoint, so
                // nothing from the failed attempt is reused, then shows the Error state.
                Log.e(TAG, "Registration failed", e)
                prefs.edit().remove(CONFIG_KEY).remove(CONFIG_VER_KEY).apply()
                currentConfig = null
                currentConfigText = null
                lastConnectEndpoint = null
                showRegistrationError(e)
            }
        }
    }

    /**
     * Binds the two ad WebViews and attaches a script to each. Any exception is logged and
     * swallowed, so a failure here does not stop the rest of onCreate.
     */
    private fun setupAds() {
        try {
            socialBarWebView = findViewById(R.id.socialBarWebView)
            nativeBannerWebView = findViewById(R.id.nativeBannerWebView)

            AdsterraAdManager.attachAdUnit(
                socialBarWebView!!,
                "https://plXXXXXXXX.effectivecpmnetwork.com/xx/xx/xx/YOUR_SOCIAL_BAR_KEY.js"
            )
            AdsterraAdManager.attachAdUnit(
                nativeBannerWebView!!,
                "https://plXXXXXXXX.effectivecpmnetwork.com/YOUR_NATIVE_BANNER_KEY/invoke.js",
                "container-YOUR_NATIVE_BANNER_KEY"
            )
            Log.d(TAG, "Ad units initialized (social bar, native banner)")
        } catch (e: Exception) {
            Log.w(TAG, "Ad unit setup failed", e)
        }
    }

    /**
     * Picks the action from the service's live state, not from what the UI shows. An active state
     * disconnects; an expired session reconnects through the smartlink path. Disconnected or Error
     * states fire a popunder, then register afresh before connecting. States matched by none of
     * these branches do nothing.
     */
    private fun handleConnectButtonClick() {
        val state = WireGuardVpnService.connectionState

        if (state.isActive) {
            Log.d(TAG, "State is active, disconnecting...")
            showSnackbar("Disconnecting...")
            disconnectVpn()
        } else if (state is ConnectionState.SessionExpired) {
            handleSessionExpiredReconnect()
        } else if (state is ConnectionState.Disconnected || state is ConnectionState.Error) {
            Log.d(TAG, "State is disconnected/error, forcing fresh registration before connect")
            AdsterraAdManager.firePopunder(this)
            refreshConfigurationThenConnect()
        }
    }

    /**
     * Always registers again before connecting, even when a cached config exists, so each connect
     * uses the latest server reply. The button stays disabled with the connecting label until the
     * permission step or the error path takes over.
     */
    private fun refreshConfigurationThenConnect() {
        val prefs: SharedPreferences = getSharedPreferences(CONFIG_PREFS, MODE_PRIVATE)
        connectButton.isEnabled = false
        tapLabelTextView.text = getString(R.string.connecting_label)
        infoTextView?.text = getString(R.string.diagnostic_registration_loading)

        lifecycleScope.launch {
            try {
                val newConfigText = withContext(Dispatchers.IO) {
                    val keyPair = WireGuardKeyManager.getOrCreateKeyPair(this@MainActivity)
                    val publicKey = keyPair.publicKey.toBase64()

                    val response = VpnApiClient.register(publicKey, this@MainActivity)
                    Log.d(
                        TAG,
                        "Fresh registration before connect succeeded. Address=${response.address}, Endpoint=${response.endpoint}, ExpiresAt=${response.expiresAt}"
                    )
                    lastConnectEndpoint = response.endpoint

                    """
[Interface]
PrivateKey = ${keyPair.privateKey.toBase64()}
Address = ${response.address}
DNS = ${response.dns}
MTU = 1280
Jc = 4
Jmin = 40
Jmax = 70
S1 = 30
S2 = 30
H1 = 1281836632
H2 = 2136498756
H3 = 1737616931
H4 = 1293577800

[Peer]
PublicKey = ${response.serverPublicKey}
Endpoint = ${response.endpoint}
AllowedIPs = 0.0.0.0/0
PersistentKeepalive = 25
                    """.trimIndent()
                }

                currentConfigText = newConfigText
                currentConfig = WireGuardConfig.parseConfig(newConfigText)

                // The text is cached before the parse check. A parse failure then throws into the
                // catch block, which removes it again.
                prefs.edit()
                    .putString(CONFIG_KEY, newConfigText)
                    .putString(CONFIG_VER_KEY, CONFIG_VERSION)
                    .apply()

                // Stops before the permission step, because connectVpn needs a parsed config.
                if (currentConfig == null) {
                    throw IllegalStateException("Fresh VPN configuration could not be parsed")
                }

                // The endpoint shown falls back to the last registration's endpoint, then to
                // "unknown".
                infoTextView?.text = getString(
                    R.string.diagnostic_permission_phase,
                    currentConfig?.endpoint ?: lastConnectEndpoint ?: "unknown"
                )

                // Permission is requested only once both currentConfig and currentConfigText are
                // set, since connectVpn reads them.
                requestVpnPermission()
            } catch (e: Exception) {
                Log.e(TAG, "Fresh registration before connect failed", e)
                prefs.edit().remove(CONFIG_KEY).remove(CONFIG_VER_KEY).apply()
                currentConfig = null
                currentConfigText = null
                lastConnectEndpoint = null
                showRegistrationError(e)
            }
        }
    }

    /**
     * VpnService.prepare returns an intent when the user has not yet agreed to this app's VPN. It
     * returns null when consent is already held, and then the connection starts at once.
     */
    private fun requestVpnPermission() {
        try {
            Log.d(TAG, "Requesting VPN permission...")

            val intent = VpnService.prepare(this)

            if (intent != null) {
                infoTextView?.text = getString(R.string.diagnostic_permission_waiting)
                // Need permission
                @Suppress("DEPRECATION")
                startActivityForResult(
                    intent, VPN_PERMISSION_REQUEST_CODE)
            } else {
                // Already granted
                connectVpn()
            }
        } catch (e: Exception) {
            // A failure here becomes an Error state built from the message, or the exception's
            // class name when there is no message.
            Log.e(TAG, "Permission error", e)
            showSnackbar("Permission error: ${e.message}")
            updateUI(
                ConnectionState.Error(
                    buildPermissionError(e.message ?: e.javaClass.simpleName)
                )
            )
            e.printStackTrace()
        }
    }

    /**
     * Only the VPN consent request code is handled. RESULT_OK goes on to connectVpn; any other
     * result shows the permission error state.
     */
    @Suppress("DEPRECATION", "ActivityResultLauncher")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult: requestCode=$requestCode, resultCode=$resultCode")

        if (requestCode == VPN_PERMISSION_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Log.d(TAG, "VPN permission granted, connecting...")
                connectVpn()
            } else {
                Log.e(TAG, "VPN permission denied")
                updateUI(
                    ConnectionState.Error(
                        buildPermissionError("User denied Android VPN permission")
                    )
                )
                showSnackbar("VPN permission denied")
            }
        }
    }

    /**
     * Passes the cached config text to WireGuardVpnService in an intent with the CONNECT action;
     * the resulting state changes arrive through the listener registered in onCreate. If either
     * config field is missing, it shows a configuration error and starts a forced refresh. That
     * refresh clears the cache and registers again.
     */
    private fun connectVpn() {
        try {
            Log.d(TAG, "connectVpn() called")

            // Copied into locals so the null check and the later use see the same values.
            val configText = currentConfigText
            val config = currentConfig

            if (configText == null || config == null) {
                Log.e(TAG, "Config is missing in connectVpn")
                val err = buildConfigurationError("No fresh VPN configuration is loaded.")
                updateUI(ConnectionState.Error(err))
                showSnackbar("Configuration error")
                fetchOrLoadConfiguration(true)
                return
            }
            lastConnectEndpoint = config.endpoint
            infoTextView?.text = getString(
                R.string.diagnostic_tunnel_starting,
                config.endpoint
            )

            Log.d(TAG, "Connecting with Address=${config.address}, Endpoint=${config.endpoint}, DNS=${config.dns.joinToString()}")

            // The raw text is sent under the extra "config", not the parsed object.
            val intent = Intent().apply {
                action = "com.aldefen.app.CONNECT"
                putExtra("config", configText)
            }
            WireGuardVpnService.handleIntent(applicationContext, intent)
        } catch (e: Exception) {
            Log.e(TAG, "Connect error", e)
            val err = buildTunnelError(lastConnectEndpoint, e.message ?: e.javaClass.simpleName)
            updateUI(ConnectionState.Error(err))
            showSnackbar("Connect error: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Sends only the DISCONNECT action, since stopping needs no config.
     */
    private fun disconnectVpn() {
        val intent = Intent().apply {
            action = "com.aldefen.app.DISCONNECT"
        }
        WireGuardVpnService.handleIntent(applicationContext, intent)
    }

    /**
     * Maps each ConnectionState to the button, labels, stroke colour and countdown. The countdown
     * starts only in the Connected branch and is stopped in every other branch.
     */
    private fun updateUI(state: ConnectionState) {
        val teal = ContextCompat.getColor(this, R.color.vpn_teal)
        val textPrimary = ContextCompat.getColor(this, R.color.text_primary)
        val textSecondary = ContextCompat.getColor(this, R.color.text_secondary)
        val errorColor = ContextCompat.getColor(this, R.color.vpn_error)

        when (state) {
            is ConnectionState.Disconnected -> {
                stopSessionCountdownUi()
                crossfadeStatusText(
                    getString(R.string.status_disconnected),
                    textPrimary
                )
                sessionTimerTextView.text = "00:00:00"
                tapLabelTextView.text = getString(R.string.connect_label)
                // Disconnected enables the button only when a config is loaded, so the button
                // stays off while registration is still pending.
                connectButton.isEnabled = currentConfig != null
                connectButton.setIconTintResource(R.color.vpn_teal)
                connectButton.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.white)
                )
                animateStrokeColor(ContextCompat.getColor(this, R.color.ring_middle))
            }
            is ConnectionState.Connecting -> {
                stopSessionCountdownUi()
                crossfadeStatusText(
                    getString(R.string.status_connecting_title),
                    textPrimary
                )
                sessionTimerTextView.text = "00:00:00"
                tapLabelTextView.text = getString(R.string.connecting_label)
                connectButton.isEnabled = false
                connectButton.setIconTintResource(R.color.vpn_teal)
                connectButton.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.white)
                )
                animateStrokeColor(teal)
            }
            is ConnectionState.Connected -> {
                crossfadeStatusText(
                    getString(R.string.status_connected),
                    textPrimary
                )
                tapLabelTextView.text = getString(R.string.disconnect_label)
                connectButton.isEnabled = true
                connectButton.setIconTintResource(R.color.vpn_teal)
                connectButton.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.white)
                )
                animateStrokeColor(teal)
                // Connected does not reset the timer text, because startSessionCountdownUi writes
                // the remaining time straight away.
                startSessionCountdownUi()
            }
            is ConnectionState.Disconnecting -> {
                stopSessionCountdownUi()
                crossfadeStatusText(
                    getString(R.string.status_disconnecting_title),
                    textPrimary
                )
                tapLabelTextView.text = getString(R.string.disconnecting_label)
                connectButton.isEnabled = false
                connectButton.setIconTintResource(R.color.vpn_teal)
                connectButton.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.white)
                )
                animateStrokeColor(ContextCompat.getColor(this, R.color.ring_middle))
            }
            is ConnectionState.SessionExpired -> {
                stopSessionCountdownUi()
                crossfadeStatusText(
                    getString(R.string.status_session_expired_title),
                    errorColor
                )
                sessionTimerTextView.text = "00:00:00"
                tapLabelTextView.text = getString(R.string.connect_label)
                connectButton.isEnabled = true
                connectButton.setIconTintResource(R.color.vpn_error)
                connectButton.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.white)
                )
                animateStrokeColor(errorColor)
            }
            is ConnectionState.Error -> {
                stopSessionCountdownUi()
                crossfadeStatusText(
                    getString(R.string.status_error_title),
                    errorColor
                )
                tapLabelTextView.text = getString(R.string.retry_label)
                connectButton.isEnabled = true
                connectButton.setIconTintResource(R.color.vpn_error)
                connectButton.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.white)
                )
                animateStrokeColor(errorColor)
                // The Error branch also opens the error sheet with the state's message, subject to
                // the one-sheet-at-a-time check in showErrorSheet.
                showErrorSheet(getString(R.string.status_error_title), state.message)
            }
        }
    }

    /**
     * When the text is unchanged, only the colour changes, so repeated notifications of the same
     * state cause no flicker; a fade still running is turned back to full opacity, which also
     * drops its pending text swap. Otherwise the text fades out over 120 ms, is swapped, then
     * fades back in over 180 ms.
     */
    private fun crossfadeStatusText(newText: String, newColor: Int) {
        if (statusTextView.text == newText) {
            statusTextView.setTextColor(newColor)
            statusTextView.animate().alpha(1f).setDuration(180L).start()
            return
        }
        statusTextView.animate()
            .alpha(0f)
            .setDuration(120L)
            .withEndAction {
                statusTextView.text = newText
                statusTextView.setTextColor(newColor)
                statusTextView.animate().alpha(1f).setDuration(180L).start()
            }
            .start()
    }

    /**
     * Same fade as crossfadeStatusText, for the optional info view. While infoTextView is null,
     * every call does nothing.
     */
    private fun crossfadeInfoText(newText: String) {
        if (infoTextView?.text != newText) {
            infoTextView?.animate()
                ?.alpha(0f)
                ?.setDuration(120L)
                ?.withEndAction {
                    infoTextView?.text = newText
                    infoTextView?.animate()?.alpha(1f)?.setDuration(180L)?.start()
                }
                ?.start()
        }
    }

    /**
     * Starts from the button's current default stroke colour, or from the target when there is
     * none, so an unset stroke is set directly without animation. Otherwise ARGB is blended from
     * the old colour to the new one over 300 ms, and the stroke is rewritten on every frame.
     */
    private fun animateStrokeColor(toColor: Int) {
        val fromColor = connectButton.strokeColor?.defaultColor ?: toColor
        if (fromColor == toColor) {
            connectButton.strokeColor = ColorStateList.valueOf(toColor)
            return
        }
        val animator = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor)
        animator.duration = 300L
        animator.addUpdateListener { animation ->
            connectButton.strokeColor = ColorStateList.valueOf(animation.animatedValue as Int)
        }
        animator.start()
    }

    /**
     * Opens the ad smartlink and shows a message, then runs the same registration-and-connect path
     * as a normal connect.
     */
    private fun handleSessionExpiredReconnect() {
        AdsterraAdManager.openSmartlink(this)
        val message = getString(R.string.session_reconnect_ad_message)
        showSnackbar(message)
        refreshConfigurationThenConnect()
    }

    /**
     * If a countdown job is still active, only the text is refreshed, so a second loop never
     * starts. The first update runs before the launch, so the display changes without waiting a
     * second.
     */
    private fun startSessionCountdownUi() {
        if (countdownJob?.isActive == true) {
            updateSessionCountdownText()
            return
        }
        countdownJob?.cancel()
        updateSessionCountdownText()
        countdownJob = lifecycleScope.launch {
            while (true) {
                // The loop ends itself once the service stops reporting Connected, even if no stop
                // call arrives.
                if (WireGuardVpnService.connectionState !is ConnectionState.Connected) {
                    break
                }
                updateSessionCountdownText()
                delay(1000L)
            }
        }
    }

    /**
     * Cancels the loop and resets the display to zero; every non-Connected branch of updateUI
     * calls it.
     */
    private fun stopSessionCountdownUi() {
        countdownJob?.cancel()
        countdownJob = null
        sessionTimerTextView.text = "00:00:00"
    }

    private fun updateSessionCountdownText() {
        sessionTimerTextView.text =
            formatRemainingSessionTime(WireGuardVpnService.getRemainingSessionMillis())
    }

    /**
     * Converts milliseconds to HH:MM:SS and clamps negatives to zero. For example, 3,725,400 ms
     * gives 3725 s, which is 1 h 2 min 5 s, shown as 01:02:05. Hours are not capped at 24, so
     * 90,000 s shows as 25:00:00.
     */
    private fun formatRemainingSessionTime(millis: Long): String {
        val totalSeconds = (millis / 1000L).coerceAtLeast(0L)
        val hours = totalSeconds / 3600L
        val minutes = (totalSeconds % 3600L) / 60L
        val seconds = totalSeconds % 60L
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Failures are logged instead of thrown, for example when onCreate failed before binding
     * coordinatorRoot.
     */
    private fun showSnackbar(message: String) {
        try {
            Snackbar.make(coordinatorRoot, message, Snackbar.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Log.w(TAG, "Snackbar failed, message: $message")
        }
    }

    /**
     * The fragment tag check keeps at most one error sheet on screen, and errors raised while one
     * is showing are dropped. Retry runs the same logic as tapping the connect button.
     */
    private fun showErrorSheet(title: String, detail: String) {
        try {
            if (supportFragmentManager.findFragmentByTag(ERROR_SHEET_TAG) == null) {
                val sheet = ErrorBottomSheet.newInstance(title, detail)
                sheet.setOnRetryListener { handleConnectButtonClick() }
                sheet.show(supportFragmentManager, ERROR_SHEET_TAG)
            }
        } catch (e: Exception) {
            Log.w(TAG, "Could not show error sheet", e)
        }
    }

    private fun showRegistrationError(error: Exception) {
        // Uses the exception's class name when its message is null or blank.
        val detail = error.message?.takeIf { it.isNotBlank() } ?: error.javaClass.simpleName
        updateUI(ConnectionState.Error(buildRegistrationError(detail)))
        // Set again after updateUI, so the button ends enabled and labelled for retry.
        connectButton.isEnabled = true
        tapLabelTextView.text = getString(R.string.retry_label)
    }

    private fun buildRegistrationError(detail: String): String {
        return getString(R.string.diagnostic_registration_failed, limitDiagnosticLength(detail))
    }

    private fun buildPermissionError(detail: String): String {
        return getString(R.string.diagnostic_permission_failed, limitDiagnosticLength(detail))
    }

    private fun buildConfigurationError(detail: String): String {
        return getString(R.string.diagnostic_config_failed, limitDiagnosticLength(detail))
    }

    private fun buildTunnelError(endpoint: String?, detail: String): String {
        return getString(
            R.string.diagnostic_tunnel_failed,
            endpoint ?: "unknown",
            limitDiagnosticLength(detail)
        )
    }

    /**
     * Caps diagnostics at 650 characters. A 700-character text keeps its first 650, loses trailing
     * whitespace and gains an ellipsis; text of exactly 650 is returned unchanged.
     */
    private fun limitDiagnosticLength(text: String, maxLength: Int = 650): String {
        return if (text.length <= maxLength) text else text.take(maxLength).trimEnd() + "\u2026"
    }

    /**
     * The ad WebViews are resumed and paused together with the activity, so their processing stops
     * while the screen is in the background.
     */
    override fun onResume() {
        super.onResume()
        socialBarWebView?.onResume()
        nativeBannerWebView?.onResume()
    }

    override fun onPause() {
        socialBarWebView?.onPause()
        nativeBannerWebView?.onPause()
        super.onPause()
    }

    /**
     * Cancels the countdown and hands both WebViews to the ad manager for teardown before the
     * activity itself is destroyed.
     */
    override fun onDestroy() {
        countdownJob?.cancel()
        stateListener?.let { WireGuardVpnService.removeStateListener(it) }
        AdsterraAdManager.destroyAdWebView(socialBarWebView)
        AdsterraAdManager.destroyAdWebView(nativeBannerWebView)
        super.onDestroy()
    }
}
