/*
 * Holds one country's name, code and currency code, read by Gson from hyphenated keys.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * isTtr is a primitive Boolean, so a missing "is-ttr" key leaves it false.
 */
@Parcelize
data class BfcCountry(

    @SerializedName("country-name")
    val bfcCountryName: String?,
    @SerializedName("country-code")
    val bfcCountryCode: String?,
    @SerializedName("currency-code")
    val bfcCurrencyCode: String?,
    @SerializedName("is-ttr")
    val isTtr: Boolean
) : Parcelable
