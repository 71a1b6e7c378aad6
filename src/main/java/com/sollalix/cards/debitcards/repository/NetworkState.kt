/*
 * Describes load state; the private constructor limits values to the shared LOADED and LOADING
 * constants and to error, which carries an optional message.
 */
package com.sollalix.cards.debitcards.repository

data class NetworkState private constructor(val status: Status, val msg: String? = null) {

    companion object {
        val LOADED: NetworkState = NetworkState(status = Status.SUCCESS)
        val LOADING: NetworkState = NetworkState(status = Status.RUNNING)
        fun error(msg: String?): NetworkState = NetworkState(
            status = Status.FAILED,
            msg = msg
        )
    }
}
