/*
 * Request body for activation with msisdn, device id, activation code, local msisdn and action,
 * all nullable; getGson returns the JsonObject built by the inherited assembleGson.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * No Kotlin code reads these private properties, so the unused warning is suppressed.
 */
@Suppress("unused")
class UserActivateJSONBody(
    @SerializedName("msisdn")
    private val msisdn: String?,
    @SerializedName("device-id")
    private val deviceId: String?,
    @SerializedName("activation-code")
    private val activationCode: String?,
    @SerializedName("msisdn-local")
    private val msisdnGlobal: String?,
    @SerializedName("action")
    private val action: String?,
) : AbstractJSONObject() {
    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
