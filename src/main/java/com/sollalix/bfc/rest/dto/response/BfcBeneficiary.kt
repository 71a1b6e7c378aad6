/*
 * Holds one beneficiary record read by Gson from hyphenated JSON keys. @Parcelize generates the
 * Parcelable code, so the record can be passed between Android components.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field is a nullable String, so a key missing from the JSON leaves that field null instead
 * of failing. Because this is a data class, two records with the same field values compare as
 * equal.
 */
@Parcelize
data class BfcBeneficiary(

    @SerializedName("beneficiary-id")
    val bfcBeneficiaryId: String?,
    @SerializedName("beneficiary-name")
    val bfcBeneficiaryName: String?,
    @SerializedName("beneficiary-type")
    val bfcBeneficiaryType: String?,
    @SerializedName("country-code")
    val countryCode: String?,
    @SerializedName("delivery-type")
    val deliveryType: String?,
    @SerializedName("currency-code")
    val currencyCode: String?,
    @SerializedName("account-number")
    val accountNumber: String?,
    @SerializedName("telephone-number")
    val telephoneNumber: String?,
    @SerializedName("bank-name")
    val bankName: String?,
    @SerializedName("branch-name")
    val branchName: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("id-type")
    val idType: String?,
    @SerializedName("id-number")
    val idNumber: String?,
    @SerializedName("branch-code")
    val branchCode: String?,
    @SerializedName("trans-type")
    val transType: String?,
    @SerializedName("beneficiary-relation")
    val beneficiaryRelation: String?
    ) :
        Parcelable
