/*
 * Request body that renames a card: it pairs the card's nullable id with a new nullable
 * card-nick-name and builds its JsonObject through assembleGson.
 */
package com.sollalix.cards.debitcards.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class EditDebitCardJSONBody(
    @SerializedName("id")
    val id: String?,
    @SerializedName("card-nick-name")
    val cardNickName: String?
) : AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
