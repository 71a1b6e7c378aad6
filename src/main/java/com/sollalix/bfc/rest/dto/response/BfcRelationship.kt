/*
 * Pairs a relation code with its name, both parsed by Gson from hyphenated keys; either may be
 * null.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BfcRelationship(
    @SerializedName("relation-code")
    val bfcRelationCode: String?,
    @SerializedName("relation-name")
    val bfcRelationName: String?
) : Parcelable
