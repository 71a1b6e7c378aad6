/*
 * Request body whose only field is a nullable country, sent under the key country; getGson
 * delegates to the inherited assembleGson.
 */
package com.sollalix.cards.debitcards.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

class UserCardsJSONBody(
    @SerializedName("country")
    val country: String?
) : AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
