/*
 * Declares page as non-null and transactions as nullable, each bound by Gson to its JSON key.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class TransactionResponseBody(
    @SerializedName(value = "page")
    val page: Page,

    @SerializedName(value = "transactions")
    val transactions: List<Transaction>?,
)
