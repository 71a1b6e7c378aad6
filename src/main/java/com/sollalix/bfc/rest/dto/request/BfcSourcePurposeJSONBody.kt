/*
 * Carries six non-null strings (delivery type, agent code, receiving country and currency, bank
 * name, transaction type) under the hyphenated JSON keys set by SerializedName, and builds its
 * JsonObject through the inherited assembleGson.
 */
package com.sollalix.bfc.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class BfcSourcePurposeJSONBody(

    @SerializedName("delivery-type")
    val deliveryType: String,

    @SerializedName("agent-code")
    val agentCode: String,

    @SerializedName("recv-country-code")
    val receiveCountryCode: String,

    @SerializedName("recv-currency-code")
    val receiveCurrencyCode: String,

    @SerializedName("bank-name")
    val bankName: String,

    @SerializedName("trans-type")
    val transType: String
) : AbstractJSONObject() {

    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
