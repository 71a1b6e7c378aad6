/*
 * Request body with five string fields, each sent under the hyphenated key above it; getGson hands
 * the whole object to assembleGson.
 */
package com.sollalix.nec.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

/**
 * All five properties are non-null, so a caller must supply each one when constructing the body.
 */
data class FetchBranchListByBankJSONBody(
    @SerializedName("country-code")
    var countryCode: String,
    @SerializedName("delivery-type")
    var deliveryType: String,
    @SerializedName("bank-code")
    var bankCode: String,
    @SerializedName("currency")
    var currency: String,
    @SerializedName("state")
    var state: String
) : AbstractJSONObject() {

    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
