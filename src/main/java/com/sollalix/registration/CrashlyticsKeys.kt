/*
 * Tags Crashlytics reports with the msisdn as user id and custom key, turns collection on, and
 * adds the stored session id when one exists.
 */
package com.sollalix.registration

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sollalix.util.PreferencesUtil

fun setCrashlyticsKeys(msisdn: String) {
    FirebaseCrashlytics.getInstance().setUserId(msisdn)
    FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true
    FirebaseCrashlytics.getInstance().setCustomKey("msisdn", msisdn)
    // The sessionId key is set only when getSessionId returns a non-null value.
    PreferencesUtil.getSessionId()?.let {
        FirebaseCrashlytics.getInstance().setCustomKey("sessionId", it)
    }
}
