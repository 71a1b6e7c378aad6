/*
 * Request body for card rules: a nullable card type, a group id and name that default to null, and
 * an enable flag that defaults to true.
 */
package com.sollalix.cards.prepaidcards.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class PrepaidCardRulesJSONBody(
    @SerializedName("card-type")
    val cardType: Int?,
    @SerializedName("group-id")
    val groupId: String? = null,
    @SerializedName("group-name")
    val groupName: String? = null,
    @SerializedName("is-enable")
    val isEnable: Boolean = true
) : AbstractJSONObject() {
    /**
     * Delegates to the inherited assembleGson.
     */
    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
