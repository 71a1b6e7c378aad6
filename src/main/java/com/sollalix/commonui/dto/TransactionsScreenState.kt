/*
 * Holds loading, error and paging state for a transaction list, starting at page 1 with no items.
 */
package com.sollalix.commonui.dto

/**
 * items uses the TransactionItem from com.sollalix.dto.response, not this package's; items and
 * endReached are var, so they can change without copy().
 */
data class TransactionsScreenState(
    val isLoading: Boolean = false,
    var items: List<com.sollalix.dto.response.TransactionItem> = emptyList(),
    val error: String? = null,
    var endReached: Boolean = false,
    val page: Int = 1,
)
