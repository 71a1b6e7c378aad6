/*
 * Gson-mapped account record that also acts as a list item through
 * RemittanceBeneficiaryItemInterface. Its getters choose the title, subtitle and label by matching
 * deliveryType.id against the util DeliveryType values, so bank, cash-pickup and mobile-wallet
 * entries show different fields. The item is the account itself, with no icon or identifier.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.Icon
import com.sollalix.dto.RemittanceBeneficiaryItemInterface
import com.sollalix.dto.commonObjects.Bank
import com.sollalix.dto.commonObjects.BankBranch
import com.sollalix.dto.commonObjects.DeliveryType
import com.sollalix.dto.request.AdditionalKey

/**
 * Only country, deliveryType, firstName, id, lastName and transferTypeId lack defaults; every
 * other field may be absent and stays null.
 */
data class Account(
    @SerializedName("account-number")
    val accountNumber: String? = null,
    @SerializedName("bank")
    val bank: Bank? = null,
    @SerializedName("bank-branch")
    val bankBranch: BankBranch? = null,
    @SerializedName("city")
    val city: City? = null,
    @SerializedName("contact-number")
    val contactNumber: String? = null,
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
    @SerializedName("state")
    val state: State? = null,
    @SerializedName("transfer-type-id")
    val transferTypeId: Int,
    @SerializedName("mobile-wallet")
    val mobileWallet: MobileWallet? = null,
    @SerializedName("additional-keys")
    val additionalKeys: List<AdditionalKey>? = null
) : RemittanceBeneficiaryItemInterface<Account>() {

    /**
     * Only bank accounts get a title, the bank name, or empty when bank is null; every other type
     * yields an empty string.
     */
    override val itemTitle: String get() {
        return when (deliveryType.id) {
            com.sollalix.util.DeliveryType.BANK_ACCOUNT.value -> bank?.name ?: ""
            com.sollalix.util.DeliveryType.CASH_PICKUP.value -> ""
            com.sollalix.util.DeliveryType.MOBILE_WALLET.value -> ""
            else -> ""
        }
    }

    /**
     * Bank accounts show accountNumber, while cash pickup and mobile wallet show contactNumber;
     * unknown types fall back to accountNumber, and nulls become empty strings.
     */
    override val itemSubTitle: String get() {
        return when (deliveryType.id) {
            com.sollalix.util.DeliveryType.BANK_ACCOUNT.value -> accountNumber ?: ""
            com.sollalix.util.DeliveryType.CASH_PICKUP.value -> contactNumber ?: ""
            com.sollalix.util.DeliveryType.MOBILE_WALLET.value -> contactNumber ?: ""
            else -> accountNumber ?: ""
        }
    }

    /**
     * Bank and cash pickup return their own delivery type value, equal to deliveryType.id; a
     * wallet gets its name plus a colon, giving "null:" when mobileWallet is null.
     */
    override val itemLabel: String get() {
        return when (deliveryType.id) {
            com.sollalix.util.DeliveryType.BANK_ACCOUNT.value -> com.sollalix.util.DeliveryType.BANK_ACCOUNT.value
            com.sollalix.util.DeliveryType.CASH_PICKUP.value -> com.sollalix.util.DeliveryType.CASH_PICKUP.value
            com.sollalix.util.DeliveryType.MOBILE_WALLET.value -> "${mobileWallet?.name}:"
            else -> {
                ""
            }
        }
    }

    /**
     * The generic item is this Account instance.
     */
    override val item: Account get() {
        return this
    }

    /**
     * Always null, like itemIdentifier below.
     */
    override val itemIcon: Icon? get() {
        return null
    }

    override val itemIdentifier: String? get() {
        return null
    }

    /**
     * Nested city whose id and name are both nullable.
     */
    data class City(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String? = null
    )
}
