/*
 * Request body for a user check carrying msisdn, device id and a local msisdn, all nullable;
 * getGson returns the JsonObject built by the inherited assembleGson.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

@Suppress("unused")
class UserCheckJSONBody(
    @SerializedName("msisdn")
    private val msisdn: String?,
    @SerializedName("device-id")
    private val deviceId: String?,
    @SerializedName("msisdn-local")
    private val msisdnGlobal: String?,
) : AbstractJSONObject() {
    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
