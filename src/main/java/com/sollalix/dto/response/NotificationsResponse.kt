/*
 * Gson target pairing the page object with the notifications read from the list key.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class NotificationsResponse(
    @SerializedName("page")
    val page: Page,
    @SerializedName("list")
    val notifications: List<Notification>
)
