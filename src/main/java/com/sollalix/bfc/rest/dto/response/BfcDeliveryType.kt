/*
 * Holds one delivery type code and its name, read from JSON by Gson and passable as a Parcelable.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BfcDeliveryType(
    @SerializedName("delivery-type") val bfcDeliveryType: String?,
    @SerializedName("name") val bfcDeliveryTypeName: String?,
) : Parcelable
