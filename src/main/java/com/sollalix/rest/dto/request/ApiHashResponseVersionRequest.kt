/*
 * Carries a required response-type-id and an optional session-id as JSON fields; getGson passes
 * this instance to the inherited assembleGson.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class ApiHashResponseVersionRequest(
    @SerializedName("response-type-id")
    val responseTypeId: Int,
    @SerializedName("session-id")
    val sessionId: String?
) : AbstractJSONObject() {

    override fun getGson(): JsonObject = assembleGson(this)
}
