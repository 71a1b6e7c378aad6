/*
 * Pay click handler that turns the view model's continue flag off, then starts its pay action.
 */
package com.sollalix.qrcodescanner.screens

import com.sollalix.qrcodescanner.viewModels.QrCodeReviewTransactionVM

internal class QrCodeReviewPayClick(private val qrCodeReviewTransactionVM: QrCodeReviewTransactionVM) :
    Function0<Unit> {
    override fun invoke() {
        // The flag is cleared before pay() is called, so the button is off from the moment payment
        // begins.
        qrCodeReviewTransactionVM.enableContinueButton = false
        qrCodeReviewTransactionVM.pay()
    }
}
