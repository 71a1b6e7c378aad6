package com.sollalix.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** The app's two languages, by the code kept under the LOCALE preference. */
enum class Language(val value: String) {
    ENGLISH("en"),
    ARABIC("ar")
}

/**
 * The app's language: kept in the LOCALE preference (which PreferencesUtil.isArabicLocale and
 * clearPreferences also use) and applied to the resources of a context.
 */
object LocaleHelper {
    private const val KEY = "LOCALE"

    /** Applies the language to the context's resources; the context to use from then on. */
    fun onAttach(context: Context, language: String?): Context =
        setLocale(context, language ?: Language.ENGLISH.value)

    fun getLanguage(): String =
        PreferencesUtil.getStringValue(KEY, Language.ENGLISH.value) ?: Language.ENGLISH.value

    fun getLanguage(context: Context): String =
        context.getSharedPreferences("stc_pay_preferences", Context.MODE_PRIVATE)
            .getString(KEY, Language.ENGLISH.value) ?: Language.ENGLISH.value

    fun persist(language: String?) {
        PreferencesUtil.setStringValue(KEY, language)
    }

    fun persist(context: Context, language: String?) {
        context.getSharedPreferences("stc_pay_preferences", Context.MODE_PRIVATE).edit()
            .putString(KEY, language).apply()
    }

    /** Stores the language and applies it to the context's resources. */
    fun setLocale(context: Context, language: String): Context {
        persist(context, language)
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context.createConfigurationContext(configuration)
    }

    /** True while the app shows Arabic (right to left). */
    @JvmStatic fun isRTL(): Boolean = PreferencesUtil.isArabicLocale()
}
