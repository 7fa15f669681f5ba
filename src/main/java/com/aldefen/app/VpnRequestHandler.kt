package com.aldefen.app

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.RemoteException
import android.util.Log
import org.json.JSONException

/**
 * The XrayVpnService Messenger's handler, on the service's worker looper. MSG_START carries the
 * bundle for startXray and is answered, to its replyTo, with MSG_START whose data holds the result
 * under "error" (null on success; malformed transport JSON gives bad_request). MSG_STOP stops the
 * tunnel and is answered with MSG_STOP.
 */
class VpnRequestHandler(
    private val service: XrayVpnService,
    looper: Looper,
) : Handler(looper) {

    companion object {
        const val MSG_START = 1
        const val MSG_STOP = 2
        const val KEY_ERROR = "error"
    }

    override fun handleMessage(msg: Message) {
        val error = when (msg.what) {
            MSG_START -> try {
                service.startXray(msg.data)
            } catch (e: JSONException) {
                "bad_request"
            }
            MSG_STOP -> {
                service.stopXray()
                null
            }
            else -> return super.handleMessage(msg)
        }
        val reply = Message.obtain(null, msg.what)
        reply.data = Bundle().apply { putString(KEY_ERROR, error) }
        try {
            msg.replyTo?.send(reply)
        } catch (e: RemoteException) {
            Log.w("LinkGoVpnFlow", "reply_failed", e)
        }
    }
}
