/*
 * Holds a one-way disposed flag: dispose sets it, and nothing clears it.
 */
package com.sollalix.rest

class Subscription {
    private var disposed = false

    fun dispose() {
        disposed = true
    }

    fun isDisposed(): Boolean = disposed

}
