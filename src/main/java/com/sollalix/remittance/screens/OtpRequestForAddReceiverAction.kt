/*
 * A function object that passes each call straight to the wrapped otpRequestForAddReceiver
 * callback.
 */
package com.sollalix.remittance.screens

private class OtpRequestForAddReceiverAction(private val otpRequestForAddReceiver: () -> Unit) :
    () -> Unit {
    override fun invoke() = otpRequestForAddReceiver.invoke()
}
