/*
 * Gson maps the JSON body returned after adding a remittance beneficiary onto this immutable data
 * class, reading each field from the key given in its @SerializedName annotation.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.commonObjects.Bank
import com.sollalix.dto.commonObjects.BankBranch
import com.sollalix.dto.commonObjects.City
import com.sollalix.dto.commonObjects.DeliveryType

/**
 * The keys bank-branch, delivery-type and mobile-wallet are hyphenated and cannot match a property
 * name, so changing an annotation string changes which JSON key fills that property.
 */
data class RemittanceAddBeneficiaryResponseBody(
    @SerializedName("accountNumber") val accountNumber: String,
    @SerializedName("address") val address: String,
    @SerializedName("bank") val bank: Bank,
    @SerializedName("bank-branch") val bankBranch : BankBranch,
    @SerializedName("city") val city: City,
    @SerializedName("contactNumber") val contactNumber: String,
    @SerializedName("country") val country: Country,
    @SerializedName("delivery-type") val deliveryType: DeliveryType,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("id") val id: Int,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("nickName") val nickName: String,
    @SerializedName("relationship") val relationship: String,
    @SerializedName("state") val state: State,
    @SerializedName("transferTypeId") val transferTypeId: Int,
    @SerializedName("mobile-wallet") val mobileWallet: MobileWallet)
