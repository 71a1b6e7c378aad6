/*
 * Passes all four pay arguments to the wrapped callback unchanged and in the same order, so the
 * caller supplies the service and the flag itself.
 */
package com.sollalix.paymentservices.screens

import com.sollalix.dto.response.Service

private class PayBillClickWithService(
    private val onPayBillClick:
        (
        payObj: String,
        displayObj: String,
        paymentService: Service?,
        isApply: Boolean,
    ) -> Unit,
) :
    (String, String, Service?, Boolean) -> Unit {
    override fun invoke(
        payObj: String,
        displayObj: String,
        paymentService: Service?,
        isApply: Boolean,
    ) {
        onPayBillClick(
            payObj,
            displayObj,
            paymentService,
            isApply,
        )
    }
}
