/*
 * Request body carrying a card number; getGson hands this instance to the inherited assembleGson
 * to produce the JsonObject.
 */
package com.sollalix.bahrainbus.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class AddGoCardJSONBody(@SerializedName("card-number") private val goCardNumber: String?) :
    AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
