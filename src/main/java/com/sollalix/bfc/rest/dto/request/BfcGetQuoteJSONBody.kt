/*
 * Holds a quote request's delivery type, amount, currency, country, bank and transaction type
 * under hyphenated Gson keys, building its JSON through the inherited assembleGson.
 */
package com.sollalix.bfc.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

/**
 * Every property is a required String, so sendAmount is passed as text.
 */
data class BfcGetQuoteJSONBody(
    @SerializedName("delivery-type")
    val deliveryType: String,
    @SerializedName("send-amount")
    val sendAmount: String,
    @SerializedName("recv-currency-code")
    val receiveCurrencyCode: String,
    @SerializedName("recv-country-code")
    val receiveCountryCode: String,
    @SerializedName("bank-name")
    val bankName: String,
    @SerializedName("trans-type")
    val transType: String,
) : AbstractJSONObject() {

    override fun getGson(): JsonObject {
        return assembleGson(this)
    }

}
