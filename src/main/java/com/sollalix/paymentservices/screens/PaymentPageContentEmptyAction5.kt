/*
 * One shared instance whose invoke does nothing and returns Unit at once.
 */
package com.sollalix.paymentservices.screens

private object PaymentPageContentEmptyAction5 : () -> Unit {
    override fun invoke() {
    }
}
