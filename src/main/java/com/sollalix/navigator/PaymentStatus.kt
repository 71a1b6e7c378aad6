/*
 * Integer result codes: 10 means success and 11 means failure.
 */
package com.sollalix.navigator

object PaymentStatus {
    const val SUCCESS = 10
    const val FAILURE = 11
}
