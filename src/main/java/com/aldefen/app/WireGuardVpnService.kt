/*
 * Drives a single tunnel through an Amnezia WireGuard GoBackend in response to connect and
 * disconnect intents, and publishes a ConnectionState to registered listeners. handleIntent routes
 * to connect or disconnect. Both do the backend work in a launched IO coroutine and report the
 * outcome through setState on the main dispatcher. A successful connect starts a session timer
 * whose expiry reuses the disconnect path but ends in SessionExpired. The tunnel's own state
 * callbacks also feed setState unless an expiry is in progress or already shown.
 */
package com.aldefen.app

import android.content.Context
import android.content.Intent
import android.util.Log
import java.io.ByteArrayInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.amnezia.awg.backend.GoBackend
import org.amnezia.awg.backend.Tunnel
import org.amnezia.awg.config.Config

object WireGuardVpnService {

    private const val TAG = "VPN"

    const val ACTION_CONNECT = "com.aldefen.app.CONNECT"
    const val ACTION_DISCONNECT = "com.aldefen.app.DISCONNECT"
    const val EXTRA_CONFIG = "config"

    /**
     * 30 * 60 * 1000 = 1,800,000 ms, counted from the moment setState(UP) returns.
     */
    private const val SESSION_LIMIT_MS = 30 * 60 * 1000L

    @Volatile
    private var backend: GoBackend? = null

    @Volatile
    private var tunnel: AppTunnel? = null

    /**
     * SupervisorJob keeps one failed launch (connect, teardown or timer) from cancelling the
     * scope, so later launches still run.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Guarded by synchronizing on the list itself. setState copies it before calling out, so a
     * listener can add or remove listeners during a callback.
     */
    private val stateListeners = mutableListOf<(ConnectionState) -> Unit>()

    @Volatile
    private var sessionTimerJob: Job? = null

    // The last connect launched; a disconnect cancels it and awaits it before bringing the tunnel down
    @Volatile
    private var connectJob: Job? = null

    // Set while a session-expiry disconnect runs so tunnel callbacks don't overwrite the expired state
    @Volatile
    private var expiryDisconnectInProgress = false

    @Volatile
    var connectionState: ConnectionState = ConnectionState.Disconnected
        private set

    /**
     * Returns 0 when no session is active, because cancelSessionTimer clears the expiry, and never
     * goes negative. For example, 1,000 ms past expiry gives -1000, which is coerced to 0.
     */
    fun getRemainingSessionMillis(): Long {
        val expiresAt = sessionExpiresAtMillis
        if (expiresAt <= 0L) return 0L
        return (expiresAt - System.currentTimeMillis()).coerceAtLeast(0L)
    }

    @Volatile
    var sessionExpiresAtMillis = 0L
        private set

    fun addStateListener(listener: (ConnectionState) -> Unit) {
        synchronized(stateListeners) {
            stateListeners.add(listener)
        }
        // The new listener receives the current state at once, outside the lock.
        listener(connectionState)
    }

    fun removeStateListener(listener: (ConnectionState) -> Unit) {
        synchronized(stateListeners) {
            stateListeners.remove(listener)
        }
    }

    private fun setState(newState: ConnectionState) {
        // The field is written before listeners run, so a listener that reads connectionState sees
        // the new value.
        connectionState = newState
        val listenersSnapshot = synchronized(stateListeners) { stateListeners.toList() }
        listenersSnapshot.forEach { it(newState) }
    }

    private fun getBackend(context: Context): GoBackend {
        // The second check inside the lock stops two threads from each building a GoBackend. The
        // backend is given the application context rather than the caller's.
        return backend ?: synchronized(this) {
            backend ?: GoBackend(context.applicationContext).also { backend = it }
        }
    }

