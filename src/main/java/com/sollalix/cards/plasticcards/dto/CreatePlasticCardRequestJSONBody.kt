/*
 * Holds a card type and a name-on-card for a create request; getGson builds its JSON by passing
 * this object to the inherited assembleGson.
 */
package com.sollalix.cards.plasticcards.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class CreatePlasticCardRequestJSONBody(
    @field:SerializedName("card-type")
    val cardType: Int?,

    @field:SerializedName("name-on-card")
    val nameOnCard: String?
) : AbstractJSONObject() {
    override fun getGson(): JsonObject {
            return assembleGson(this)
        }
}
