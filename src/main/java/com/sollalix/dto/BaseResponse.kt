/*
 * Generic reply envelope: a response code that stays -1 until one is set, a message and a typed
 * payload.
 */
package com.sollalix.dto

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
        @SerializedName("response-code")
        var responseCode: Int = -1,
        @SerializedName("response-message")
        var responseMessage: String? = null,
        @SerializedName("data")
        var data: T? = null
)
