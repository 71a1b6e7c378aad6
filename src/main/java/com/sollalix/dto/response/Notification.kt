/*
 * Gson model of one notification, with two helpers that build display strings from its fields.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.util.getDateTimeFormatFromServer
import com.sollalix.util.getFormattedDate
import com.sollalix.util.getPaymentDateFormat

data class Notification(
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String?,
    @SerializedName("is-read")
    val isRead: Boolean,
    @SerializedName("service-id")
    val serviceId: String?,
    @SerializedName("service-identifier")
    val serviceIdentifier: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("channel-id")
    val channelId: Int,
    @SerializedName("channel-name")
    val channelName: String,
    @SerializedName("service-flow")
    val serviceFlow: Int?,
    @SerializedName("date-time")
    val dateTime: String?) {
    /**
     * Joins the channel id and name with a dot, so 3 and News give 3.News.
     */
    fun getChannelIdAndName(): String {
        return "$channelId.$channelName"
    }
    /**
     * Converts dateTime from the server format to the payment date format, and returns an empty
     * string when dateTime is null.
     */
    fun getFormattedDate(): String {
        // This calls the String extension imported from util, not this member, because it passes
        // two format arguments.
        return dateTime?.getFormattedDate(
            getDateTimeFormatFromServer(),
            getPaymentDateFormat()
        ) ?: ""
    }

}
