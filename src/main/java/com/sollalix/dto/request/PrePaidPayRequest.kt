/*
 * Prepaid payment body; all fields are mutable, default to null, and use their property names as
 * Gson keys.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName

data class PrePaidPayRequest(
    @SerializedName("msisdn")
    var msisdn: String? = null,
    @SerializedName("amount")
    var amount: Double? = null,

    @SerializedName("gateway")
    var gateway: String? = null
)
