/*
 * Request body that creates a beneficiary and its channel in one call, carrying name, nickname,
 * IBAN, msisdn, account info and mode.
 */
package com.sollalix.efts.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class AddBeneficiaryAndChannelRequestJSONBody(

    @SerializedName("beneficiary-name") var beneficiaryName: String?,
    @SerializedName("beneficiary-nikname") var beneficiaryNickName: String?,
    @SerializedName("iban") var IBAN: String?,
    @SerializedName("msisdn") var msisdn: String?,
    @SerializedName("account-info") var accountInfo: String?,
    @SerializedName("mode") var mode: String?
) : AbstractJSONObject() {
    /**
     * The nickname goes out under the key beneficiary-nikname, spelled exactly as in its
     * annotation.
     */
    override fun getGson(): JsonObject = this.assembleGson(this)
}
