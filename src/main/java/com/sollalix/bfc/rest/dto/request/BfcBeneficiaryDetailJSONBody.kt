/*
 * Wraps a single non-null beneficiary id under the key "beneficiary-id", turned into a JsonObject
 * by the inherited assembleGson helper.
 */
package com.sollalix.bfc.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class BfcBeneficiaryDetailJSONBody(
    @SerializedName("beneficiary-id")
    val beneficiaryId: String
) : AbstractJSONObject() {

    override fun getGson(): JsonObject = assembleGson(this)
}
