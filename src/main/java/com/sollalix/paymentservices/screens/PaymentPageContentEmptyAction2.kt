/*
 * One shared instance whose invoke does nothing and returns Unit at once.
 */
package com.sollalix.paymentservices.screens

private object PaymentPageContentEmptyAction2 : () -> Unit {
    override fun invoke() {
    }
}
