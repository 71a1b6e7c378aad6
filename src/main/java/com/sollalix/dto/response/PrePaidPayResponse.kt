/*
 * Gson reads a prepaid payment reply: code, message and a PayData payload.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so an absent "data" key keeps a fresh PayData.
 */
data class PrePaidPayResponse(
    @SerializedName("response-code")
    var responsecode: Int? = null,
    @SerializedName("response-message")
    var responsemessage: String? = null,
    @SerializedName("data")
    var data: PayData? = PayData()
)
