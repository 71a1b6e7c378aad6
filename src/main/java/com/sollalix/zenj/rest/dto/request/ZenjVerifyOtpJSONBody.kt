/*
 * Pairs a beneficiary id with an OTP string under the beneficiary-id and otp keys; getGson turns
 * both into a JsonObject through assembleGson.
 */
package com.sollalix.zenj.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

class ZenjVerifyOtpJSONBody(
    @SerializedName("beneficiary-id")
    val beneficiaryId: String,
    @SerializedName("otp")
    val otp: String
) : AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
