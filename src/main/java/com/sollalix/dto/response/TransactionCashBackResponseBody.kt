/*
 * Holds this month's cashback and spending totals parsed from JSON, and turns them into display
 * strings through getFormattedPrice.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.util.getFormattedPrice

data class TransactionCashBackResponseBody(

    @SerializedName("total-cashback-earned-this-month")
    val totalCashbackEarnedThisMonth: Double,
    @SerializedName("total-spent-this-month")
    val totalSpentThisMonth: Double,
) {
    /**
     * Returns the formatted text, while the raw Double field stays available for arithmetic.
     */
    fun getTotalCashbackEarnedThisMonth(): String = totalCashbackEarnedThisMonth.getFormattedPrice()
    fun getTotalSpentThisMonth(): String = totalSpentThisMonth.getFormattedPrice()
}
