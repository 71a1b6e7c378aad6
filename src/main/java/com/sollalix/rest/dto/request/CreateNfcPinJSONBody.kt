/*
 * Wraps one PIN, publicly readable, into a request body converted by assembleGson.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class CreateNfcPinJSONBody(
    @SerializedName("pin")
    val pin: String?,
) : AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
