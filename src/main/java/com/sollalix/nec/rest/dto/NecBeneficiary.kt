package com.sollalix.nec.rest.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A beneficiary of FetchBeneficiariesResponse ("beneficiary-data"), handed between the NEC
 * screens as a Parcelable. Delivery type id 4 is a cash pickup (name and mobile number), 2 a bank
 * transfer (account, swift code, bank and branch).
 */
@Parcelize
data class NecBeneficiary(
    @SerializedName("beneficiary-sl-no")
    val beneficiarySlNo: Int,
    @SerializedName("beneficiary-name")
    val name: String?,
    @SerializedName("beneficiary-contact-number")
    val mobileNo: String?,
    @SerializedName("country-code")
    val countryCode: String?,
    @SerializedName("delivery-type-id")
    val deliveryTypeId: String?,
    @SerializedName("delivery-type")
    val deliveryType: String?,
    @SerializedName("account-number")
    val accountNo: String?,
    @SerializedName("swift-code")
    val swiftCode: String?,
    @SerializedName("bank-id")
    val bankId: String?,
    @SerializedName("bank-code")
    val bankCode: String?,
    @SerializedName("bank-name")
    val bankName: String?,
    @SerializedName("beneficiary-bank")
    val beneficiaryBank: String?,
    @SerializedName("branch-id")
    val branchId: String?,
    @SerializedName("branch-code")
    val branchCode: String?,
    @SerializedName("beneficiary-branch")
    val beneficiaryBranch: String?
) : Parcelable
