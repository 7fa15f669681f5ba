package com.aldefen.app

import android.net.Uri

/** The complaint links the app opens: absolute http or https URLs with a host. */
object ComplaintUrls {
    @JvmStatic
    fun isValid(url: String): Boolean {
        val uri = Uri.parse(url.trim())
        return (uri.scheme == "https" || uri.scheme == "http") && !uri.host.isNullOrBlank()
    }
}
