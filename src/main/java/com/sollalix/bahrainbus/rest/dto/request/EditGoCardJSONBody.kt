/*
 * Request body pairing a card-id with a name, both nullable; getGson builds the JsonObject by
 * passing this instance to assembleGson.
 */
package com.sollalix.bahrainbus.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class EditGoCardJSONBody(
    @SerializedName("card-id") private val cardId: Int?,
    @SerializedName("name") private val goCardHolderName: String?,
) :
    AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
