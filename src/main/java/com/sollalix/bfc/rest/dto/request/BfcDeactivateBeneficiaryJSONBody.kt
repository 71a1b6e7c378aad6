/*
 * Wraps a single beneficiary id under the beneficiary-id key and builds its JSON object through
 * the inherited assembleGson.
 */
package com.sollalix.bfc.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class BfcDeactivateBeneficiaryJSONBody(
    @SerializedName("beneficiary-id")
    val beneficiaryId: String
): AbstractJSONObject() {
    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
