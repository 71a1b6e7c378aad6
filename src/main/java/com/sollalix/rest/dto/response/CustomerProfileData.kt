/*
 * Customer name and address, filled by Gson and made Parcelable via @Parcelize to pass between
 * Android components.
 */
package com.sollalix.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CustomerProfileData(
    @SerializedName(value = "full-name")
    val fullName: String?,
    @SerializedName(value = "address")
    val address: String?
) : Parcelable
