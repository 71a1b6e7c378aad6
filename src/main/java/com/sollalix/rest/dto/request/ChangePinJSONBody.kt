/*
 * Carries the old and new PIN for a PIN-change request body, with JSON keys taken from
 * SerializedName and conversion through assembleGson.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class ChangePinJSONBody(
    @SerializedName("old-pin")
    private val oldPin: String?,

    @SerializedName("new-pin")
    private val newPin: String?,
) : AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
