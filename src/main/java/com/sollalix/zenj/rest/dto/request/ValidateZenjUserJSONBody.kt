/*
 * Carries two strings sent under the JSON keys device-id and imei-id, whatever the property names
 * say; getGson builds the JsonObject through assembleGson.
 */
package com.sollalix.zenj.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class ValidateZenjUserJSONBody(
    @SerializedName("device-id")
    val country: String,
    @SerializedName("imei-id")
    val deliveryType: String
) : AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
