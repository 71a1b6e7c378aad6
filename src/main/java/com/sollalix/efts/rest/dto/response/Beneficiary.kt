/*
 * Holds one beneficiary as Gson reads it from hyphenated JSON keys, and is Parcelable so it can
 * travel in an Intent or Bundle.
 */
package com.sollalix.efts.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Beneficiary(
    @SerializedName("beneficiary-id")
    val beneficiaryId: String?,
    @SerializedName("beneficiary-name")
    val beneficiaryName: String?,
    @SerializedName("beneficiary-short-name")
    val beneficiaryShortName: String?,
    @SerializedName("iban-count")
    val ibanCount: Int,
    @SerializedName("p2p-count")
    val p2pCount: Int
) : Parcelable
