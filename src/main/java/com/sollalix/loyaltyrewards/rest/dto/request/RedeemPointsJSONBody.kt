/*
 * Carries the amount of points to redeem and builds its JSON object by passing itself to the base
 * class's assembleGson.
 */
package com.sollalix.loyaltyrewards.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class RedeemPointsJSONBody constructor(
    @SerializedName("redeem-points")
    val redeemPoints: String?,
) : AbstractJSONObject() {

    override fun getGson(): JsonObject = assembleGson(this)
}
