package com.sollalix.gcm

import android.annotation.SuppressLint
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.sollalix.SadadSettings
import fr.welvivik.sdk.firebase.WelvivikFirebaseMessagingUtil

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Called when message is received.
     *
     * @param message Remote message that has been received.
     */
    @SuppressLint("LogNotTimber")
    override fun onMessageReceived(message: RemoteMessage) {
        // Welvivik SDK messages are consumed by the SDK. A true result means it handled the
        // message, so it goes no further.
        if (WelvivikFirebaseMessagingUtil.onMessageReceived(baseContext, message)) {
            return
        }

        // Check if message contains a data payload.
        if (message.data.isNotEmpty()) {
            // Only data payloads are forwarded. sendNotification drops those lacking a message,
            // type or id.
            sendNotification(applicationContext, message.data)
        }
    }

    /**
     * Called when a new push token is delivered.
     */
    override fun onNewToken(token: String) {
        // The SDK is told about the refresh before anything else, even when the token is empty.
        WelvivikFirebaseMessagingUtil.onTokenRefresh(baseContext)
        if (token.isEmpty()) {
            logEventIfTokenNotGenerated(applicationContext)
        }
        // An empty token is still stored and reported, after the analytics event above.
        SadadSettings.pushToken = token
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.setUserProperty("push_token", token)
    }

}
