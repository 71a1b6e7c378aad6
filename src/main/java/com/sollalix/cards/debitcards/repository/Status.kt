/*
 * Load phases read by NetworkState and by the footer row's visibility rules.
 */
package com.sollalix.cards.debitcards.repository

enum class Status {
    RUNNING,
    SUCCESS,
    FAILED
}
