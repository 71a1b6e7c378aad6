/*
 * Sets up app-wide services at process start and supplies Coil's shared image loader. onCreate
 * runs the setup in a fixed order: logging, Firebase, preferences, device id, events, Adjust,
 * OneSignal, and finally the lifecycle callbacks, which write through PreferencesUtil.
 */
package com.sollalix.sadad

import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.google.firebase.FirebaseApp
import com.sollalix.eventlogging.OneSignalUtil
import com.sollalix.eventlogging.StcEvents
import com.sollalix.util.getDeviceId
import com.sollalix.util.isHuaweiDevice
import com.sollalix.util.isNotProd
import com.sollalix.util.isUatOrDev
import com.sollalix.util.PreferencesUtil
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

@HiltAndroidApp
class StcApplication : Hilt_StcApplication(), ImageLoaderFactory {
    override fun onCreate() {
        super.onCreate()
        // Timber drops every log when no tree is planted, so the tagged logs written elsewhere
        // appear only in non-prod builds.
        if (isNotProd()) {
            Timber.plant(Timber.DebugTree())
        }
        // Firebase is initialized only on devices that isHuaweiDevice does not flag.
        if (!isHuaweiDevice()) FirebaseApp.initializeApp(this)
        PreferencesUtil(this)
        getDeviceId(this)
        StcEvents(this)
        initAdjust()
        initOneSignal()
        registerActivityLifecycleCallbacks(StcActivityCallbacks())
    }

    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .memoryCache {
                MemoryCache.Builder(this)
                    .maxSizePercent(0.25)
                    .build()
            }
            .diskCache {
                DiskCache.Builder()
                    .directory(cacheDir.resolve("image_cache"))
                    .maxSizeBytes(5L * 1024 * 1024) // 5 MB
                    .build()
            }
            .respectCacheHeaders(false)
            .networkCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .build()
    }

    private fun initAdjust() {
        val adjustConfig = AdjustConfig(
            this,
            "YOUR_ADJUST_APP_TOKEN",
            if (isUatOrDev()) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION,
        )
        // Verbose logging applies in both the sandbox and production environments.
        adjustConfig.setLogLevel(LogLevel.VERBOSE)
        Adjust.initSdk(adjustConfig)
    }

    private fun initOneSignal() {
        OneSignalUtil.init(this, "YOUR_ONESIGNAL_APP_ID")
    }
}
