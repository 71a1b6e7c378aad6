/*
 * Holds paged transaction list state: loading flag, items, error message, end-reached flag and a
 * page number starting at 1.
 */
package com.sollalix.commonui.dto

import com.sollalix.dto.response.TransactionItem

data class ScreenState(
    val isLoading: Boolean = false,
    var items: List<TransactionItem> = emptyList(),
    var error: String? = null,
    var endReached: Boolean = false,
    val page: Int = 1
)
