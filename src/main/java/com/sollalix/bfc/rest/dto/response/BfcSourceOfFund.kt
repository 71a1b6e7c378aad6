/*
 * Pairs a fund source's name with its code, both nullable, read from JSON by Gson and parcelable.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BfcSourceOfFund(
    @SerializedName("fund-source-name")
    val fundSourceName: String?,

    @SerializedName("fund-source-code")
    val fundSourceCode: String?
) : Parcelable
