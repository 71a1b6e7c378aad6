/*
 * Carries the correspondent bank and branch names and codes, disbursement mode and transfer type,
 * read by Gson from hyphenated JSON keys and parcelable so it can be passed between Android
 * components.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field except isPartnerBank is nullable; the partner-bank flag is held as a String, not a
 * Boolean, so callers compare its text.
 */
@Parcelize
data class BfcRoutingEngine(
    @SerializedName("corr-bank-name")
    val bankCorridorName: String?,

    @SerializedName("corr-bank-branch-name")
    val branchCorridorName: String?,

    @SerializedName("corr-bank-code")
    val bankCorridorCode: String?,

    @SerializedName("corr-bank-branch-code")
    val branchCorridorCode: String?,

    @SerializedName("disbursement-mode")
    val disbursementMode: String?,

    @SerializedName("trans-type")
    val transType: String?,

    @SerializedName("is-partner-bank")
    val isPartnerBank: String
) : Parcelable
