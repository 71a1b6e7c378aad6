/*
 * Carries the rates list from the server, extending BaseResponse and made Parcelable by
 * @Parcelize.
 */
package com.sollalix.zenj.rest.dto.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

import kotlinx.android.parcel.Parcelize

@Parcelize
class ZenjGetRatesResponse(
    @SerializedName("currency-list")
    val zenjCurrencyList: ArrayList<String>?,
    @SerializedName("currency-rate-list")
    val zenjCurrencyRateList: ArrayList<ZenjCurrencyRate>?,
) : BaseResponse(), Parcelable
