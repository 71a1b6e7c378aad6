/*
 * One payment purpose, an id and its text, read by Gson and passed as Parcelable.
 */
package com.sollalix.efts.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentPurpose(
    @SerializedName("id")
    val id: String,
    @SerializedName("purpose")
    val purpose: String
) : Parcelable
