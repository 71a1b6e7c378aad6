/*
 * Type, otp and pin are all nullable with no defaults, so callers must pass each, even when null.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class ChangePinRequestBody(
    @SerializedName("type")
    val type: Int?,
    @SerializedName("otp")
    val otp: String?,
    @SerializedName("pin")
    val pin: String?
) : BaseRequest()
