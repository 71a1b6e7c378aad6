/*
 * Groups logging entry points that Java can call as static methods. The one with a body,
 * logEmptyPinEvent, records a Firebase Analytics event tagged with the screen, the phone number
 * and the device id.
 */
package com.sollalix.util

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.sollalix.SadadSettings

object LogUtils {

    @JvmStatic
    fun d(tag: String?, message: String?) {
    }

    @JvmStatic
    fun d(tag: String?, message: String?, ex: Throwable?) {
    }

    @JvmStatic
    fun e(tag: String?, message: String?) {
    }

    @JvmStatic
    fun e(tag: String?, message: String?, ex: Throwable?) {
    }

    @JvmStatic
    fun i(tag: String?, message: String?) {
    }

    @JvmStatic
    fun v(tag: String?, message: String?) {
    }

    @JvmStatic
    fun w(tag: String?, message: String?) {
    }

    @JvmStatic
    fun logEmptyPinEvent(mContext: Context?, fromScreen: String) {
        // A null Context logs nothing.
        mContext?.let {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext)
            val bundle = Bundle().apply {
                putString("from_where", fromScreen)
                // A null phone number is sent as an empty string, not left out.
                putString("msisdn", SadadSettings.phoneNumber ?: "")
                putString("device_id", findDeviceID(mContext))
            }
            mFirebaseAnalytics.logEvent("user_pin_null_or_empty", bundle)
        }
    }

}
