/*
 * Id and label pair for an employment status, mapped by Gson and made Parcelable via @Parcelize.
 */
package com.sollalix.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EmploymentStatus(
    @SerializedName(value = "id")
    val id: Int?,
    @SerializedName(value = "employment-status")
    val employmentStatus: String?
) : Parcelable
