/*
 * Holds one recharge price that Gson reads from PascalCase JSON keys: send and receive amounts,
 * fees and tax details, plus a check on whether tax changes the received value.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class Price(
        @SerializedName("CustomerFee") val customerFee: Double,
        @SerializedName("DistributorFee") val distributorFee: Double,
        @SerializedName("ReceiveCurrencyIso") val receiveCurrencyIso: String,
        @SerializedName("ReceiveValue") val receiveValue: Double,
        @SerializedName("ReceiveValueExcludingTax") val receiveValueExcludingTax: Double,
        @SerializedName("RechargeDesc") val rechargeDesc: String,
        @SerializedName("SendCurrencyIso") val sendCurrencyIso: String,
        @SerializedName("SendValue") val sendValue: Double,
        @SerializedName("TaxCalculation") val taxCalculation: String,
        @SerializedName("TaxName") val taxName: String,
        @SerializedName("TaxRate") val taxRate: Double
) {
    fun areReceiveValuesEqual(): Boolean {
        // Doubles are compared exactly, so 10.0 and 9.9999 count as unequal.
        return receiveValue == receiveValueExcludingTax
    }
}
