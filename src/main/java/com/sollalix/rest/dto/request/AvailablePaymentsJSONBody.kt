/*
 * Wraps a single nullable country value under the JSON key "country", which getGson hands to
 * assembleGson.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class AvailablePaymentsJSONBody(
    @SerializedName("country")
    private val country: String?
) : AbstractJSONObject() {

    override fun getGson(): JsonObject = assembleGson(this)
}
