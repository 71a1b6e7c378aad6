/*
 * Paged notifications body; the mutable page starts at 1 so callers can advance it.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class NotificationsRequest(
    @SerializedName("page")
    var page: Int = 1,
) : BaseRequest()
