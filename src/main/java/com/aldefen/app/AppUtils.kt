package com.aldefen.app

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * The app's language: the code stored under "app_language" in the "vpn_settings" preferences, or
 * the system's language when none is chosen.
 */
object AppUtils {
    private const val LANGUAGE_KEY = "app_language"

    private fun chosenLanguage(context: Context): String? =
        context.getSharedPreferences(VpnApiClient.SETTINGS_PREFS, Context.MODE_PRIVATE).getString(LANGUAGE_KEY, null)

    /** A context whose resources use the chosen language; the context itself when none is chosen. */
    @JvmStatic
    fun wrapLocale(context: Context): Context {
        val language = chosenLanguage(context) ?: return context
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale.forLanguageTag(language))
        return context.createConfigurationContext(config)
    }

    @JvmStatic
    fun languageCode(context: Context): String =
        chosenLanguage(context) ?: context.resources.configuration.locales[0].language
}
