/*
 * Turns push data into something the user sees. sendNotification reads the message, type,
 * notification-id, milestone-prize and popup-notification-id keys. When isActivityVisible() is
 * false it posts a system notification; otherwise it routes the data in-app by type. Both
 * notification paths open UnauthorizedActivity with CLEAR_TOP and SINGLE_TOP and call
 * setLaunchedFromNotification while building the intent. sendNotificationForTokenStatusUpdate
 * posts on its own channel, which createNotificationChannel registers just before.
 * logEventIfTokenNotGenerated records device details in Firebase Analytics.
 */
package com.sollalix.gcm

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.sollalix.SadadSettings
import com.sollalix.sadad.R
import com.sollalix.ui.UnauthorizedActivity
import com.sollalix.util.findDeviceID
import com.sollalix.util.isActivityVisible
import com.sollalix.util.setLaunchedFromNotification
import com.sollalix.util.setMilestonePrize
import com.sollalix.util.setNotificationMessage

/**
 * Does nothing for a null context or below API 26. It registers the "com.sollalix.digitize"
 * channel that the token-status notification posts to.
 */
private fun createNotificationChannel(context: Context?) {
    if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        return
    }

    // The channel name comes from a string resource, so it follows the device locale.
    val name = context.resources.getString(R.string.stc_pay_digitization_channel)
    val notificationChannel =
        NotificationChannel("com.sollalix.digitize", name, NotificationManager.IMPORTANCE_DEFAULT)
    val notificationManager = context.getSystemService(
        NotificationManager::class.java
    )
    notificationManager!!.createNotificationChannel(notificationChannel)

}

/**
 * Returns null for a "VideoCall" type in any letter case, so callers get no intent for it. For
 * every other type the message and popup id are attached. The notification-id extra is added only
 * when id is non-empty, and setLaunchedFromNotification then receives false instead of true.
 * Example: a null id gives no extra and true, and id "42" gives the extra and false.
 */
