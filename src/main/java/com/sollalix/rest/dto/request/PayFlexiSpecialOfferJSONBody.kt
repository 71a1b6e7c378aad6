/*
 * Carries a required amount, given as a string, and a required offer ID, which assembleGson turns
 * into a JsonObject.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class PayFlexiSpecialOfferJSONBody(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("offer-id")
    val offerId: String
) : AbstractJSONObject() {

    override fun getGson(): JsonObject = assembleGson(this)
}
