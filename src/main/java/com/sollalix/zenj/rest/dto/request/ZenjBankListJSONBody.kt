/*
 * Sends the country and the delivery type for the bank list request under their SerializedName
 * keys; getGson builds the JsonObject via assembleGson.
 */
package com.sollalix.zenj.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

class ZenjBankListJSONBody(
    @SerializedName("country")
    val country: String,
    @SerializedName("delivery-type")
    val deliveryType: String
) : AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
