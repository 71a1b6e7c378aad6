/*
 * Review-screen click handler that first disables the button, then either requests an OTP through
 * the callback or sends money through the view model.
 */
package com.sollalix.sendmoney.screens

import com.sollalix.sendmoney.viewmodels.FundTransferReviewVM

import kotlin.jvm.functions.Function0

private class OtpOrSendMoneyClick(
    private val fundTransferReviewVM: FundTransferReviewVM,
    private val onOtpRequest: () -> Unit,
) :
    Function0<Unit> {
    override fun invoke() {
        fundTransferReviewVM.isButtonEnabled = false
        if (fundTransferReviewVM.shouldTakeOtp()) {
            onOtpRequest()
        } else {
            fundTransferReviewVM.sendMoney()
        }
    }
}
