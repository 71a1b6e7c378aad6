/*
 * Carries the transaction id and message from a PayFlexi special-offer reply, mapping the
 * hyphenated transaction-id key.
 */
package com.sollalix.rest.dto.response

import com.google.gson.annotations.SerializedName

data class PayFlexiSpecialOfferResponse(
    @SerializedName("transaction-id")
    val transactionId: Int,
    @SerializedName("message")
    val successMessage: String
) : BaseResponse()
