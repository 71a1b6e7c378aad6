/*
 * Holds one reward-history entry as plain strings, with the points and date also kept as text.
 */
package com.sollalix.loyaltyrewards.rest.dto.response

import com.google.gson.annotations.SerializedName

data class LoyaltyRewardsHistoryTransaction(
    @SerializedName("transaction-id")
    val transactionId: String,
    val historyTitle: String,
    val historySubtitle: String,
    val transactionDate: String,
    val transactionStatus: String,
    val transactionPoints: String,
)
