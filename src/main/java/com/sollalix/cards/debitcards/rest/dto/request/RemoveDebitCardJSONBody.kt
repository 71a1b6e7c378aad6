/*
 * Request body listing the integer ids of cards to remove; the list goes out under the plural key
 * ids.
 */
package com.sollalix.cards.debitcards.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class RemoveDebitCardJSONBody(
    @SerializedName("ids")
    private val id: List<Int>?
) : AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
