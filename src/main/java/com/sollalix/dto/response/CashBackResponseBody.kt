/*
 * Holds the cashback summary that Gson reads from a response, mapping hyphenated or camel-case
 * JSON keys to nullable fields that stay null when a key is absent. Three methods turn the
 * monthly, remaining and yearly amounts into display text through getFormattedPrice, while the
 * other fields are read directly.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.util.getFormattedPrice

data class CashBackResponseBody(
    @SerializedName("available") val available: Double? = null,
    @SerializedName("card-month-spent") val cardMonthSpent:Double? =null,
    @SerializedName("card-total-spent") val cardTotalSpent: Double?=null,
    @SerializedName("totalThisMonth") val totalThisMonth:Double? =null,
    @SerializedName("totalThisYear") val totalThisYear: Double? = null,
    @SerializedName("cashback-breakdown") val cashbackBreakdown: List<CashbackBreakdown>?=null,
    @SerializedName("double-cashback")val doubleCashback: CashbackBreakdown?=null,
    @SerializedName("total-cashback-cap")val totalCashbackCap: Double? =null,
    @SerializedName("double-cashback-min")val doubleCashbackMin: Double?=null,
    @SerializedName("double-cashback-desc")val doubleCashbackDesc: String? = null
) {

    fun getTotalCashBackEarnedThisMonth(): String {
        return getFormattedPrice(totalThisMonth)
    }

    /**
     * Remaining cashback comes straight from the available field, not from the cap minus this
     * month's total.
     */
    fun getCashbackRemainingThisMonth(): String {
        return getFormattedPrice(available)
    }

    fun getCashbackSavingThisYear(): String {
        return getFormattedPrice(totalThisYear)
    }


    /**
     * One shape serves both each entry of cashbackBreakdown and the single doubleCashback object;
     * as a plain class it compares by reference.
     */
    class CashbackBreakdown(
        @SerializedName("name") val name: String?=null,
        @SerializedName("spent") val spent: Double?=null,
        @SerializedName("cashback") val cashback: Double?=null,
        @SerializedName("cap") val cap: Double?=null
    )

}
