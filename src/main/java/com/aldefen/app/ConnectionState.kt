package com.aldefen.app

/**
 * The tunnel's state as WireGuardVpnService publishes it. Connecting and Connected are active: a
 * tap on the connect button then disconnects.
 */
sealed class ConnectionState {
    open val isActive: Boolean = false

    object Disconnected : ConnectionState()

    object Connecting : ConnectionState() {
        override val isActive = true
    }

    object Connected : ConnectionState() {
        override val isActive = true
    }

    object Disconnecting : ConnectionState()

    object SessionExpired : ConnectionState()

    data class Error(val message: String) : ConnectionState()
}
