/*
 * Holds the same three nullable, mutable fields and JSON keys as
 * UpdateDeleteIBANBeneficiaryChannelRequestJSONBody: beneficiary id, channel id and status.
 */
package com.sollalix.efts.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class UpdateDeleteP2PBeneficiaryChannelRequestJSONBody(

    @SerializedName("beneficiary-id")
    var beneficiaryId: String?,

    @SerializedName("beneficiary-channel-id")
    var beneficiaryChannelId: String?,

    @SerializedName("status")
    var status: String?

) : AbstractJSONObject() {

    /**
     * Hands this instance to the inherited assembleGson and returns its JsonObject.
     */
    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
