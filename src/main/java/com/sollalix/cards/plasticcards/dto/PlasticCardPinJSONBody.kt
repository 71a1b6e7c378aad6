/*
 * Pairs a card type with a pin under the card-type and pin keys; getGson delegates JSON building
 * to the inherited assembleGson.
 */
package com.sollalix.cards.plasticcards.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class PlasticCardPinJSONBody(
    @field:SerializedName("card-type")
    val cardType: Int?,

    @field:SerializedName("pin")
    val pin: String?
) : AbstractJSONObject() {
    override fun getGson(): JsonObject {
            return assembleGson(this)
        }
}
