/*
 * Gson fills this from the hyphenated JSON keys response-code and response-message.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class VerifyOTPResponseBody(
    @SerializedName("response-code")
    val responseCode: Int,
    @SerializedName("response-message")
    val responseMessage: String
)
