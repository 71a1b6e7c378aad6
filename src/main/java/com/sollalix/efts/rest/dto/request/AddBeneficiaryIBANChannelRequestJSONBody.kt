/*
 * Request body that adds an IBAN channel to an existing beneficiary; assembleGson builds its JSON.
 */
package com.sollalix.efts.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class AddBeneficiaryIBANChannelRequestJSONBody(

    @SerializedName("beneficiary-id") val beneficiaryId: String,
    @SerializedName("iban") var IBAN: String?,
    @SerializedName("account-info") var accountInfo: String?
) : AbstractJSONObject() {
    /**
     * Only beneficiaryId is a non-null val, while IBAN and accountInfo may be null or reassigned.
     */
    override fun getGson(): JsonObject = this.assembleGson(this)
}
