/*
 * Gson maps this money-transfer beneficiary record, turning hyphenated JSON keys such as
 * masked-iban and nick-name into camelCase properties.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.commonObjects.Bank

/**
 * Name, nick-name and account category are nullable, so these values may be absent.
 */
data class SendMoneyBeneficiary(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("iban")
    val iban: String,
    @SerializedName("masked-iban")
    val maskedIban: String,
    @SerializedName("nick-name")
    val nickName: String?,
    @SerializedName("account-category")
    val category: Int?,
    @SerializedName("bank")
    val bank: Bank,
)
