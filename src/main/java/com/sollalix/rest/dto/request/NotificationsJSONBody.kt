/*
 * Holds a country and a page number, kept as a string, and turns both into a JsonObject through
 * assembleGson.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class NotificationsJSONBody(
    @SerializedName("country")
    private val country: String?,
    @SerializedName("page-number")
    private val pageNumber: String?
) : AbstractJSONObject() {

    override fun getGson(): JsonObject = assembleGson(this)
}
