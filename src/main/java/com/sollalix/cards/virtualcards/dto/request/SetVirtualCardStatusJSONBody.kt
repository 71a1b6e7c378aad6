/*
 * Request body for setting a virtual card's status. The card type defaults to 1 when omitted, and
 * the all-cards and get-set values may be null.
 */
package com.sollalix.cards.virtualcards.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class SetVirtualCardStatusJSONBody(
    @SerializedName("card-type")
    val cardType: Int = 1,
    @SerializedName("all-cards")
    val allCards: String?,
    @SerializedName("get-set")
    val getOrSetCard: String?,
    @SerializedName("status")
    val virtualCardStatus: String,
) : AbstractJSONObject() {
    /**
     * Builds the JSON by passing this whole object to assembleGson.
     */
    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
