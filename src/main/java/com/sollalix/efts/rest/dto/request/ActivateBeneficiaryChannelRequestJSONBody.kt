/*
 * Request body for activating a beneficiary channel, carrying mode, beneficiary and channel ids
 * and an otp, each under the hyphenated JSON key in its SerializedName.
 */
package com.sollalix.efts.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class ActivateBeneficiaryChannelRequestJSONBody(
    @SerializedName("mode") var mode: String?,
    @SerializedName("beneficiary-id") var beneficiaryId: String?,
    @SerializedName("beneficiary-channel-id") var beneficiaryChannelId: String?,
    @SerializedName("otp") var otp: String?

) : AbstractJSONObject() {
    /**
     * No property is checked for null before this instance is handed to assembleGson.
     */
    override fun getGson(): JsonObject = this.assembleGson(this)
}
