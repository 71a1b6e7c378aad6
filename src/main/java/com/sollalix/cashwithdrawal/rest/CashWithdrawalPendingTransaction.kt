/*
 * Gson model for one pending cash withdrawal. @SerializedName maps the hyphenated JSON keys to
 * camelCase properties, and every field, amount included, is kept as a String.
 */
package com.sollalix.cashwithdrawal.rest

import com.google.gson.annotations.SerializedName

data class CashWithdrawalPendingTransaction(
    @SerializedName("id")
    val id: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("request-date")
    val requestDate: String,
    @SerializedName("request-time")
    val requestTime: String,
    @SerializedName("time-limit")
    val timeLimit: String,
    @SerializedName("color-code")
    val colorCode: String
)
