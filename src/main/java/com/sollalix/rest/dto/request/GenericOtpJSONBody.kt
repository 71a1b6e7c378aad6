/*
 * Requests an OTP of an integer type. The type has no default, while msisdn defaults to null.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class GenericOtpJSONBody(
    @SerializedName("msisdn")
    val msisdn: String? = null,

    @SerializedName("type")
    val type: Int,
) : AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
