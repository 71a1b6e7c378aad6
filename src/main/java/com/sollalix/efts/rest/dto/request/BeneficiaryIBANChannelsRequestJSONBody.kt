/*
 * Request body naming the beneficiary whose IBAN channels are requested; unlike the delete body,
 * its id is nullable and mutable.
 */
package com.sollalix.efts.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class BeneficiaryIBANChannelsRequestJSONBody(

    @SerializedName("beneficiary-id")
    var beneficiaryId: String?
) : AbstractJSONObject() {
    override fun getGson(): JsonObject = assembleGson(this)
}
