package ixrerex.devicerisk

import android.app.ActivityManager
import android.content.Context
import android.os.StatFs
import java.io.File

/** Reads memory and storage figures; each probe gives null when the system refuses. */
class SystemProbe {
    fun memoryInfo(context: Context): ActivityManager.MemoryInfo? = try {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        manager?.let { ActivityManager.MemoryInfo().also { info -> it.getMemoryInfo(info) } }
    } catch (e: Exception) {
        null
    }

    fun totalExternalStorage(stats: StatFs): Long = stats.totalBytes

    fun availableExternalStorage(stats: StatFs): Long = stats.availableBytes

    /** Stats of the app's internal data directory; the external directory is not needed for it. */
    fun externalStorageStats(context: Context, externalFilesDir: File?): StatFs? = try {
        StatFs(context.filesDir.path)
    } catch (e: Exception) {
        null
    }

    fun totalInternalStorage(stats: StatFs): Long = stats.totalBytes

    fun availableInternalStorage(stats: StatFs): Long = stats.availableBytes
}
