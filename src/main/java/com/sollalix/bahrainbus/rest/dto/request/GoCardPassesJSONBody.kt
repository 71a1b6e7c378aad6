/*
 * Request body identifying a card by card-id, the same shape as the delete body; getGson returns
 * assembleGson applied to this instance.
 */
package com.sollalix.bahrainbus.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class GoCardPassesJSONBody(@SerializedName("card-id") private val cardId: Int?) :
    AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
