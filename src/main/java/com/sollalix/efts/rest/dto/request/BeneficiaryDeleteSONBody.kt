/*
 * Request body naming the beneficiary to delete by its required id, which assembleGson sends under
 * the key beneficiary-id.
 */
package com.sollalix.efts.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class BeneficiaryDeleteSONBody(
    @SerializedName("beneficiary-id") val beneficiaryId: String
) : AbstractJSONObject() {
    override fun getGson(): JsonObject = this.assembleGson(this)
}
