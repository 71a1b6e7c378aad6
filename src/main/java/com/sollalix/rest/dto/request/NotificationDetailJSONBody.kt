/*
 * Carries a non-null notification ID for a detail request, which assembleGson turns into a
 * JsonObject.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class NotificationDetailJSONBody(@SerializedName("notification-id") val notificationId: String) :
    AbstractJSONObject() {

    override fun getGson(): JsonObject = assembleGson(this)
}
