/*
 * Carries an integer card type, a required OTP string and nullable last digits, each written by
 * Gson under its hyphenated key.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class ActivateCardOTPRequestBody(
    @SerializedName("card-type")
    val cardType: Int,
    @SerializedName("otp")
    val otp: String,
    @SerializedName("last-digits")
    val lastDigits: String?,
) : BaseRequest()
