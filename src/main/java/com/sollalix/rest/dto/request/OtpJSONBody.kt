/*
 * Holds an OTP, an msisdn and a numeric type, all mutable and null by default. Because the class
 * is open, subclasses inherit this getGson.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

open class OtpJSONBody(
    @SerializedName("otp") var otp: String? = null,
    @SerializedName("msisdn") var msisdn: String? = null,
    @SerializedName("type") var type: Int? = null
) : AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
