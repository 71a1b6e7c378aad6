/*
 * Mutable request body of three nullable strings (beneficiary id, channel id and status), each
 * keyed for Gson by its @SerializedName value.
 */
package com.sollalix.efts.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class UpdateDeleteIBANBeneficiaryChannelRequestJSONBody(

    @SerializedName("beneficiary-id")
    var beneficiaryId: String?,

    @SerializedName("beneficiary-channel-id")
    var beneficiaryChannelId: String?,

    @SerializedName("status")
    var status: String?

) : AbstractJSONObject() {

    /**
     * Returns what the inherited assembleGson builds from this instance.
     */
    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
