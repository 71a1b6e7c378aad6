/*
 * Transfer payload with every field required; phone is a Long, so Gson writes it as a number
 * without leading zeros.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class StcP2PPayTransferRequestBody(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("description")
    val description: String,
    @SerializedName("phone")
    val phone: Long,
    @SerializedName("purpose")
    val purpose: String,
) : BaseRequest()
