/*
 * Carries the ID of the notification to delete and converts itself to a JsonObject through
 * assembleGson.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class NotificationDeleteJSONBody(@SerializedName("notification-id") private val notificationId: String?) :
    AbstractJSONObject() {

    override fun getGson(): JsonObject = assembleGson(this)
}
