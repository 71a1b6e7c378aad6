/*
 * Holds the fields of a create-beneficiary request. Gson's SerializedName annotation maps each
 * Kotlin property to a hyphenated JSON key. The class builds its JSON object by passing itself to
 * the inherited assembleGson.
 */
package com.sollalix.bfc.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

/**
 * corrBankCode, corrBankBranchCode, branchName and branchCode default to empty strings. Required
 * parameters such as bankName come after them, so a caller can skip them only with named
 * arguments. middleName, mobile, swiftCode and beneficiaryAddressCountry may be null but have no
 * defaults, so they must always be passed.
 */
data class BfcCreateBeneficiaryJSONBody(
    @SerializedName("trans-code")
    val transCode: String,
    @SerializedName("delivery-type")
    val deliveryType: String,
    @SerializedName("bene-type")
    val beneficiaryType: String,
    @SerializedName("country-code")
    val countryCode: String,
    @SerializedName("first-name")
    val firstName: String,
    @SerializedName("middle-name")
    val middleName: String?,
    @SerializedName("last-name")
    val lastName: String,
    @SerializedName("nationality")
    val nationality: String,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("relation")
    val relation: String,
    @SerializedName("account-number")
    val accountNumber: String,
    @SerializedName("account-currency")
    val accountCurrency: String,
    @SerializedName("corr-bank-code")
    val corrBankCode: String = "",
    @SerializedName("corr-bank-branch-code")
    val corrBankBranchCode: String = "",
    @SerializedName("bank-name")
    val bankName: String,
    @SerializedName("branch-name")
    val branchName: String = "",
    @SerializedName("branch-code")
    val branchCode: String = "",
    @SerializedName("swift-code")
    val swiftCode: String?,
    @SerializedName("address")
    val address: String,
    @SerializedName("beneficiary-address-country")
    val beneficiaryAddressCountry: String?,
): AbstractJSONObject() {

    /**
     * Returns whatever the inherited assembleGson builds from this instance, adding or changing
     * nothing.
     */
    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
