/*
 * Carries a device id and an IMEI under the device-id and imei-id keys; getGson builds the JSON
 * object through assembleGson.
 */
package com.sollalix.zenj.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class ZenjBeneficiaryListJSONBody(
    @SerializedName("device-id")
    val deviceId: String,
    @SerializedName("imei-id")
    val imei: String,
) : AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
