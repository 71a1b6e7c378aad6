/*
 * Function object that runs the captured back-click callback when invoked.
 */
package com.sollalix.paymentservices.screens

internal class BackIconClick19_1_3_1(
    private val backIconClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        backIconClick()
    }
}
