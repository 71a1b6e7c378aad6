/*
 * Request body with a nullable card type and the names for the virtual and plastic cards, turned
 * into JSON by the inherited assembly step.
 */
package com.sollalix.cards.prepaidcards.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class CreateCardApplicationRequestJSONBody(
    @SerializedName("card-type") val cardType: Int?,
    @SerializedName("name-on-card-virtual") val nameOnCardVirtual: String?,
    @SerializedName("name-on-card-plastic") val nameOnCardPlastic: String?
) : AbstractJSONObject() {
    /**
     * Delegates to the inherited assembleGson and passes this instance.
     */
    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
