package com.aldefen.app

import android.widget.TextView
import com.aldefen.stubs.VpnApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command: starts the VPN API replacement, points the app's setting at it,
 * then creates and resumes MainActivity as the host would and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        VpnApiServer().use { server ->
            useApi(server.baseUrl())
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val button = activity.findViewById<TextView>(R.id.connectButton)
            runCatching { waitUntil("registration") { button.isEnabled } }
            fun shown(id: Int) = activity.findViewById<TextView>(id).text
            println("== ${shown(R.id.appTitleView)}")
            println("status:  ${shown(R.id.statusTextView)}")
            println("label:   ${shown(R.id.tapLabelTextView)}")
            println("timer:   ${shown(R.id.sessionTimerTextView)}")
            println("connect: ${if (button.isEnabled) "enabled" else "disabled"}")
            println("server:  ${server.addresses().size} device(s) registered at ${server.baseUrl()}")
        }
    }
}
