/*
 * Gson reads a list of named card limits, each pairing a total with the amount spent and a
 * transaction count.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class CardLimitResponseBody(
    @SerializedName("limits")
    val limits: List<Limit>?
) {
    data class Limit(
        @SerializedName("name")
        val name: String,
        @SerializedName("total-amount")
        val totalAmount: Double,
        @SerializedName("transaction-count")
        val transactionCount: Int,
        @SerializedName("spent-amount")
        val spentAmount: Double
    )
}
