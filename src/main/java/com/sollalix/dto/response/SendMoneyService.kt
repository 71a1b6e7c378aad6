/*
 * Describes one money-transfer service's limits, remaining allowances, amount bounds, fee, VAT and
 * gateways, as parsed by Gson; @SerializedName binds each property to its hyphenated JSON key, so
 * renaming a Kotlin property does not change the wire format.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class SendMoneyService(
    @SerializedName("daily-limit") val dailyLimit: Double,
    @SerializedName("daily-maximum-transaction-count") val dailyMaximumTansactionCount: Int,
    @SerializedName("daily-remaining-limit") val dailyRemainingLimit: Double,
    @SerializedName("daily-remaining-transaction-count") val dailyRemainingTransactionCount: Int,
    @SerializedName("gateways") val gateways: List<Gateway>,
    @SerializedName("id") val id: Int,
    @SerializedName("identifier") val identifier: String,
    @SerializedName("maximum-amount") val maximumAmount: Double,
    @SerializedName("minimum-amount") val minimumAmount: Double,
    @SerializedName("monthly-limit") val monthlyLimit: Double,
    @SerializedName("monthly-maximum-transaction-count") val monthlyMaximumTransactionCount: Int,
    @SerializedName("monthly-remaining-limit") val monthlyRemainingLimit: Double,
    @SerializedName("monthly-remaining-transaction-count") val monthlyRemainingTransactionCount: Int,
    @SerializedName("name") val name: String,
    @SerializedName("service-fee") val serviceFee: ServiceFee,
    @SerializedName("vat") val vat: Double,
) {
    /**
     * Supplies zero, empty-string and empty-list defaults plus a ServiceFee() default; since Gson
     * calls a no-arg constructor when one exists, keys missing from the JSON keep these values
     * instead of null.
     */
    constructor() : this(
        0.0,
        0,
        0.0,
        0,
        listOf(),
        0,
        "",
        0.0,
        0.0,
        0.0,
        0,
        0.0,
        0,
        "",
        ServiceFee(),
        0.0
    )
}
