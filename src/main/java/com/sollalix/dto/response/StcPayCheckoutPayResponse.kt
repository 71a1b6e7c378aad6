/*
 * Carries the transaction id returned after a checkout payment, parsed by Gson.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class StcPayCheckoutPayResponse(
    @SerializedName("transaction-id")
    val transactionId: Long
)
