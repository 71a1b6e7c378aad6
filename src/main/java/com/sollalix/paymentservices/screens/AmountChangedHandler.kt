/*
 * Adapts a text-change callback so every amount edit goes to the view model's validateAmount.
 */
package com.sollalix.paymentservices.screens

import com.sollalix.paymentservices.viewModels.RhfScreenVM

internal class AmountChangedHandler(
    private val rhfScreenVM: RhfScreenVM
) : (String) -> Unit {
    override fun invoke(amount: String) {
        rhfScreenVM.validateAmount(amount)
    }
}
