/*
 * Pairs a purpose code with its display name, which Gson reads from hyphenated JSON keys, and is
 * parcelable.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BfcPurpose(
    @SerializedName("purpose-code")
    val purposeCode: String?,
    @SerializedName("purpose-name")
    val purposeName: String?
) : Parcelable
