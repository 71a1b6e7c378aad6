package com.sollalix.notification.viewmodels

import com.sollalix.dto.response.Notification

/**
 * The notifications list screen's state; page starts at 1, isEmpty is set once a page comes back
 * empty or with no next page.
 */
data class ScreenState(
    val isLoading: Boolean = false,
    val items: List<Notification> = emptyList(),
    var error: String? = null,
    val isEmpty: Boolean = false,
    val page: Int = 1
)
