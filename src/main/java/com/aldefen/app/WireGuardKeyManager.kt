package com.aldefen.app

import android.content.Context
import org.amnezia.awg.crypto.Key
import org.amnezia.awg.crypto.KeyPair

/**
 * Keeps this device's tunnel key pair: made once, its private key stored in private preferences,
 * and rebuilt from it on every later launch.
 */
object WireGuardKeyManager {
    private const val PREFS = "wg_keys"
    private const val PRIVATE_KEY = "private_key"

    @Synchronized
    fun getOrCreateKeyPair(context: Context): KeyPair {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.getString(PRIVATE_KEY, null)?.let { stored ->
            return KeyPair(Key.fromBase64(stored))
        }
        val keyPair = KeyPair()
        prefs.edit().putString(PRIVATE_KEY, keyPair.privateKey.toBase64()).commit()
        return keyPair
    }
}
