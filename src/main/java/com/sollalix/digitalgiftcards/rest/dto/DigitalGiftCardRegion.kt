/*
 * Gson maps the JSON keys region-name, region-image and card-types onto nullable fields, and
 * @Parcelize generates the Parcelable code so an instance can go into a Bundle.
 */
package com.sollalix.digitalgiftcards.rest.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DigitalGiftCardRegion(
    @SerializedName("region-name")
    val digitalGiftCardRegionName: String?,

    @SerializedName("region-image")
    val digitalGiftCardRegionImage: String?,

    @SerializedName("card-types")
    val digitalGiftCardTypeList: List<String>?
) : Parcelable
