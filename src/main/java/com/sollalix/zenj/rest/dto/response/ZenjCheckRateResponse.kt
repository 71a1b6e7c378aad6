/*
 * Holds the outcome of a rate check as doubles, each bound by Gson's @SerializedName to a
 * hyphenated JSON key, and made Parcelable through @Parcelize so it can travel in a Bundle or
 * Intent. Because it extends BaseResponse, it also carries whatever that class declares.
 */
package com.sollalix.zenj.rest.dto.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

import kotlinx.android.parcel.Parcelize

@Parcelize
class ZenjCheckRateResponse(
    @SerializedName("agent-rate")
    val agentRate: Double,
    @SerializedName("dollar-rate")
    val dollarRate: Double,
    @SerializedName("trans-rate")
    val transRate: Double,
    @SerializedName("bhd-to-fc")
    val bhdToFc: Double,
    @SerializedName("local-commission")
    val localCommission: Double,
    @SerializedName("dollar-commission")
    val dollarCommission: Double,
    @SerializedName("dollar-amount")
    val dollarAmount: Double,
    @SerializedName("fc-amount")
    val fcAmount: Double,
    @SerializedName("bhd-amount")
    val bhdAmount: Double,
    @SerializedName("bhd-total-amount")
    val bhdTotalAmount: Double,
    @SerializedName("fc-total-amount")
    val fcTotalAmount: Double,
    @SerializedName("service-fee")
    val serviceFee: Double,
    @SerializedName("bhd-vat")
    val bhdVat: Double,
    @SerializedName("usd-vat")
    val usdVat: Double,
) : BaseResponse(), Parcelable
