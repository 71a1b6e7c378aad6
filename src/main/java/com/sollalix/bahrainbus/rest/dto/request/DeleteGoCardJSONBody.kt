/*
 * Request body naming a card by its nullable card-id; getGson delegates to the inherited
 * assembleGson.
 */
package com.sollalix.bahrainbus.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class DeleteGoCardJSONBody(@SerializedName("card-id") private val cardId: Int?) :
    AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
