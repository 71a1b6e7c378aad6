/*
 * Request body with nullable msisdn, account number, cpr, cr, amount and gateway fields, all
 * mutable.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName

/**
 * Unlike the neighbouring request bodies, it does not extend BaseRequest.
 */
data class EWAAndMenaPayRequest (
    @SerializedName("msisdn")
    var msisdn: String? =null,
    @SerializedName("account-number")
    var accountNumber: String? =null,
    @SerializedName("cpr")
    var cpr: String? =null,
    @SerializedName("cr")
    var cr: String? =null,
    @SerializedName("amount")
    var amount: Double? =null,
    @SerializedName("gateway")
    var gateway: String? =null
)
