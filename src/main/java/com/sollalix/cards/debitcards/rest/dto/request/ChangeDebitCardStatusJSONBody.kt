/*
 * Request body that sets whether the card with the given id is primary, sent under the keys id and
 * is-primary.
 */
package com.sollalix.cards.debitcards.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class ChangeDebitCardStatusJSONBody(
    @SerializedName("id")
    private val id: String?,
    @SerializedName("is-primary")
    private val isPrimaryDebitCard: Boolean
) : AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
