/*
 * Carries a postpaid payment's ban fields, msisdn, amount, status and user ID details under
 * hyphenated Gson keys.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers may set only the values they have.
 */
data class PostpaidPayObj(
    @SerializedName("ban-id")
    val banId: String? = null,
    @SerializedName("ban-number")
    val banNumber: String? = null,
    @SerializedName("msisdn")
    val msisdn: String? = null,
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("user-id-number")
    val useridNumber: String? = null,
    @SerializedName("user-id-type")
    val useridType: String? = null
)
