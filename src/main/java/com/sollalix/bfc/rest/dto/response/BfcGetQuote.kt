/*
 * Carries one quote's rate, fees, taxes and amounts as Gson reads them from JSON, with each
 * hyphenated key mapped by SerializedName, and lets the quote travel inside an Android Parcel.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Every field is a nullable String, so figures stay as text and a key absent from the JSON leaves
 * its property null; parse and null-check before arithmetic.
 */
@Parcelize
data class BfcGetQuote(
    @SerializedName("rate")
    val rate: String?,
    @SerializedName("commission")
    val commission: String?,
    @SerializedName("fx-amount")
    val fxAmount: String?,
    @SerializedName("amount-after-vat")
    val amountAfterVat: String?,
    @SerializedName("amount-before-vat")
    val amountBeforeVat: String?,
    @SerializedName("local-amount")
    val localAmount: String?,
    @SerializedName("other-fees")
    val otherFees: String?,
    @SerializedName("service-tax")
    val serviceTax: String?,
    @SerializedName("subsidy-amount")
    val subsidyAmount: String?,
    @SerializedName("total-settlement-amount")
    val totalSettlementAmount: String?,
    @SerializedName("vat-amount")
    val vatAmount: String?,
    @SerializedName("vat-percentage")
    val vatPercentage: String?
) : Parcelable
