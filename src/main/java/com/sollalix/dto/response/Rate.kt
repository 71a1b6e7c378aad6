/*
 * Represents an exchange rate read from kebab-case JSON and builds display lines of the form
 * "local amount local currency = foreign amount currency code".
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.util.getForeignAmount

data class Rate(
        @SerializedName("currency-code") val currencyCode: String,
        @SerializedName("foreign-currency-amount") val foreignCurrencyAmount: Double,
        @SerializedName("local-currency-amount") val localCurrencyAmount: Double,
        @SerializedName("base-foreign-currency-amount") val baseForeignCurrencyAmount: Double? = null,
        @SerializedName("service-provider-id") val serviceProviderId: Int? = null
) {

    fun getRateString(localCurrency: String, currencyCode: String?): String {
        // toInt truncates the local amount, so 1.9 shows as 1; the currencyCode parameter shadows
        // the property, and a null argument prints as the text null.
        return "${localCurrencyAmount.toInt()} $localCurrency = ${foreignCurrencyAmount.getForeignAmount()} $currencyCode"
    }

    fun getOfferedRateString(localCurrency: String, currencyCode: String?, offeredAmount: String): String {
        // A non-numeric offeredAmount turns into null here, and that null is what getForeignAmount
        // receives.
        return "${localCurrencyAmount.toInt()} $localCurrency = ${offeredAmount.toDoubleOrNull().getForeignAmount()} $currencyCode"
    }
}
