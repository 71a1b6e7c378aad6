/*
 * Holds paged announcement state: loading flag, loaded items, error message, end-reached flag and
 * current page.
 */
package com.sollalix.login.viewmodels

import com.sollalix.dto.response.Announcement

data class ScreenState(
    val isLoading: Boolean = false,
    var items: List<Announcement> = emptyList(),
    var error: String? = null,
    var endReached: Boolean = false,
    val page: Int = 1
)
