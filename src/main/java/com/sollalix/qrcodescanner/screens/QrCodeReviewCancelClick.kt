/*
 * Wraps a cancel callback as a no-argument function object that forwards each call to it.
 */
package com.sollalix.qrcodescanner.screens

internal class QrCodeReviewCancelClick(private val onCancelButtonClick: () -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        onCancelButtonClick()
    }
}
