/*
 * Request body naming a country by code; getGson passes this object to the inherited assembleGson
 * to build the JSON payload.
 */
package com.sollalix.nec.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class FetchBankListByCountryJSONBody(
    @SerializedName("country-code")
    var countryCode: String
) : AbstractJSONObject() {

    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
