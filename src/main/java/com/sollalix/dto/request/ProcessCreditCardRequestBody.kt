/*
 * Credit card processing body with hyphenated Gson keys; order and transaction IDs are Longs, and
 * all four nullable fields have no defaults, so each must be passed.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class ProcessCreditCardRequestBody(
    @SerializedName("card-session-id")
    val cardSessionId: String?,
    @SerializedName("order-id")
    val orderId: Long?,
    @SerializedName("transaction-id")
    val transactionId: Long?,
    @SerializedName("total-amount")
    val totalAmount: Double?
) : BaseRequest()
