package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Keys here use underscores, unlike the hyphenated keys in Transaction.
 */
data class TransactionData (
    @SerializedName("amount")
    val amount: String,

    @SerializedName("transaction_type")
    val transactionType: String
)
