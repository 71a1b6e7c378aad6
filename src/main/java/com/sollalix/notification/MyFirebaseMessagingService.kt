/*
 * Handles Firebase Cloud Messaging callbacks. Data messages go to sendNotification, and each new
 * registration token is saved to preferences and passed on to Firebase Analytics, Adjust and
 * StcEvents.
 */
package com.sollalix.notification

import com.adjust.sdk.Adjust
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.sollalix.eventlogging.StcEvents
import com.sollalix.util.PreferencesUtil

import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a data payload
        if (remoteMessage.data.isNotEmpty()) {
            sendNotification(applicationContext, remoteMessage.data)
        }
    }

    override fun onNewToken(token: String) {
        Timber.v("Firebase push token $token")
        PreferencesUtil.setStringValue("PUSH_TOKEN", token)
        FirebaseAnalytics.getInstance(this).setUserProperty("push_token", token)
        Adjust.setPushToken(token, baseContext)
        StcEvents.setUserProperty("push_token", token)
    }
}