private fun getIntentBasedOnNotificationType(
    context: Context,
    type: String?,
    message: String?,
    id: String?,
    popupNotificationId: String?
): Intent? {
    if (type.equals("VideoCall", true)) {
        return null
    }

    val intent = Intent(context, UnauthorizedActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

    intent.putExtra("message", message)
    intent.putExtra("popup-notification-id", popupNotificationId)
    var isRepeated = true

    if (id != null && id.isNotEmpty()) {
        intent.putExtra("notification-id", id)
        isRepeated = false
    }
    setLaunchedFromNotification(isRepeated)
    return intent
}

/**
 * Despite its name it returns a plain Intent, which the caller wraps in a PendingIntent; unlike
 * the push path it always passes false to setLaunchedFromNotification.
 */
private fun getPendingIntentForTokenStatusUpdate(context: Context): Intent {
    val intent = Intent(context, UnauthorizedActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    setLaunchedFromNotification(false)
    return intent
}

/**
 * Logs a "tokenNotGenerated" analytics event carrying the stored phone number, the device ID and
 * build details.
 */
fun logEventIfTokenNotGenerated(context: Context) {
    val analytics = FirebaseAnalytics.getInstance(context)
    val bundle = Bundle()
    bundle.putString("from", "service")
    bundle.putString("msisdn", SadadSettings.phoneNumber)
    bundle.putString("deviceId", findDeviceID(context))
    // Joins the kernel version property with the build's incremental number in the form
    // "version(incremental)".
    val os = "${System.getProperty("os.version")}(${Build.VERSION.INCREMENTAL})"
    bundle.putString("os", os)
    bundle.putString("androidVersion", "" + Build.VERSION.SDK_INT)
    bundle.putString("device", Build.DEVICE)
    bundle.putString("deviceDetail","${Build.MODEL} (${Build.PRODUCT})")
    analytics.logEvent("tokenNotGenerated", bundle)
}

@SuppressLint("UnspecifiedImmutableFlag")
fun sendNotification(context: Context, data: Map<String, String>) {
    // The current time truncated to Int serves as both the notification tag and the PendingIntent
    // request code. Notifications posted at different milliseconds therefore neither replace each
    // other nor share a PendingIntent.
    val notificationId = System.currentTimeMillis().toInt()
    val message = data["message"]
    val notificationType = data["type"]
    val uniqueNotificationID = data["notification-id"]
    val milestonePrize = data["milestone-prize"]
    val popupNotificationId = data["popup-notification-id"]

    // Data is handled only when the message is non-empty and the type and notification-id keys are
    // present; anything else is dropped without a trace. The notification-id value may still be
    // empty here.
    if (message != null && message.isNotEmpty() && notificationType != null && uniqueNotificationID != null) {
        if (!isActivityVisible()) {
            val intent = getIntentBasedOnNotificationType(
                context = context,
                message = message,
                type = notificationType,
                id = uniqueNotificationID,
                popupNotificationId = popupNotificationId
            )

            // From API 31 a PendingIntent must declare its mutability; ONE_SHOT lets the content
            // intent fire only once.
            val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_ONE_SHOT
            }

            // For a VideoCall type the intent is null, so the notification is posted without a
            // content intent.
            val pendingIntent =
                intent?.let { PendingIntent.getActivity(context, notificationId, it, flag) }

            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(context, "com.sollalix")
                .setSmallIcon(R.drawable.stc_pay_white)
                .setContentTitle(context.getString(fr.welvivik.sdk.R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(message)
                )
                .setChannelId("com.sollalix")

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Since android Oreo notification channel is needed.
                val channel = NotificationChannel(
                    "com.sollalix",
                    context.getString(R.string.viva_cash_notification_chanel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                // Creating a channel that already exists is allowed and keeps any settings the
                // user changed, so this can run on every post.
                notificationManager?.createNotificationChannel(channel)
            }
            // Tag plus the fixed id 0 identify the notification; because the tag is time-based,
            // each notification stays separate.
            notificationManager?.notify(
                notificationId.toString(),
                0 /* ID of notification */,
                notificationBuilder.build()
            )
        } else if (notificationType.equals("VideoCall", true)) {
            val intent = getIntentBasedOnNotificationType(
                context = context,
                message = message,
                type = notificationType,
                id = uniqueNotificationID,
                popupNotificationId = popupNotificationId
            )
            intent?.let { context.startActivity(it) }
        } else if (!popupNotificationId.isNullOrEmpty()) {
            // Do nothing
        } else {

            // The notification type string becomes the broadcast action, so receivers register for
            // the type names they handle.
            val localIntent = Intent(
                notificationType
            )
            // This value is non-null because the guard above checked it; an empty value is simply
            // not forwarded.
            if (uniqueNotificationID.isNotEmpty()) {
                localIntent.putExtra("notification-id", uniqueNotificationID)
            }
            localIntent.putExtra("popup-notification-id", popupNotificationId)
            // The message and prize are stored through these setters rather than as extras, and
            // this happens before the broadcast is sent.
            setNotificationMessage(message)
            setMilestonePrize(milestonePrize)
            LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent)
        }
    }
}

fun sendNotificationForTokenStatusUpdate(context: Context?, message: String) {
    if (context != null) {
        // Registers the digitize channel first, because from API 26 a notification posted to an
        // unregistered channel is not shown.
        createNotificationChannel(context)
        // IMMUTABLE satisfies the API 31 mutability rule; UPDATE_CURRENT replaces the extras of a
        // matching PendingIntent.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt(),
                getPendingIntentForTokenStatusUpdate(context),
                flag
            )

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(context, "com.sollalix.digitize")
            .setSmallIcon(R.drawable.app_launcher_icon)
            .setContentTitle(context.getString(fr.welvivik.sdk.R.string.app_name))
            .setContentText(message)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
            .setChannelId("com.sollalix.digitize")

        // The notify call below uses a fixed id with no tag, so each new status message replaces
        // the previous one instead of stacking.
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.notify(179, notificationBuilder.build())
    }
}
