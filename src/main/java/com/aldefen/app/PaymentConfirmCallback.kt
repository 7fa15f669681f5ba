package com.aldefen.app

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

/**
 * Turns the backend's answer to a payment confirmation into the activity's closing message: a
 * success answer ({"success": true}) gives payment_success, any other gives the answer's "message"
 * or, without one, payment_confirm_failed with the HTTP status or the failure.
 */
class PaymentConfirmCallback(
    @Suppress("UNUSED_PARAMETER") flags: Int,
    private val activity: LinkGoPaymentActivity,
) : Callback {
    override fun onResponse(call: Call, response: Response) {
        val json = runCatching { JSONObject(response.body?.string().orEmpty()) }.getOrNull()
        val message = when {
            response.isSuccessful && json?.optBoolean("success") == true -> activity.getString(R.string.payment_success)
            !json?.optString("message").isNullOrBlank() -> json!!.getString("message")
            else -> activity.getString(R.string.payment_confirm_failed, "HTTP ${response.code}")
        }
        finish(message)
    }

    override fun onFailure(call: Call, e: IOException) {
        finish(activity.getString(R.string.payment_confirm_failed, e.message ?: activity.getString(R.string.unknown_error)))
    }

    private fun finish(message: String) = activity.runOnUiThread { activity.finishWithMessage(message) }
}
