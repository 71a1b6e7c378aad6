/*
 * Passes both String arguments, in the same order, straight to the captured pay-bill callback.
 */
package com.sollalix.paymentservices.screens

internal class PayBillClick1_2_1_1(
    private val onPayBillClick: (String, String) -> Unit
) : (String, String) -> Unit {
    override fun invoke(it: String, it1: String) {
        onPayBillClick(it, it1)
    }
}
