/*
 * Holds the registration request as nullable strings plus an integer flow code, each mapped to a
 * hyphenated JSON key through Gson's SerializedName. It turns itself into a Gson JsonObject by
 * handing itself to the inherited assembleGson.
 */
package com.sollalix.bfc.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

/**
 * Omitted constructor arguments fall back to defaults: customerId, kycProcess and middleName to an
 * empty string, msisdn to null, and userFlow to -1. highRiskCountry is the one var, so it can be
 * reassigned after construction.
 */
data class BfcRegJSONBody(
    @SerializedName(value = "address")
    val address: String?,
    @SerializedName(value = "cpr")
    val cpr: String?,
    @SerializedName(value = "cpr-expiry-date")
    val cprExpiryDate: String?,
    @SerializedName(value = "customer-id")
    val customerId: String? = "",
    @SerializedName(value = "date-of-birth")
    val dateOfBirth: String?,
    @SerializedName(value = "email")
    val email: String?,
    @SerializedName(value = "employer-address")
    val employerAddress: String?,
    @SerializedName(value = "employer-name")
    val employerName: String?,
    @SerializedName(value = "first-name")
    val firstName: String?,
    @SerializedName(value = "is-high-risk-country")
    var highRiskCountry: String?,
    @SerializedName(value = "kyc-process")
    val kycProcess: String? = "",
    @SerializedName(value = "last-name")
    val lastName: String?,
    @SerializedName(value = "middle-name")
    val middleName: String? = "",
    @SerializedName(value = "msisdn")
    val msisdn: String?=null,
    @SerializedName(value = "nationality")
    val nationality: String?,
    @SerializedName(value = "place-of-birth")
    val placeOfBirth: String?,
    @SerializedName(value = "re-type-email")
    val reTypeEmail: String?,
    @SerializedName(value = "session-id")
    val sessionId: String?,
    @SerializedName(value = "user-flow")
    val userFlow: Int?=-1
) : AbstractJSONObject() {

    /**
     * Passes this instance to assembleGson from AbstractJSONObject and returns its result
     * unchanged.
     */
    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
