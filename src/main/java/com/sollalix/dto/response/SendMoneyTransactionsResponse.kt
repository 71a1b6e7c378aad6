/*
 * Holds one page of send-money transactions as parsed by Gson; transactions is null when the JSON
 * omits that key.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class SendMoneyTransactionsResponse(
    @SerializedName("page")
    val page: Page,
    @SerializedName("transactions")
    val transactions: List<SendMoneyTransactionStatus>?
)
