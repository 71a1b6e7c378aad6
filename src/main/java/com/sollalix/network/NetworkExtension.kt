package com.sollalix.network

/**
 * Converts [Int] into [Throwable] for custom exceptions or simple way of emitting error
 *  string resource id.
 */
fun Int.throwableStringResource() = Throwable(this.toString())
