/*
 * Builds the card replacement request body, whose replacementType is its only non-nullable field
 * and is sent under the "reason" key.
 */
package com.sollalix.cards.prepaidcards.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class ReplaceCardJSONBody(
    @SerializedName("card-type")
    val cardType: Int?,
    @SerializedName("reason")
    val replacementType: Int,
    @SerializedName("notes")
    val notes: String?,
) : AbstractJSONObject() {

    override fun getGson(): JsonObject = assembleGson(this)
}
