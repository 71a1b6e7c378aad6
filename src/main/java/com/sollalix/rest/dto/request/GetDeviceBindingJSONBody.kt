/*
 * Bundles the msisdn, the current device id and two earlier device identifiers into a
 * device-binding lookup body built through assembleGson.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * All four fields are private and nullable with no defaults, so every caller must pass each one,
 * even if only as null.
 */
data class GetDeviceBindingJSONBody(
    @SerializedName("msisdn")
    private val msisdn: String?,

    @SerializedName("device-id")
    private val deviceId: String?,

    @SerializedName("old-device-id")
    private val oldDeviceId: String?,

    @SerializedName("old-device-id-with-phone")
    private val oldDeviceIdWithPhone: String?,
) : AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
