/*
 * Maps a pay click that carries its own flag into the four-argument callback. It inserts the view
 * model's service, read on each click, between the strings and that flag.
 */
package com.sollalix.paymentservices.screens

import com.sollalix.dto.response.Service
import com.sollalix.paymentservices.viewModels.PaymentScreenVM

private class PostpaidPayBillClick(
    private val onPayBillClick: (String, String, Service?, Boolean) -> Unit,
    private val paymentScreenVM: PaymentScreenVM,
) : (String, String, Boolean) -> Unit {
    override fun invoke(payObj: String, displayObj: String, isApply: Boolean) {
        onPayBillClick(
            payObj,
            displayObj,
            paymentScreenVM.paymentServiceApiResponseBody.value,
            isApply,
        )
    }
}
