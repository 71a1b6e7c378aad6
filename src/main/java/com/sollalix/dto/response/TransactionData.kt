package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keys here use underscores, unlike the hyphenated keys in Transaction. Serializable, as the older
 * app's Transaction that holds it travels in a Bundle.
 */
data class TransactionData (
    @SerializedName("amount")
    val amount: String,

    @SerializedName("transaction_type")
    val transactionType: String
) : Serializable
