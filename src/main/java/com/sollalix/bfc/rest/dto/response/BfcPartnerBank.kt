/*
 * Holds one bank entry that Gson fills from hyphenated JSON keys and that can be passed between
 * Android components as a Parcelable.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * All fields are nullable, so a missing JSON key leaves null, and the partner-bank flag stays a
 * string rather than a Boolean.
 */
@Parcelize
data class BfcPartnerBank(
    @SerializedName("partner-bank-name")
    val bfcPartnerBankName: String?,
    @SerializedName("corr-bank-name")
    val bfcBankCorridorName: String?,
    @SerializedName("disbursement-mode")
    val bfcDisbursementMode: String?,
    @SerializedName("corr-bank-code")
    val bfcBankCorridorCode: String?,
    @SerializedName("partner-bank-code")
    val bfcPartnerBankCode: String?,
    @SerializedName("corr-bank-branch-code")
    val bfcBankBranchCorridorCode: String?,
    @SerializedName("is-partner-bank")
    val bfcIsPartnerBank: String?
) : Parcelable
