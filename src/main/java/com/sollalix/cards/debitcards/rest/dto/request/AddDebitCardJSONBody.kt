/*
 * Holds the details of a debit card being added, as a request body. getGson passes the instance to
 * the inherited assembleGson to build the JsonObject. Each @SerializedName gives the hyphenated
 * key the field takes when Gson serializes it.
 */
package com.sollalix.cards.debitcards.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

/**
 * Every field except the primary flag is nullable. The flag defaults to true, and because more
 * parameters follow it, a caller that leaves it out must name those later arguments.
 */
data class AddDebitCardJSONBody(
    @SerializedName("card-brand-name")
    private val brandName: String?,
    @SerializedName("card-six-digits")
    private val cardSixDigits: String?,
    @SerializedName("customer-id")
    private val cusId: String?,
    @SerializedName("card-mask")
    private val mask: String?,
    @SerializedName("payment-gateway-id")
    private val payGatewayId: String?,
    @SerializedName("card-token")
    private val token: String?,
    @SerializedName("transaction-identifier")
    private val trasId: String?,
    @SerializedName("card-type")
    private val type: String?,
    @SerializedName("is-primary")
    private val isPrimaryDebitCard: Boolean = true,
    @SerializedName("cardholder-name")
    private val cardHolderName: String?,
    @SerializedName("expiry-year")
    private val expiryYear: String?,
    @SerializedName("expiry-month")
    private val expiryMonth: String?,
    @SerializedName("card-nick-name")
    private val cardNickName: String?

) : AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
