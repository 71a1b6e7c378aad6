/*
 * Turns incoming push data into system notifications, and builds plain notifications for
 * app-defined channels. sendNotification parses the JSON found under NOTIFICATION_DATA into a
 * Notification and derives a channel id from it. It then attaches a tap action chosen by the
 * stored app state and, when an image URL is present, downloads the image as the large icon before
 * posting. createNotification builds without posting, and notify posts a finished notification.
 * Both sendNotification and createNotification register their channel before the notification is
 * built or posted.
 */
package com.sollalix.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollalix.dto.response.Notification
import com.sollalix.navigator.StcScreens
import com.sollalix.util.AppState
import com.sollalix.util.PreferencesUtil

import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Does nothing when the payload lacks the data key, when its value is empty, or when the JSON
 * fails to parse. The tap intent receives the raw JSON string, not the parsed object.
 */
fun sendNotification(
    context: Context,
    messageBody: MutableMap<String, String>
) {
    // This value becomes the notification tag at notify; with the id fixed at 0, the tag alone
    // keeps separate posts apart.
    val notificationId = System.currentTimeMillis().toInt()

    // Extract the notification-data JSON string
    val notificationDataStr = messageBody[NOTIFICATION_DATA]

    if (!notificationDataStr.isNullOrEmpty()) {
        val notificationObj = parseNotificationData(notificationDataStr)

        notificationObj?.let {
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // The channel id here must match the channel created below, so both use getChannelId
            // on the same parsed object; for channelId "promo" and channelName "Offers" it yields
            // "promo_Offers".
            val notificationBuilder = NotificationCompat.Builder(context, getChannelId(it))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(it.title)
                .setContentText(it.desc)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(buildPendingIntent(context, notificationDataStr))
                .setStyle(NotificationCompat.BigTextStyle().bigText(it.desc))
                .setChannelId(getChannelId(notificationObj))

            // A null image leaves the large icon unset, and so does a failed download, because
            // applyImageUrl swallows its errors.
            val imageUrl = it.image
            imageUrl?.let {
                applyImageUrl(notificationBuilder, imageUrl)
            }

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // IMPORTANCE_HIGH lets these notifications show as heads-up alerts. The channel
                // name comes from the payload, so each new channelId/channelName pair registers
                // another channel.
                val channel = NotificationChannel(
                    getChannelId(it),
                    notificationObj.channelName,
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationManager?.createNotificationChannel(channel)
            }
            notificationManager?.notify(
                notificationId.toString(),
                0 /* ID of notification */,
                notificationBuilder.build()
            )
        }

    }
}

/**
 * Registers the channel with default importance. A null context does nothing, and so does any API
 * level below 26, where channels do not exist.
 */
fun createNotificationChannel(context: Context?, stcNotificationChannels: StcNotificationChannels) {
    context?.let {
        // Create the notification channel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(stcNotificationChannels.id, stcNotificationChannels.value, importance)
            // Register the channel with the system
            val notificationManager: NotificationManager = context.getSystemService(
                NotificationManager::class.java
            )!!
            notificationManager.createNotificationChannel(channel)
        }
    }
}

/**
 * Returns null when context is null. The title defaults to the app name only when the argument is
 * omitted; an explicit null title is kept. The notification is built but not posted, so the caller
 * must hand it to notify or use it elsewhere.
 */
fun createNotification(context: Context?, stcNotificationChannels: StcNotificationChannels, title: String? = context?.getString(com.sollalix.util.R.string.app_name), message: String): android.app.Notification? {
    context?.let {
        createNotificationChannel(it, stcNotificationChannels)
    }
    val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    // Every setter is chained with ?. so a null context short-circuits the whole chain to null.
    val notificationBuilder = context?.let { NotificationCompat.Builder(it, stcNotificationChannels.id) }
        ?.setSmallIcon(R.drawable.ic_notification)
        ?.setContentTitle(title)
        ?.setContentText(message)
        ?.setAutoCancel(true)
        ?.setSound(defaultSoundUri)
        ?.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        ?.setChannelId(stcNotificationChannels.id)

    // Show the notification immediately when it is used by a foreground service
    notificationBuilder?.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
    return notificationBuilder?.build()
}

/**
 * Posts under a numeric id with no tag, so a later call with the same id replaces the shown
 * notification; a null context posts nothing.
 */
