/*
 * Pairs a payment gateway with the list of Services to pay for. Either may be null, and
 * assembleGson builds the JsonObject from this instance.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.Services

data class PayJSONBody(
    @SerializedName("gateway")
    private val gateway: String?,
    @SerializedName("services")
    private val services: List<Services>?
) : AbstractJSONObject() {

    override fun getGson(): JsonObject = assembleGson(this)
}
