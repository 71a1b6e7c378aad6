/*
 * Holds one transaction record as read from JSON; Gson maps each hyphenated key to the Kotlin
 * property declared below it through @SerializedName.
 */
package com.sollalix.nec.rest.dto

import com.google.gson.annotations.SerializedName

/**
 * The amounts are read as Double, and the date and status are kept as plain strings, so no parsing
 * or checking happens in this class.
 */
data class NecTransactions(
    @SerializedName("transaction-ref-no")
    val transactionRefNumber: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("fc-amount")
    val fcAmount: Double,
    @SerializedName("lc-amount")
    val lcAmount: Double,
    @SerializedName("status")
    val status: String,
    @SerializedName("status-description")
    val statusDescription: String,
    @SerializedName("submited-date")
    val submittedDate: String,
    @SerializedName("delivery-type-name")
    val deliveryTypeName: String,
    @SerializedName("currency-code")
    val currencyCode: String,
    @SerializedName("transaction-tt")
    val transactionTT: String
)
