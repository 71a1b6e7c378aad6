/*
 * Holds a country code and a currency code as a request body; getGson passes this instance to the
 * inherited assembleGson helper to build its JsonObject.
 */
package com.sollalix.bfc.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class BfcBankAndDeliveryTypeJSONBody(
    @SerializedName("country-code")
    val countryCode: String,
    @SerializedName("currency-code")
    val currencyCode: String
) : AbstractJSONObject() {

    override fun getGson(): JsonObject = assembleGson(this)
}