    fun handleIntent(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_CONNECT -> {
                val config = intent.getStringExtra(EXTRA_CONFIG)
                // A missing or blank extra ends in Error without touching the backend. Unknown
                // actions are ignored.
                if (config.isNullOrBlank()) {
                    setState(ConnectionState.Error("No configuration provided"))
                    return
                }
                connect(context, config)
            }
            ACTION_DISCONNECT -> disconnect(context)
        }
    }

    private fun connect(context: Context, configText: String) {
        // Clears any previous session's timer so it cannot later tear down the new tunnel.
        cancelSessionTimer()
        setState(ConnectionState.Connecting)
        connectJob = scope.launch {
            try {
                Log.d(TAG, "Parsing VPN config (${configText.length} chars)")
                val inputStream = ByteArrayInputStream(configText.toByteArray(Charsets.UTF_8))
                val config = Config.parse(inputStream)
                // This second parse only feeds logging here. A null result is logged, not treated
                // as a failure.
                val runtimeConfig = WireGuardConfig.parseConfig(configText)
                if (runtimeConfig != null) {
                    Log.d(
                        TAG,
                        "Parsed runtime config. Address=${runtimeConfig.address}, Endpoint=${runtimeConfig.endpoint}, AllowedIPs=${runtimeConfig.allowedIPs}, DNS=${runtimeConfig.dns.joinToString()}"
                    )
                } else {
                    Log.w(TAG, "WireGuardConfig.parseConfig returned null before backend start")
                }
                val goBackend = getBackend(context)
                // The one wg0 tunnel is kept in the field and reused, so disconnectInternal can
                // find it.
                val appTunnel = tunnel ?: AppTunnel("wg0").also { tunnel = it }
                Log.d(TAG, "Calling GoBackend.setState(UP) on ${appTunnel.getName()}")
                goBackend.setState(appTunnel, Tunnel.State.UP, config)
                // Reached only if setState(UP) did not throw. On a throw, the catch clears any
                // timer state instead.
                startSessionTimer(context.applicationContext)
                withContext(Dispatchers.Main) {
                    setState(ConnectionState.Connected)
                }
            } catch (e: Throwable) {
                cancelSessionTimer()
                Log.e(TAG, "VPN connect failed", e)
                // Builds the error suffix: an endpoint ending in :443 is shown plainly, any other
                // is labelled stale, and a failed parse or null endpoint gives an empty suffix.
                val endpointHint = runCatching {
                    WireGuardConfig.parseConfig(configText)?.endpoint
                }.getOrNull()?.let { endpoint ->
                    if (endpoint.endsWith(":443")) {
                        " Endpoint=$endpoint"
                    } else {
                        " Endpoint appears stale: $endpoint"
                    }
                }.orEmpty()
                val message = "${e.javaClass.simpleName}: ${e.message ?: "no message"}$endpointHint"
                withContext(Dispatchers.Main) {
                    setState(ConnectionState.Error(message))
                }
            }
        }
    }

    private fun disconnect(context: Context) {
        Log.d(TAG, "disconnect() requested")
        disconnectInternal(context, ConnectionState.Disconnected, updateDisconnectingState = true)
    }

    private fun disconnectInternal(
        context: Context,
        finalState: ConnectionState,
        updateDisconnectingState: Boolean
    ) {
        cancelSessionTimer()
        val pendingConnect = connectJob?.also { it.cancel() }
        // True only for the timer-driven teardown. The finally below resets it after the DOWN call
        // and the final setState.
        expiryDisconnectInProgress = finalState is ConnectionState.SessionExpired
        // The expiry path passes false, so listeners go straight from Connected to SessionExpired.
        if (updateDisconnectingState) {
            setState(ConnectionState.Disconnecting)
        }
        scope.launch {
            try {
                // A cancelled connect that already reached the backend finishes first, so its UP
                // cannot follow this DOWN and its timer and Connected state are dropped.
                pendingConnect?.join()
                // If no backend or tunnel was ever created, nothing is brought down and the final
                // state is still published.
                backend?.let { goBackend ->
                    tunnel?.let { appTunnel -> goBackend.setState(appTunnel, Tunnel.State.DOWN, null) }
                }
                withContext(Dispatchers.Main) {
                    setState(finalState)
                }
            } catch (e: Throwable) {
                Log.e(TAG, "disconnect failed", e)
                val message = "${e.javaClass.simpleName}: ${e.message ?: "no message"}"
                withContext(Dispatchers.Main) {
                    setState(ConnectionState.Error(message))
                }
            } finally {
                expiryDisconnectInProgress = false
            }
        }
    }

    private fun startSessionTimer(context: Context) {
        sessionTimerJob?.cancel()
        sessionExpiresAtMillis = System.currentTimeMillis() + SESSION_LIMIT_MS
        sessionTimerJob = scope.launch {
            delay(SESSION_LIMIT_MS)
            Log.d(TAG, "Session limit reached; disconnecting tunnel")
            // disconnectInternal cancels this very job, but its remaining work does not suspend
            // and the teardown runs in a separate coroutine in scope, so it still proceeds.
            disconnectInternal(
                context = context.applicationContext,
                finalState = ConnectionState.SessionExpired,
                updateDisconnectingState = false
            )
        }
    }

    private fun cancelSessionTimer() {
        sessionTimerJob?.cancel()
        sessionTimerJob = null
        sessionExpiresAtMillis = 0L
    }

    private class AppTunnel(private val tunnelName: String) : Tunnel {
        override fun getName(): String = tunnelName

        /**
         * Maps UP, DOWN and TOGGLE to Connected, Disconnected and Connecting. The callback is
         * ignored during an expiry teardown or while SessionExpired is shown, so the DOWN from
         * expiry cannot replace it. The next connect sets Connecting first, which lets callbacks
         * through again.
         */
        override fun onStateChange(newState: Tunnel.State) {
            Log.d(TAG, "Tunnel state -> $newState")
            if (!expiryDisconnectInProgress && connectionState !is ConnectionState.SessionExpired) {
                setState(
                    when (newState) {
                        Tunnel.State.UP -> ConnectionState.Connected
                        Tunnel.State.DOWN -> ConnectionState.Disconnected
                        Tunnel.State.TOGGLE -> ConnectionState.Connecting
                    }
                )
            }
        }
    }
}
