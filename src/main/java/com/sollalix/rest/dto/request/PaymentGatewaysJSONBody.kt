/*
 * Sends a country and a list of identifier strings, either of which may be null, and assembleGson
 * builds the JsonObject.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class PaymentGatewaysJSONBody(
    @SerializedName("country")
    private val country: String?,
    @SerializedName("identifiers")
    private val identifiers: List<String>?
) : AbstractJSONObject() {

    override fun getGson(): JsonObject = assembleGson(this)
}
