/*
 * Holds the beneficiary details sent as a request body, with Gson's @SerializedName mapping each
 * property to a hyphenated JSON key such as "account-number". Six properties have no default and
 * must be given when it is constructed: beneficiary id, country code, delivery type, first name,
 * last name and transfer type id. Every other property is nullable and defaults to null. Bank,
 * branch, city, state and delivery type are nested objects, so their fields become nested JSON.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.commonObjects.Bank
import com.sollalix.dto.commonObjects.BankBranch
import com.sollalix.dto.commonObjects.City
import com.sollalix.dto.commonObjects.DeliveryType
import com.sollalix.dto.commonObjects.State

/**
 * As a data class it supports copy(), for example copy(otp = code), which keeps every other field
 * unchanged.
 */
data class RemittanceAddBeneficiaryRequestBody(
    @SerializedName("account-number") val accountNumber: String? = null,
    @SerializedName("bank") val bank: Bank? = null,
    @SerializedName("bank-branch") val bankBranch: BankBranch? = null,
    @SerializedName("beneficiary-id") val beneficiaryId: Int,
    @SerializedName("city") val city: City? = null,
    @SerializedName("contact-number") val contactNumber: String? = null,
    @SerializedName("contact-number-without-country-code") val contactNumberWithoutCountryCode: String? = null,
    @SerializedName("country-code") val countryCode: String,
    @SerializedName("delivery-type") val deliveryType: DeliveryType,
    @SerializedName("first-name") val firstName: String,
    @SerializedName("last-name") val lastName: String,
    @SerializedName("state") val state: State? = null,
    @SerializedName("transfer-type-id") val transferTypeId: Int,
    @SerializedName("mobile-wallet-id") val mobileWalletId: String? = null,
    @SerializedName("additional-keys") val additionalKeys: List<AdditionalKey>? = null,
    @SerializedName("nationality") val nationality: String? = null,
    @SerializedName("date-of-birth") val dateOfBirth: String? = null,
    @SerializedName("otp") val otp: String? = null,
    @SerializedName("father-name") val fatherName: String? = null,
    @SerializedName("relationship") val relationship: String? = null
) : BaseRequest()
