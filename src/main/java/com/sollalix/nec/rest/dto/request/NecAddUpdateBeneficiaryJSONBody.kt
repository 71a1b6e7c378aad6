/*
 * Carries the pickup, bank, account and contact details for a beneficiary request, and builds its
 * JSON body by passing itself to the inherited assembleGson.
 */
package com.sollalix.nec.rest.dto.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.request.AbstractJSONObject

data class NecAddUpdateBeneficiaryJSONBody(

    @SerializedName("pickup-method")
    var pickUpMethod: String?,

    @SerializedName("country-code")
    var countryCode: String?,

    @SerializedName("beneficiary-id")
    var beneficiaryId: String?,

    @SerializedName("beneficiary-name")
    var beneficiaryName: String?,

    @SerializedName("beneficiary-contact-number")
    var beneficiaryContactNumber: String?,

    @SerializedName("bank-id")
    var bankId: String?,

    @SerializedName("branch-id")
    var branchId: String?,

    @SerializedName("swift-code")
    var swiftCode: String?,

    @SerializedName("beneficiary-currency")
    var beneficiaryCurrency: String?,

    @SerializedName("beneficiary-delivery-type")
    var deliveryType: String?,

    @SerializedName("account-number")
    var accountNo: String?
) : AbstractJSONObject() {

    override fun getGson(): JsonObject {
        return assembleGson(this)
    }
}
