/*
 * Holds one transaction row; both currency amounts and the color are optional and default to null.
 */
package com.sollalix.commonui.dto

data class TransactionItem(
    val image: Int,
    val date: String,
    val transactionTime: String,
    val text: String,
    val localCurrencyAmount: String? = null,
    val foreignCurrencyAmount: String? = null,
    val color: String? = null,
)
