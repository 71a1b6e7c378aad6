/*
 * Pairs a beneficiary type id with its name. Both fields stay null when their JSON keys are
 * missing.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BfcBeneficiaryType(
    @SerializedName("bene-type-id")
    val beneficiaryTypeId: String?,
    @SerializedName("bene-type-name")
    val beneficiaryTypeName: String?,
) :
    Parcelable
