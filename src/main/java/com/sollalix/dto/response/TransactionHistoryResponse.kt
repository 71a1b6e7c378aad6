/*
 * Pairs a nullable list of history items with page data, and any key that is absent stays null.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class TransactionHistoryResponse(
    @SerializedName(value = "transactions")
    var transactions: List<TransactionItem>? = null,

    @SerializedName(value = "page")
    var page: Page? = null
)
