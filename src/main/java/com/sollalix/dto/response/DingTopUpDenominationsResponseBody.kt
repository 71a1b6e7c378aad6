/*
 * Gson parses a denominations response into these nested classes: a numeric type, an optional
 * recharge range, a list of denominations and provider display data. Every property is nullable
 * with a null default, so a missing JSON key leaves the property null rather than failing. Because
 * every constructor parameter has a default, Kotlin also generates a no-argument constructor for
 * Gson to call. Callers must null-check each level before reading nested values.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class DingTopUpDenominationsResponseBody(
    @SerializedName("type") val type: Int? = null,
    @SerializedName("recharge") val recharge: Recharge? = null,
    @SerializedName("denominations") val denominations: List<Denomination?>? = null,
    @SerializedName("provider") val provider: Provider? = null
) {
    /**
     * Elements of the denominations list may themselves be null. settingDefinitions is typed Any?,
     * so Gson fills it with generic maps, lists, strings and Doubles.
     */
    data class Denomination(
        @SerializedName("Benefits") val benefits: List<String?>? = null,
        @SerializedName("CommissionRate") val commissionRate: Double? = null,
        @SerializedName("DefaultDisplayText") val defaultDisplayText: String? = null,
        @SerializedName("LocalizationKey") val localizationKey: String? = null,
        @SerializedName("Maximum") val maximum: Maximum? = null,
        @SerializedName("Minimum") val minimum: Minimum? = null,
        @SerializedName("ProcessingMode") val processingMode: String? = null,
        @SerializedName("ProviderCode") val providerCode: String? = null,
        @SerializedName("RedemptionMechanism") val redemptionMechanism: String? = null,
        @SerializedName("RegionCode") val regionCode: String? = null,
        @SerializedName("SettingDefinitions") val settingDefinitions: List<Any?>? = null,
        @SerializedName("SkuCode") val skuCode: String? = null,
        @SerializedName("UatNumber") val uatNumber: String? = null,
        @SerializedName("ValidityPeriodIso") val validityPeriodIso: String? = null,
        @SerializedName("ProductType") val ProductType: String? = null
    ) {
        /**
         * Maximum and Minimum have identical fields, and each pairs a send amount and a receive
         * amount with separate currency codes.
         */
        data class Maximum(
            @SerializedName("ReceiveCurrencyIso") val  receiveCurrencyIso: String? =null,
            @SerializedName("ReceiveValue") val receiveValue: Double? =null,
            @SerializedName("ReceiveValueExcludingTax") val receiveValueExcludingTax: Double? =null,
            @SerializedName("SendCurrencyIso") val sendCurrencyIso: String? =null,
            @SerializedName("SendValue") val sendValue: Double? =null
            )
        data class Minimum(
            @SerializedName("ReceiveCurrencyIso") val receiveCurrencyIso: String? = null,
            @SerializedName("ReceiveValue") val receiveValue: Double? = null,
            @SerializedName("ReceiveValueExcludingTax") val receiveValueExcludingTax: Double? = null,
            @SerializedName("SendCurrencyIso") val sendCurrencyIso: String? = null,
            @SerializedName("SendValue") val sendValue: Double? = null
        )
    }

    /**
     * The JSON key LogoUrl is read into the property named image.
     */
    data class Provider(
        @SerializedName("Name") val name: String? = null,
        @SerializedName("LogoUrl") val image: String? = null
    )

    /**
     * Here Maximum and Minimum are bare Doubles sharing one send currency, unlike the nested
     * objects in Denomination.
     */
    data class Recharge(
        @SerializedName("SkuCode") val skuCode: String? = null,
        @SerializedName("Maximum") val maximum: Double? = null,
        @SerializedName("Minimum") val minimum: Double? = null,
        @SerializedName("SendCurrencyIso") val sendCurrencyIso: String? = null,
        @SerializedName("DefaultDisplayText") val defaultDisplayText: String? = null,
        @SerializedName("RegionCode") val regionCode: String? = null,
        @SerializedName("ValidityPeriodIso") val validityPeriodIso: String? = null,
        @SerializedName("ProductType") val ProductType: String? = null
    )
}
