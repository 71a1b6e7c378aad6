/*
 * Body targeting one notification by id; the select-all flag defaults to false.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class NotificationRequest(
    @SerializedName("id")
    val id: Int,
    @SerializedName("select-all")
    val isSelectAll: Boolean = false,
) : BaseRequest()
