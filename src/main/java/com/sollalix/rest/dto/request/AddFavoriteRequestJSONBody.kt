/*
 * Request body whose services field stores a JSON array as text, which is turned into Services
 * objects only when getServiceList is called.
 */
package com.sollalix.rest.dto.request

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.sollalix.rest.dto.Services

import java.io.Serializable

data class AddFavoriteRequestJSONBody(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("nick-name")
    var nickName: String? = null,
    @SerializedName("account-label")
    var accountLabel: String? = null,
    @SerializedName("account-id")
    var accountId: String? = null,
    @SerializedName("service-id")
    var serviceId: String? = null,
    @SerializedName("services")
    var services: String? = null
) :
    AbstractJSONObject(), Serializable {

    override fun getGson(): JsonObject = assembleGson(this)

    fun getServiceList(): List<Services>? {
        // The anonymous TypeToken keeps the generic List<Services> type, which erasure would
        // otherwise drop.
        val type = object : TypeToken<List<Services>>() {}.type
        // A null services string returns null; each call parses again with a new Gson.
        return Gson().fromJson(services, type)
    }
}
