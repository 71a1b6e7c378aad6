/*
 * Rate entry for a currency and country against a base currency. The rate stays as text, so any
 * arithmetic must parse it first.
 */
package com.sollalix.nec.rest.dto

import com.google.gson.annotations.SerializedName

data class NecRateAndCharge(
    @SerializedName("base-currency")
    val baseCurrency: String,
    @SerializedName("currency-code")
    val currencyCode: String,
    @SerializedName("normal-rate")
    val normalRate: String,
    @SerializedName("country-code")
    val countryCode: String
)
