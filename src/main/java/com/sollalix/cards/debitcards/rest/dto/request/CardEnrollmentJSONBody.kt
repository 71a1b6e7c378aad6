/*
 * Builds a debit card enrollment request body by combining merchant settings from ExtraCardData
 * with the card details passed in. getGson hands the instance to the inherited assembleGson.
 */
package com.sollalix.cards.debitcards.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.cards.debitcards.rest.dto.ExtraCardData
import com.sollalix.rest.dto.request.AbstractJSONObject

class CardEnrollmentJSONBody(
    data: ExtraCardData,
    cardNumber: String,
    expiryMonth: Int,
    expiryYear: Int,
    cardholderName: String,
    cardNickName: String
) : AbstractJSONObject() {
    /**
     * The four merchant fields are read from data once, when the object is built. Later changes to
     * data do not reach this body.
     */
    @SerializedName("merchant-id")
    private var merchantId: String? = data.merchantId

    @SerializedName("api-key")
    private var apiKey: String? = data.apiKey

    @SerializedName("currency")
    private var currency: String? = data.currency

    @SerializedName("merchant-customer-id")
    private var merchantCustomerId: String? = data.merchantCustomerId

    /**
     * Constructor arguments are non-null but are stored in nullable fields under the same names.
     */
    @SerializedName("card-number")
    private var cardNumber: String? = cardNumber

    /**
     * Always starts as "Debit"; no constructor parameter sets it.
     */
    @SerializedName("card-type")
    private var cardType: String = "Debit"

    @SerializedName("expiry-month")
    private var expiryMonth: Int? = expiryMonth

    @SerializedName("expiry-year")
    private var expiryYear: Int? = expiryYear

    @SerializedName("cardholder-name")
    private var cardholderName: String? = cardholderName

    @SerializedName("card-nick-name")
    private var cardNickName: String? = cardNickName

    override fun getGson(): JsonObject = assembleGson(this)
}
