/*
 * Carries the mutable, nullable ID sent under the id key, and getGson hands the instance to
 * assembleGson.
 */
package com.sollalix.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class RemoveFavoriteContactJSONBody(@SerializedName("id") var id: String?) : AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
