/*
 * Wraps one beneficiary id for the resend-OTP request, sent under the beneficiary-id key; getGson
 * builds the JsonObject via assembleGson.
 */
package com.sollalix.zenj.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

class ZenjResendOtpJSONBody(
    @SerializedName("beneficiary-id")
    val beneficiaryId: String
) : AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
