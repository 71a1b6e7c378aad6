/*
 * Request body holding just a nullable card type, keyed card-type for Gson.
 */
package com.sollalix.cards.prepaidcards.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class PrepaidCardRequiredDataJSONBody(
    @SerializedName("card-type")
    val cardType: Int?
) : AbstractJSONObject() {
    /**
     * Delegates JSON building to the inherited assembleGson.
     */
    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
