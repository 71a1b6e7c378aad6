/*
 * Request body holding a single numeric status id; getGson returns the JsonObject that the
 * inherited assembleGson builds from it.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class UpdateCustomerProfileStatusJSONBody(
    @SerializedName("status-id")
    val statusId: Int,
) : AbstractJSONObject() {
    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
