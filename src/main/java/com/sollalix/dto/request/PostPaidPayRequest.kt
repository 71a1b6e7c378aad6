/*
 * Holds a postpaid payment request body whose mutable fields map to Gson keys.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName

/**
 * phones defaults to an empty list, so Gson sends [] instead of omitting it.
 */
data class PostPaidPayRequest(
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("phones")
    var phones: ArrayList<Long>? = ArrayList(),
    @SerializedName("cpr")
    var cpr: String? = null,
    @SerializedName("cr")
    var cr: String? = null,
    @SerializedName("amount")
    var amount: Double? = null,
    @SerializedName("gateway")
    var gateway: String? = null
)
