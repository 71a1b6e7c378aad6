/*
 * Describes one transaction as received in JSON. Gson matches each hyphenated key to a property
 * through @SerializedName, so a Kotlin property can be renamed without affecting parsing, but the
 * key strings must match the payload exactly.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Amounts and the date stay strings exactly as sent, and only allowDispute is a Boolean. Nullable
 * fields default to null when the class is built directly in Kotlin.
 */
data class Transaction(
    @SerializedName("allow-dispute") val allowDispute: Boolean,
    @SerializedName("foreign-txn-amount") val foreignTxnAmount: String? = null,
    @SerializedName("foreign-txn-ccy") val foreignTxnCcy: String? = null,
    @SerializedName("locale-currency") val localeCurrency: String,
    @SerializedName("locale-txn-amount") val localeTxnAmount: String,
    @SerializedName("transaction-dispute-detail") val transactionDisputeDetail: String? = null,
    @SerializedName("transaction-pdf") val transactionPdf: String? = null,
    @SerializedName("transaction-type") val transactionType: String? = null,
    @SerializedName("transaction-type-color") val transactionTypeColor: String,
    @SerializedName("transaction-type-image") val transactionTypeImage: String? = null,
    @SerializedName("txn-date") val txnDate: String,
    @SerializedName("txn-id") val txnId: String? = null,
    @SerializedName("txn-merchant") val txnMerchant: String,
    @SerializedName("txn-type-category") val txnTypeCategory: String? = null
)
