/*
 * Names the favorite to delete by numeric id, which defaults to null, and also implements
 * java.io.Serializable.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeleteFavoriteRequestJSONBody(
    @SerializedName("id")
    val id: Int? = null,
) : AbstractJSONObject(), Serializable {
    override fun getGson(): JsonObject = assembleGson(this)
}
