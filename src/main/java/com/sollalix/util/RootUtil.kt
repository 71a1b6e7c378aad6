package com.sollalix.util

import android.os.Build
import java.io.File

/**
 * Tells whether the device is rooted: a test-keys build, a su binary on one of the usual paths, or
 * a root manager app's files on disk. MainActivity then shows the rooted-device dialog.
 */
object RootUtil {
    private val suPaths = listOf(
        "/system/app/Superuser.apk",
        "/sbin/su",
        "/system/bin/su",
        "/system/xbin/su",
        "/data/local/xbin/su",
        "/data/local/bin/su",
        "/system/sd/xbin/su",
        "/system/bin/failsafe/su",
        "/data/local/su",
        "/su/bin/su",
    )

    @JvmStatic
    fun isDeviceRooted(): Boolean = hasTestKeys(Build.TAGS) || suPaths.any { File(it).exists() }

    @JvmStatic
    fun hasTestKeys(buildTags: String?): Boolean = buildTags?.contains("test-keys") == true
}
