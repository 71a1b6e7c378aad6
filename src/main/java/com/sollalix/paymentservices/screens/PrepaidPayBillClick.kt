/*
 * Maps a two-string pay click into the four-argument callback. The service is read from the view
 * model on each click, and the flag is always false.
 */
package com.sollalix.paymentservices.screens

import com.sollalix.dto.response.Service
import com.sollalix.paymentservices.viewModels.PaymentScreenVM

private class PrepaidPayBillClick(
    private val onPayBillClick: (String, String, Service?, Boolean) -> Unit,
    private val paymentScreenVM: PaymentScreenVM,
) : (String, String) -> Unit {
    override fun invoke(payObject: String, displayObject: String) {
        onPayBillClick(
            payObject,
            displayObject,
            paymentScreenVM.paymentServiceApiResponseBody.value,
            false,
        )
    }
}
