/*
 * Describes a clear-data request keyed by msisdn, with optional identity, expiry, OTP and type
 * fields.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so equality is by identity. Only msisdn has to be
 * passed, and the rest default to null.
 */
class ClearDataJSONBody(
    @SerializedName("msisdn")
    private val msisdn: String?,

    @SerializedName("cpr")
    private val cpr: String? = null,

    @SerializedName("cpr-expiry-date")
    private val cprExpiry: String? = null,

    @SerializedName("otp")
    private val otp: String? = null,

    @SerializedName("type")
    private val type: Int? = null,
) : AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
