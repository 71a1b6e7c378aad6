/*
 * Holds one country's currency, rate and delivery type data as read by Gson, plus four Boolean
 * flags taken from the check- and is-edit keys.
 */
package com.sollalix.nec.rest.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so NecDeliveryType must
 * be a type it can write. Rates and dates stay nullable strings that need parsing and null checks,
 * and is-state is a String here though DestinationCountry reads it as a Boolean.
 */
@Parcelize
data class NecCountryInfo(

        @SerializedName("code")
        val code: String?,

        @SerializedName("country-name")
        val countryName: String?,

        @SerializedName("status")
        val status: String?,

        @SerializedName("is-state")
        val isState: String?,

        @SerializedName("image-path")
        val imagePath: String?,

        @SerializedName("base-currency")
        val baseCurrency: String?,

        @SerializedName("currency-code")
        val currencyCode: String?,

        @SerializedName("currency-name")
        val currencyName: String?,

        @SerializedName("normal-rate")
        val normalRate: String?,

        @SerializedName("normal-rate-div")
        val normalRateDiv: String?,

        @SerializedName("stc-pay-rate")
        val stcPayRate: String?,

        @SerializedName("last-updated-date")
        val lastUpdatedDate: String?,

        @SerializedName("delivery-type")
        val deliveryTypeList: List<NecDeliveryType>?,

        @SerializedName("check-state")
        val checkState: Boolean,

        @SerializedName("is-bank-edit")
        val inputBankName: Boolean,

        @SerializedName("is-branch-edit")
        val inputBranchName: Boolean,

        @SerializedName("check-swift-code")
        val checkSwiftCode: Boolean
): Parcelable
