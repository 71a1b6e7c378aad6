/*
 * Contact number field handler that stores each accepted edit, and its length error, in the view
 * model.
 */
package com.sollalix.paymentservices.screens

import com.sollalix.paymentservices.viewModels.DingPaymentServiceScreenVM

internal class ContactNumberChangeHandler(
    private val dingPaymentServiceScreenVM: DingPaymentServiceScreenVM,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        // Longer input is ignored and the field keeps its old value, so a typed 16th character is
        // dropped.
        if (newValue.length <= 15) {
            dingPaymentServiceScreenVM.contactNumber.value = newValue
            // A valid number has 11 to 15 characters
            dingPaymentServiceScreenVM.contactNumberError.value = newValue.length !in 11..15
            // Every accepted edit clears the earlier denomination state.
            dingPaymentServiceScreenVM.resetDenominationValues()
        }
    }
}
