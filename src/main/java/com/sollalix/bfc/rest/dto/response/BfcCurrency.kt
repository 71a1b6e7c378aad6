/*
 * Pairs a currency name with its code; Gson matches keys case-sensitively, so the name needs the
 * capitalised "Country-currency-name" key.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BfcCurrency(
    @SerializedName("Country-currency-name")
    val bfcCountryCurrencyName: String?,
    @SerializedName("currency-code")
    val bfcCurrencyCode: String?
) : Parcelable
