/*
 * Request body that adds a P2P channel, identified by msisdn and short name, to an existing
 * beneficiary.
 */
package com.sollalix.efts.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class AddBeneficiaryP2PRequestJSONBody(

    @SerializedName("beneficiary-id") val beneficiaryId: String,
    @SerializedName("beneficiary-msisdn") var msisdn: String?,
    @SerializedName("short-name") var shortName: String?
) : AbstractJSONObject() {
    /**
     * beneficiaryId is required and fixed, while msisdn and shortName may be null.
     */
    override fun getGson(): JsonObject = this.assembleGson(this)
}
