/*
 * Sums either the spent or the cashback amounts across a response's breakdown entries and formats
 * the total as a price string.
 */
package com.sollalix.commonui.cashback

import com.sollalix.dto.response.CashBackResponseBody
import com.sollalix.util.getFormattedPrice

fun calculateTotalSpending(cashBackResponse: CashBackResponseBody?): String {
    val cashBack = cashBackResponse?.cashbackBreakdown
    // A missing entry value counts as 0.0, so spent values 10.0, null and 5.5 give 15.5, while a
    // null response or breakdown passes null to getFormattedPrice instead of zero.
    val totalSpending = if (cashBackResponse != null && cashBack != null) {
        cashBack.fold(0.0) { acc, cdb ->
            acc + (cdb.spent ?: 0.0)
        }
    } else {
        null
    }
    return getFormattedPrice(totalSpending)
}

fun calculateTotalCashback(cashBackResponse: CashBackResponseBody?): String {
    val cashBack = cashBackResponse?.cashbackBreakdown
    val totalCashback = if (cashBackResponse != null && cashBack != null) {
        cashBack.fold(0.0) { acc, cdb ->
            acc + (cdb.cashback ?: 0.0)
        }
    } else {
        null
    }
    return getFormattedPrice(totalCashback)
}
