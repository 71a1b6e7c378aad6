/*
 * Request body pairing a card type with an OTP, sent as "card-type" and "otp".
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class VerifyCardOTPRequestBody(
    @SerializedName("card-type")
    val cardType: Int,
    @SerializedName("otp")
    val otp: String
) : BaseRequest()
