/*
 * Phone beneficiary OTP body: beneficiary_id, nick_name and country_code are sent as hyphenated
 * keys, and the other fields under their own names.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class VerifyPhoneOTPRequestBody(
    val type: Int,
    val otp: String,
    @SerializedName("beneficiary-id")
    val beneficiary_id: Int,
    @SerializedName("nick-name")
    val nick_name: String,
    val phone: String,
    @SerializedName("country-code")
    val country_code: Int
) : BaseRequest()
