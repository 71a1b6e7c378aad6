/*
 * Carries the ID of the notification to mark as read and converts itself to a JsonObject through
 * assembleGson.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class NotificationsReadJSONBody(@SerializedName("notification-id") private val notificationID: String?) :
    AbstractJSONObject() {

    override fun getGson(): JsonObject = assembleGson(this)
}
