/*
 * Carries an agent code plus receiving country and currency codes as a request body, each under
 * the hyphenated key its @SerializedName gives, built by assembleGson.
 */
package com.sollalix.bfc.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class BfcAgentLocationJSONBody(
    @SerializedName("agent-code")
    val agentCode: String,
    @SerializedName("recv-country-code")
    val receiveCountryCode: String,
    @SerializedName("recv-currency-code")
    val receiveCurrencyCode: String
) : AbstractJSONObject() {

    override fun getGson(): JsonObject = assembleGson(this)
}
