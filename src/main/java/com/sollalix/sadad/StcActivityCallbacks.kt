/*
 * Tracks app visibility by writing an AppState value under the "APP_STATE" preference when an
 * activity starts, stops or is destroyed, and forwards resume and pause to Adjust. One instance
 * receives events from every activity, so the stored value reflects whichever event any activity
 * fired last.
 */
package com.sollalix.sadad

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.sollalix.util.AppState
import com.sollalix.util.PreferencesUtil
import timber.log.Timber

class StcActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        Timber.tag("STC_APP_TAG").d("onStarted")
        PreferencesUtil.setIntValue("APP_STATE", AppState.STARTED.value)
    }

    override fun onActivityResumed(activity: Activity) {
        // Adjust.onResume and Adjust.onPause are paired for each activity, so the SDK sees when
        // the app enters and leaves the foreground.
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityStopped(activity: Activity) {
        Timber.tag("STC_APP_TAG").d("onStopped")
        PreferencesUtil.setIntValue("APP_STATE", AppState.STOPPED.value)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        Timber.tag("STC_APP_TAG").d("onDestroyed")
        PreferencesUtil.setIntValue("APP_STATE", AppState.KILLED.value)
    }
}
