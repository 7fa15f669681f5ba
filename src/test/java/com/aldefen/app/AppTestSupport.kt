package com.aldefen.app

import android.content.Context
import android.os.Looper
import com.aldefen.stubs.VpnApiServer
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Pumps the main looper (and any extra work) until the condition holds, for up to ten seconds,
 * moving its clock on by [step] each round.
 */
fun waitUntil(what: String, pump: () -> Unit = {}, step: Long = 50, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < deadline) {
        pump()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("Timed out waiting for $what")
}

/** Points the app's API setting at the given server. */
fun useApi(baseUrl: String) {
    RuntimeEnvironment.getApplication()
        .getSharedPreferences(VpnApiClient.SETTINGS_PREFS, Context.MODE_PRIVATE)
        .edit().putString(VpnApiClient.BASE_URL_KEY, baseUrl).commit()
}

/** A base URL where nothing listens: a server started and closed again. */
fun deadApi(): String = VpnApiServer().use { it.baseUrl() }

/** Brings the shared tunnel service back to Disconnected between tests. */
fun resetTunnel() {
    if (WireGuardVpnService.connectionState != ConnectionState.Disconnected) {
        WireGuardVpnService.handleIntent(
            RuntimeEnvironment.getApplication(),
            android.content.Intent(WireGuardVpnService.ACTION_DISCONNECT)
        )
        waitUntil("tunnel reset") { WireGuardVpnService.connectionState == ConnectionState.Disconnected }
    }
}

/**
 * Runs [block] with WireGuardVpnService's coroutines on a test scheduler, so its session timer runs
 * on virtual time. The scheduler's current work runs before the real scope comes back, since a
 * later disconnect awaits the last connect.
 */
fun withServiceOnTestScheduler(block: (TestCoroutineScheduler) -> Unit) {
    val scheduler = TestCoroutineScheduler()
    val original = swapServiceScope(CoroutineScope(StandardTestDispatcher(scheduler) + SupervisorJob()))
    try {
        block(scheduler)
    } finally {
        scheduler.runCurrent()
        swapServiceScope(original)
    }
}

/**
 * Swaps WireGuardVpnService's private coroutine scope (a static final field) for the given one.
 * Returns the scope it replaced.
 */
private fun swapServiceScope(scope: CoroutineScope): CoroutineScope {
    val field = WireGuardVpnService::class.java.getDeclaredField("scope")
    val unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe")
    unsafeField.isAccessible = true
    val unsafe = unsafeField.get(null) as sun.misc.Unsafe
    val base = unsafe.staticFieldBase(field)
    val offset = unsafe.staticFieldOffset(field)
    val old = unsafe.getObject(base, offset) as CoroutineScope
    unsafe.putObject(base, offset, scope)
    return old
}
