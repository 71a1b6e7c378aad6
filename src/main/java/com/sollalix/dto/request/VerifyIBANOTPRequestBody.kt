/*
 * IBAN beneficiary OTP body: Gson renames the snake_case fields to hyphenated keys, while type,
 * otp and iban keep their names.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class VerifyIBANOTPRequestBody(
    val type: Int,
    val otp: String,
    @SerializedName("beneficiary-id")
    val beneficiary_id: Int,
    @SerializedName("nick-name")
    val nick_name: String,
    val iban: String
) : BaseRequest()
