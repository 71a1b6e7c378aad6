package com.sollalix.remittance.viewModels

import com.sollalix.dto.response.RemittanceTransactionResponseBody

/**
 * Holds the state of a paged transaction list: a loading flag, the loaded items, error text, an
 * end-of-list flag, and the page number, which starts at 1.
 */
data class ScreenState(
    val isLoading: Boolean = false,
    var items: List<RemittanceTransactionResponseBody.TransactionResponseData> = emptyList(),
    var error: String? = null,
    var endReached: Boolean = false,
    val page: Int = 1
)
