/*
 * Turns a two-string pay click into the four-argument pay callback by adding the view model's
 * service and a false flag.
 */
package com.sollalix.paymentservices.screens

import com.sollalix.dto.response.Service
import com.sollalix.paymentservices.viewModels.PaymentScreenVM

private class MenaPayBillClick(
    private val onPayBillClick: (String, String, Service?, Boolean) -> Unit,
    private val paymentScreenVM: PaymentScreenVM,
) : (String, String) -> Unit {
    override fun invoke(payObj: String, displayObj: String) {
        // The service is read from the view model on each click, not when the object is built, so
        // later updates reach the callback.
        onPayBillClick(
            payObj,
            displayObj,
            paymentScreenVM.paymentServiceApiResponseBody.value,
            false,
        )
    }
}
