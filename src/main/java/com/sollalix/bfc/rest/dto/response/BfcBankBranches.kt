/*
 * Holds one bank branch record that Gson fills from JSON with hyphenated keys, and that can be
 * passed between Android components as a Parcelable. Every property is a nullable String, so
 * callers must handle missing values.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BfcBankBranches(

    @SerializedName("trans-code")
    val transCode: String?,
    @SerializedName("branch-code")
    val branchCode: String?,
    @SerializedName("telephone-number")
    val phoneNumber: String?,
    @SerializedName("branch-state")
    val branchState: String?,
    @SerializedName("contact-person")
    val contactPerson: String?,
    @SerializedName("branch-address")
    val branchAddress: String?,
    @SerializedName("branch-name")
    val branchName: String?,
    @SerializedName("branch-district")
    val branchDistrict: String?,
    @SerializedName("branch-country")
    val branchCountry: String?,
    @SerializedName("branch-arabic-name")
    val branchArabicName: String?
) : Parcelable
