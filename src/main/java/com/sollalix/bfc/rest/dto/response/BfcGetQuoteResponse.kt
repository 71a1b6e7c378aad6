/*
 * Wraps a quote and its routing-engine data under the get-quote and routing-engine JSON keys and
 * extends BaseResponse; either part is null when its key is absent.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

import kotlinx.android.parcel.Parcelize

@Parcelize
class BfcGetQuoteResponse(
    @SerializedName("get-quote")
    val getQuote: BfcGetQuote?,
    @SerializedName("routing-engine")
    val routingEngine: BfcRoutingEngine?
) : BaseResponse(), Parcelable
