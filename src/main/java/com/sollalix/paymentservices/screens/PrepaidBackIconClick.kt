/*
 * Calling this function object simply runs the wrapped back-icon callback once.
 */
package com.sollalix.paymentservices.screens

private class PrepaidBackIconClick(private val backIconClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        backIconClick()
    }
}