fun notify(context: Context?, notificationId: Int, notificationBuilder: android.app.Notification?) {
     val notificationManager: NotificationManager? = context?.getSystemService(
        Context.NOTIFICATION_SERVICE
    ) as NotificationManager?
    notificationManager?.notify(notificationId, notificationBuilder)
}

/**
 * Picks the tap target from the APP_STATE preference, which is read fresh on each call and treated
 * as STOPPED when unset. Every branch carries the raw JSON in the NOTIFICATION extra.
 */
private  fun buildPendingIntent(context: Context, notificationDataStr: String): PendingIntent {
    return when (PreferencesUtil.getIntValue("APP_STATE", AppState.STOPPED.value)) {
        AppState.STARTED.value -> {
            // STARTED: the tap is delivered as a broadcast with this action, to a receiver
            // registered for it, instead of opening an activity.
            val intent = Intent("NOTIFICATION_INTENT_FILTER")
            intent.putExtra("NOTIFICATION", notificationDataStr)
            // The request code follows the payload, so each distinct notification keeps its own
            // extras. FLAG_IMMUTABLE is required from API 31.
            PendingIntent.getBroadcast(
                context, notificationDataStr.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
        // STOPPED: opens the detail-screen URI directly. SINGLE_TOP together with CLEAR_TOP reuses
        // an existing instance of the handling activity and clears the activities above it, rather
        // than stacking a new one.
        AppState.STOPPED.value -> {
            val notificationIntent = Intent(
                Intent.ACTION_VIEW,
                StcScreens.NotificationDetailScreen.getNotificationUri(notificationDataStr)
            )
            notificationIntent.putExtra("NOTIFICATION", notificationDataStr)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Request code 101 is fixed here, so these PendingIntents are told apart only by their
            // intent's action and data URI, and FLAG_UPDATE_CURRENT replaces the extras of a
            // matching one.
            PendingIntent.getActivity(
                context, 101, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
        // KILLED and any unrecognised stored value share the task-stack path.
        AppState.KILLED.value -> buildPendingIntentHelper(
            context,
            StcScreens.NotificationDetailScreen.getNotificationUri(notificationDataStr), notificationDataStr
        )
        else -> {
            buildPendingIntentHelper(
                context,
                StcScreens.NotificationDetailScreen.getNotificationUri(notificationDataStr),
                notificationDataStr
            )
        }
    }
}

/**
 * Wraps the deep-link intent in a TaskStackBuilder so the tap opens it with its declared parent
 * activities beneath, and Back leads into the app. Request code 100 is fixed, so a matching
 * PendingIntent is updated in place.
 */
private fun buildPendingIntentHelper(
    context: Context,
    uri: Uri,
    notificationDataStr: String?
): PendingIntent {
    val intent = Intent(Intent.ACTION_VIEW, uri)
    intent.putExtra("NOTIFICATION", notificationDataStr)

    val stackBuilder = TaskStackBuilder.create(context)
    stackBuilder.addNextIntentWithParentStack(intent)
    return stackBuilder.getPendingIntent(100, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}

/**
 * Returns null for malformed JSON and, through Gson, for null input; sendNotification then skips
 * posting.
 */
private fun parseNotificationData(data: String?): Notification? {
    val notificationData: Notification?
    try {
        val type = object : TypeToken<Notification>() {}.type
        notificationData = Gson().fromJson<Notification>(data, type)
    } catch (exception: Exception) {
        return null
    }
    return notificationData
}

 /**
  * Joins the two fields with an underscore. A missing field prints as "null", so a payload with
  * neither field gives "null_null".
  */
 private fun getChannelId(notification: Notification?): String {
    return "${notification?.channelId}_${notification?.channelName}"
}

/**
 * runBlocking holds the calling thread until the download ends, while the fetch itself runs on the
 * IO dispatcher. sendNotification therefore posts only after the image has been fetched or has
 * failed.
 */
fun applyImageUrl(
    builder: NotificationCompat.Builder,
    imageUrl: String
) = runBlocking {
    val bitmap = withContext(Dispatchers.IO) {
        try {
            // decodeStream returns null for data it cannot decode, and any URL or network error
            // also becomes null; either case leaves the builder unchanged.
            URL(imageUrl).openStream().use { stream -> BitmapFactory.decodeStream(stream) }
        } catch (e: Exception) {
            null
        }
    }

    bitmap?.let {
        builder.setLargeIcon(it)
    }
}
