/*
 * Text-change handler for the recharge amount field that passes every new value unchanged to the
 * view model's onRechargeAmountEnter.
 */
package com.sollalix.paymentservices.screens

import com.sollalix.paymentservices.viewModels.DingPaymentServiceScreenVM

internal class RechargeAmountEnterHandler(
    private val dingPaymentServiceScreenVM: DingPaymentServiceScreenVM,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        dingPaymentServiceScreenVM.onRechargeAmountEnter(newValue)
    }
}
