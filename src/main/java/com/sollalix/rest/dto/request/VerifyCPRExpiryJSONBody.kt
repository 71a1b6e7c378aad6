/*
 * Request body for checking a CPR expiry, tied to an msisdn; getGson converts it to a JsonObject
 * through the inherited assembleGson.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

@Suppress("unused")
class VerifyCPRExpiryJSONBody(
    @SerializedName("msisdn")
    private val msisdn: String?,
    @SerializedName("cpr")
    private val cpr: String? = null,
    @SerializedName("cpr-expiry")
    private val cprExpiry: String? = null,
    @SerializedName("otp")
    private val otp: String? = null,
) : AbstractJSONObject() {
    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
