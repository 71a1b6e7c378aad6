/*
 * Groups pager event handlers: the click callbacks may be null, while the session-expired and
 * no-internet handlers are required.
 */
package com.sollalix.home.callbacks

data class CAccountBalanceDetailsPager(
    val backIconClick: (() -> Unit)? = null,
    val addMoneyClick: (() -> Unit)? = null,
    val changePhoneClick: (() -> Unit)? = null,
    val onSessionExpired: () -> Unit,
    val onNoInternet: () -> Unit
)
