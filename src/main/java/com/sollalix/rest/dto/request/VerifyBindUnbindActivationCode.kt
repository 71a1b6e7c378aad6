/*
 * Data class holding msisdn, device id and activation code for verifying a bind or unbind; getGson
 * builds its JsonObject through the inherited assembleGson.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class VerifyBindUnbindActivationCode(
    @SerializedName("msisdn")
    private val msisdn: String?,
    @SerializedName("device-id")
    private val deviceId: String?,
    @SerializedName("activation-code")
    private val activationCode: String?,
) : AbstractJSONObject() {
    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
