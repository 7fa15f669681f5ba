package com.aldefen.app

import java.io.IOException
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request

/** Runs a request on the thread that runs it and hands the response or the failure to [callback]. */
class RequestTask(
    @Suppress("UNUSED_PARAMETER") flags: Int,
    private val request: Request,
    private val callback: Callback,
) : Runnable {
    override fun run() {
        val call = client.newCall(request)
        try {
            call.execute().use { callback.onResponse(call, it) }
        } catch (e: IOException) {
            callback.onFailure(call, e)
        }
    }

    companion object {
        internal var client = OkHttpClient()
    }
}
