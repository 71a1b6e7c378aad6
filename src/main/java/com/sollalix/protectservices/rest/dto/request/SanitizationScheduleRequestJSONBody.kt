/*
 * Request body with one schedule date, sent under the JSON key date; getGson builds the JsonObject
 * through the inherited assembleGson.
 */
package com.sollalix.protectservices.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class SanitizationScheduleRequestJSONBody(
    @SerializedName("date")
    val scheduleDate: String
) : AbstractJSONObject() {
    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
