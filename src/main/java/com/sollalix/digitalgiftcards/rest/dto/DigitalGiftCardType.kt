/*
 * Holds a single nullable name that Gson reads from the card-name key; @Parcelize makes it
 * Parcelable.
 */
package com.sollalix.digitalgiftcards.rest.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class DigitalGiftCardType(

    @SerializedName("card-name")
    val digitalGiftCardTypeName: String?

) : Parcelable
