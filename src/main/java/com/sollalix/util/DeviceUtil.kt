package com.sollalix.util

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.sollalix.sadad.BuildConfig
import java.net.URLDecoder

/** Huawei devices have no Google services: they are told apart by their maker. */
fun isHuaweiDevice(): Boolean =
    Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true) || Build.BRAND.equals("HUAWEI", ignoreCase = true)

/** Every build other than the production one (logging, test helpers). */
fun isNotProd(): Boolean = BuildConfig.BUILD_TYPE != "prod"

fun isUatOrDev(): Boolean = BuildConfig.BUILD_TYPE == "uat" || BuildConfig.BUILD_TYPE == "dev"

fun isUsbDebuggingEnabled(context: Context): Boolean =
    Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1

@JvmName("isFingerprintAvailableOn")
fun Context?.isFingerprintAvailable(): Boolean = isFingerprintAvailable(this)

/**
 * A navigation argument that was URL-encoded (URLEncoder: spaces as '+') back to its text.
 * Navigation has already decoded its %-escapes, so a '%' is kept as it is (escaped before
 * decoding) and only the '+' of spaces are turned back.
 */
fun urlDecoderReplacer(value: String?): String? =
    value?.let { URLDecoder.decode(it.replace("%", "%25"), "UTF-8") }

/** A new random id for this installation, kept (encrypted) as the device id. */
fun generateUuidAndSave(): String {
    val uuid = java.util.UUID.randomUUID().toString()
    PreferencesUtil.setDeviceId(uuid)
    return uuid
}

/** The installation's device id: the kept one, or a new one made and kept on first use. */
@JvmName("findDeviceIdOf")
fun Context.findDeviceID(): String =
    PreferencesUtil.getDeviceId()?.takeIf { it.isNotEmpty() } ?: generateUuidAndSave()

fun findDeviceID(context: Context): String = context.findDeviceID()

/** Called at start-up so that the device id exists before the first request. */
fun getDeviceId(context: Context): String = context.findDeviceID()
