/*
 * Pairs a currency code with its rate, both nullable, and is Parcelable through @Parcelize.
 */
package com.sollalix.zenj.rest.dto.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ZenjCurrencyRate(
    @SerializedName("currency-code")
    val currencyCode: String?,
    @SerializedName("rate")
    val rate: String?,
) : Parcelable
