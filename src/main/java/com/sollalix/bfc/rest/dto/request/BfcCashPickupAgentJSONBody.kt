/*
 * Holds the receiving country and currency pair, the same two fields BfcAgentLocationJSONBody
 * sends beside an agent code, built via assembleGson.
 */
package com.sollalix.bfc.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class BfcCashPickupAgentJSONBody(
    @SerializedName("recv-country-code")
    val receiveCountryCode: String,
    @SerializedName("recv-currency-code")
    val receiveCurrencyCode: String
) : AbstractJSONObject() {

    override fun getGson(): JsonObject = assembleGson(this)
}
