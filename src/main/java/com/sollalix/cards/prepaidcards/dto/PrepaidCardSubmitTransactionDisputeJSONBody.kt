/*
 * Carries a prepaid card transaction dispute as a request body whose fields map to hyphenated JSON
 * keys, and the inherited assembleGson turns it into a JsonObject.
 */
package com.sollalix.cards.prepaidcards.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

/**
 * Amount and date are sent as strings. Only the dispute type, reason and description default to
 * null, so the caller must pass every other field.
 */
data class PrepaidCardSubmitTransactionDisputeJSONBody(
    @SerializedName("card-type")
    val cardType: Int?,
    @SerializedName("txn-id")
    val transactionId: String?,
    @SerializedName("merchant")
    val transactionMerchant: String?,
    @SerializedName("txn-date")
    val transactionDate: String?,
    @SerializedName("amount")
    val transactionAmount: String?,
    @SerializedName("currency")
    val transactionCurrency: String?,
    @SerializedName("transaction-type-category")
    val transactionTypeCategory: String?,
    @SerializedName("dispute-type-id")
    val disputeTypeId: Int? = null,
    @SerializedName("dispute-reason")
    val disputeReason: Int? = null,
    @SerializedName("description")
    val description: String? = null,
) : AbstractJSONObject() {

    override fun getGson(): JsonObject = assembleGson(this)
}
