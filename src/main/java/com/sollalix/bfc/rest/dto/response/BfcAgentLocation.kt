/*
 * Models one agent location from a response, and every field may be null. @Parcelize generates its
 * Parcelable code so it can be passed between components.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BfcAgentLocation(
    @SerializedName("location-name")
    val locationName: String?,
    @SerializedName("cash-pickup-address")
    val cashPickupAddress: String?,
    @SerializedName("location-code")
    val locationCode: String?
) : Parcelable
