/*
 * Holds the response code and message that Gson reads from the OTP generation reply.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class GenerateOTPResponseBody(
    @SerializedName("response-code")
    val responseCode: Int,
    @SerializedName("response-message")
    val responseMessage: String,
)
