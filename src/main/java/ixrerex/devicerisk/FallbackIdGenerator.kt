package ixrerex.devicerisk

import android.content.Context
import java.util.UUID

/**
 * Device id for devices without a usable ANDROID_ID: a random id made once and kept in the app's
 * preferences, so later reports carry the same one.
 */
object FallbackIdGenerator {
    private const val PREFS = "ixrerex_devicerisk"
    private const val KEY = "fallback_device_id"

    @JvmStatic
    fun generate(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.getString(KEY, null)?.let { return it }
        val id = UUID.randomUUID().toString().replace("-", "")
        prefs.edit().putString(KEY, id).apply()
        return id
    }
}
