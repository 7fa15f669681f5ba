/*
 * Performs a blocking registration call on the calling thread, so callers must keep it off the
 * main thread. register reads the base URL from settings, posts the public key as JSON to
 * api/register, and maps the reply into RegisterResponse. A non-success status or a missing
 * required field ends in an exception, never a partial result.
 */
package com.aldefen.app

import android.content.Context
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Registers this device's public key with the VPN API and returns what the server assigned. The
 * API's base URL is the setting "api_base_url" in the "vpn_settings" preferences.
 */
object VpnApiClient {
    const val SETTINGS_PREFS = "vpn_settings"
    const val BASE_URL_KEY = "api_base_url"
    const val DEFAULT_BASE_URL = "https://api.vpnservice.example"

    data class RegisterResponse(
        val address: String,
        val endpoint: String,
        val dns: String,
        val serverPublicKey: String,
        val expiresAt: String,
    )

    private val client = OkHttpClient()

    fun register(publicKey: String, context: Context): RegisterResponse {
        /**
         * Trailing slashes are dropped, so a stored base ending in "/" or "//" still gives a
         * single slash before "api/register".
         */
        val baseUrl = context.getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE)
            .getString(BASE_URL_KEY, DEFAULT_BASE_URL)!!.trimEnd('/')
        val body = JSONObject().put("public_key", publicKey).toString()
        val request = Request.Builder()
            .url("$baseUrl/api/register")
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        client.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                // Only the first 200 characters of the body go into the message, keeping it short
                // even for a large error page.
                throw IOException("Registration HTTP ${response.code}: ${text.take(200)}")
            }
            // A body that is not JSON, or lacks address, endpoint, dns or server_public_key,
            // throws JSONException; expires_at alone is optional and becomes an empty string when
            // absent.
            val json = JSONObject(text)
            return RegisterResponse(
                address = json.getString("address"),
                endpoint = json.getString("endpoint"),
                dns = json.getString("dns"),
                serverPublicKey = json.getString("server_public_key"),
                expiresAt = json.optString("expires_at"),
            )
        }
    }
}
