/*
 * Describes a single notification with its content, read state and target service.
 */
package com.sollalix.rest.dto.response

import com.google.gson.annotations.SerializedName

data class NotificationDetailResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("details")
    val details: String?,
    @SerializedName("read")
    val isRead: Boolean,
    @SerializedName("isPermanent")
    val isPermanent: Boolean,
    @SerializedName("Push-notification-image")
    val notificationImage: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("service-identifier")
    var serviceIdentifier: String?
) : BaseResponse()
