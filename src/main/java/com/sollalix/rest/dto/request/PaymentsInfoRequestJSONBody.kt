/*
 * Works like PayJSONBody but carries RequestService items. The gateway and the service list are
 * both nullable, and assembleGson turns them into a JsonObject.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.RequestService

data class PaymentsInfoRequestJSONBody(
    @SerializedName("gateway")
    private val gateway: String?,
    @SerializedName("services")
    private val services: List<RequestService>?
) : AbstractJSONObject() {

    override fun getGson(): JsonObject = assembleGson(this)
}
