/*
 * Wraps one non-null trans code string under the key "trans-code", turned into a JsonObject by the
 * inherited assembleGson helper.
 */
package com.sollalix.bfc.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class BfcBeneficiaryTypeJSONBody(
    @SerializedName("trans-code")
    val transCode: String
) : AbstractJSONObject() {

    override fun getGson(): JsonObject = assembleGson(this)
}
