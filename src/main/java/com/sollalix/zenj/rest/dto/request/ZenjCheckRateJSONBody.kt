/*
 * Holds the rate-check request: delivery type, country, bank agent id and fc-amount, all plain
 * strings, so the caller does any number formatting; getGson builds the JsonObject through
 * assembleGson.
 */
package com.sollalix.zenj.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class ZenjCheckRateJSONBody(
    @SerializedName("delivery-type")
    val deliveryType: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("bank-agent-id")
    val bankAgentId: String,
    @SerializedName("fc-amount")
    val fcAmount: String
) : AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
