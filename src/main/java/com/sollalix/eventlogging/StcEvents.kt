/*
 * Sends analytics events to Firebase Analytics, and optionally to Adjust and as a OneSignal
 * trigger, with device and session parameters attached to each event. The injected constructor
 * stores the Application in the companion, and the static logEvent and setUserProperty calls use
 * it to reach FirebaseAnalytics, so an instance must be created before either is called.
 */
package com.sollalix.eventlogging

import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.sollalix.util.AppPlatform
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.isHuaweiDevice
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class StcEvents @Inject constructor(application: Application) {

    init {
        StcEvents.application = application
    }

    companion object {
        lateinit var application: Application
        fun logEvent(
            eventName: String,
            params: Bundle? = null,
            eventToken: String? = null,
            triggerOneSignal: Boolean = true,
        ) {
            // Defaults win on key clashes: each default is written into the caller's Bundle,
            // overwriting any same-named key, and that mutated Bundle is sent. With no params,
            // only the defaults are sent.
            var bundle = defaultParams()

            if (params != null) {
                for (key in bundle.keySet()) {
                    params.putString(key.replace("-", "_"), bundle.getString(key))
                }

                bundle = params
            }
            Timber.v("Event logged :: $eventName -- $bundle -- $eventToken")

            FirebaseAnalytics.getInstance(application).logEvent(eventName, bundle)

            // Adjust receives only the token, not the parameters; events without a token go to
            // Firebase and OneSignal only.
            if (eventToken != null) {
                val event = AdjustEvent(eventToken)
                Adjust.trackEvent(event)
            }

            if (triggerOneSignal) {
                OneSignalUtil.addTrigger("event", eventName)
            }
        }

        /**
         * Each value is set in turn on the same property, so with several values the last one
         * remains; with none, nothing is sent.
         */
        fun setUserProperty(propertyName: String, vararg values: String) {
            for (value in values) {
                Timber.v("Property logged :: $propertyName -- $value")
                FirebaseAnalytics.getInstance(application).setUserProperty(propertyName, value)
            }
        }

        private fun defaultParams(): Bundle {
            return Bundle().apply {
                putString(
                    "app_platform",
                    (if (isHuaweiDevice()) AppPlatform.HUAWEI.value else AppPlatform.ANDROID.value).toString(),
                )
                putString("version", "8.0.5")
                // Uses the saved LOCALE preference and falls back to the device language when none
                // is stored.
                putString("locale", PreferencesUtil.getStringValue("LOCALE", Locale.getDefault().language))
                putString("device_id", PreferencesUtil.getDeviceId())
                putString("session_id", PreferencesUtil.getSessionId())
            }
        }
    }
}
