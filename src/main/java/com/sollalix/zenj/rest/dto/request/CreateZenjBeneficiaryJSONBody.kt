/*
 * Describes the request body for creating a Zenj beneficiary and turns it into a Gson JsonObject
 * by handing itself to AbstractJSONObject.assembleGson. Each Kotlin property is bound to a
 * hyphenated wire key through @SerializedName.
 */
package com.sollalix.zenj.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

/**
 * All properties are non-null, so every field must be supplied, and bankDetail is the only
 * Boolean. bankBranchId is sent under the key bank-id and branchCode under ifsc-code, so those
 * Kotlin names do not match their keys.
 */
data class CreateZenjBeneficiaryJSONBody(
    @SerializedName("first-name")
    val firstName: String,

    @SerializedName("last-name")
    val lastName: String,

    @SerializedName("gender")
    val gender: String,

    @SerializedName("dob")
    val dateOfBirth: String,

    @SerializedName("address")
    val address: String,

    @SerializedName("country")
    val country: String,

    @SerializedName("nationality")
    val nationality: String,

    @SerializedName("mobile")
    val mobile: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("payout-location")
    val payoutLocation: String,

    @SerializedName("account-holder-name")
    val accountHolderName: String,

    @SerializedName("bank-name")
    val bankName: String,

    @SerializedName("branch-name")
    val branchName: String,

    @SerializedName("account-number")
    val accountNumber: String,

    @SerializedName("currency")
    val currency: String,

    @SerializedName("bank-detail")
    val bankDetail: Boolean,

    @SerializedName("bank-agent-id")
    val bankAgentId: String,

    @SerializedName("bank-id")
    val bankBranchId: String,

    @SerializedName("ifsc-code")
    val branchCode: String,

    @SerializedName("bank-address")
    val bankAddress: String
) : AbstractJSONObject() {
    /**
     * Passes this instance to the base class's assembleGson, producing a JsonObject of the kind
     * that ZenjRepository.createZenjBeneficiary accepts as its body.
     */
    override fun getGson(): JsonObject = assembleGson(this)
}
