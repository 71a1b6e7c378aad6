/*
 * Adds a one-shot read of a stored notification to the internal user check view model. The saved
 * JSON string is parsed and then cleared from preferences. The raw string is returned only when
 * parsing produced a notification.
 */
package com.sollalix.login.viewmodels

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollalix.dto.response.Notification
import com.sollalix.registration.viewmodels.InternalUserCheckVM
import com.sollalix.repository.login.UserRepository
import com.sollalix.util.PreferencesUtil
import javax.inject.Inject

class UserExistScreenVM @Inject constructor(
    userRepository: UserRepository,
    mApplication: Application
) :
    InternalUserCheckVM(userRepository, mApplication) {

    // Consumes the stored notification; returns its raw data only if it parses
    fun hasNotification(): String? {
        val data = PreferencesUtil.getStringValue("NOTIFICATION")
        // A missing value becomes an empty string, for which Gson yields null. In that case the
        // method returns null.
        val notification = parseNotificationData(data.orEmpty())
        // Cleared whether or not parsing worked, so each stored notification is handed out at most
        // once.
        PreferencesUtil.setStringValue(
            "NOTIFICATION",
            ""
        )
        // Returns the original JSON string, not the parsed object.
        return notification?.let { data }
    }

    private fun parseNotificationData(data: String): Notification? {
        return try {
            val type = object : TypeToken<Notification>() {}.type
            val gson = Gson()
            gson.fromJson<Notification>(data, type)
        } catch (e: Exception) {
            null
        }
    }
}
