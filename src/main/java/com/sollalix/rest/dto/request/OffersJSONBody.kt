/*
 * Holds the nullable integer sent as offer-all and builds its JsonObject through assembleGson.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class OffersJSONBody(
    @SerializedName("offer-all")
    private val offerAll: Int?
) : AbstractJSONObject() {

    override fun getGson(): JsonObject = assembleGson(this)
}
