/*
 * Gson request body holding a nullable transaction id under the JSON key "transaction-id".
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class TransactionDetailsCashBackRequestBody(
    @SerializedName("transaction-id")
    val transactionId: String?
) : BaseRequest()
