/*
 * Carries the cashback amount that Gson reads as text from cashback-amount.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class TransactionDetailsCashBackResponseBody(
    @SerializedName(value = "cashback-amount")
    val cashbackAmount: String
)
