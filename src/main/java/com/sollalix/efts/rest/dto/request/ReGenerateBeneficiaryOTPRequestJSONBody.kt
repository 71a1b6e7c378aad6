/*
 * Mutable request body of three nullable strings whose JSON keys come from @SerializedName, so
 * Gson writes beneficiaryChannelId as "beneficiary-channel-id".
 */
package com.sollalix.efts.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class ReGenerateBeneficiaryOTPRequestJSONBody constructor(

    @SerializedName("mode")
    var mode: String?,
    @SerializedName("beneficiary-id")
    var beneficiaryId: String?,
    @SerializedName("beneficiary-channel-id")
    var beneficiaryChannelId: String?,

) : AbstractJSONObject() {

    /**
     * Delegates to the inherited assembleGson, passing this instance.
     */
    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
