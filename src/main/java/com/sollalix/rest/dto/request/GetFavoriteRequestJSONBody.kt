package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * This class is the request body to get favorite contact
 * @param serviceId Service ID
 */
data class GetFavoriteRequestJSONBody(
    @SerializedName("service-id")
    var serviceId: String? = null
) : AbstractJSONObject(), Serializable {
    override fun getGson(): JsonObject = assembleGson(this)
}
