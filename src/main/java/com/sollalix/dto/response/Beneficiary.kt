/*
 * Holds one saved transfer beneficiary as parsed by Gson, whose SerializedName annotations map
 * hyphenated JSON keys such as "masked-iban" onto the properties. Two computed properties build a
 * display name from firstName and lastName each time they are read, and nothing is stored for
 * them.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.commonObjects.Bank
import com.sollalix.dto.commonObjects.BankBranch
import com.sollalix.dto.commonObjects.DeliveryType
import com.sollalix.util.removeWhitespaces

/**
 * Only accountNumber, contactNumberWithoutCountryCode and mobileWallet are nullable with defaults,
 * so every other field must be supplied when this is constructed in Kotlin.
 */
data class Beneficiary(
    @SerializedName("iban")
    val iban: String,
    @SerializedName("masked-iban")
    val maskedIban: String,
    @SerializedName("account-number")
    val accountNumber: String? = null,
    @SerializedName("address")
    val address: String,
    @SerializedName("bank")
    val bank: Bank,
    @SerializedName("bank-branch")
    val bankBranch: BankBranch,
    @SerializedName("city")
    val city: Account.City,
    @SerializedName("contact-number")
    val contactNumber: String,
    @SerializedName("contact-number-without-country-code")
    val contactNumberWithoutCountryCode: String? = null,
    @SerializedName("country")
    val country: Country,
    @SerializedName("delivery-type")
    val deliveryType: DeliveryType,
    @SerializedName("first-name")
    val firstName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("last-name")
    val lastName: String,
    @SerializedName("nick-name")
    val nickName: String,
    @SerializedName("relationship")
    val relationship: String,
    @SerializedName("state")
    val state: State,
    @SerializedName("transfer-type-id")
    val transferTypeId: Int,
    @SerializedName("mobile-wallet")
    val mobileWallet: MobileWallet? = null,
) {
    // A missing first or last name is left out rather than shown as null.
    val fullName: String get() = listOfNotNull(firstName, lastName).joinToString(" ")
    /**
     * Passes fullName through removeWhitespaces, so with firstName "Ana" and lastName "Li" it
     * starts from "Ana Li"; the result is recomputed on every access.
     */
    val name: String get() = fullName.removeWhitespaces()
}
