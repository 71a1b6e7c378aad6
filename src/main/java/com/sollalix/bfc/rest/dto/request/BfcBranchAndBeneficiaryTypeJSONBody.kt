/*
 * Gathers six non-null strings (partner-bank flag, bank codes, disbursement mode, receiving
 * country and currency) into a request body whose JsonObject comes from assembleGson.
 */
package com.sollalix.bfc.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class BfcBranchAndBeneficiaryTypeJSONBody(
    @SerializedName("is-partner-bank")
    val isPartnerBank: String,
    @SerializedName("corr-bank-code")
    val bankCorridorCode: String,
    @SerializedName("partner-bank-code")
    val partnerBankCode: String,
    @SerializedName("disbursement-mode")
    val disbursementMode: String,
    @SerializedName("recv-country-code")
    val receiveCountryCode: String,
    @SerializedName("recv-currency-code")
    val receiveCurrencyCode: String
) : AbstractJSONObject() {

    override fun getGson(): JsonObject = assembleGson(this)
}
