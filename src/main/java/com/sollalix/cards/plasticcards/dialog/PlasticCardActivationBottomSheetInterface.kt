/*
 * Callbacks a listener implements: one for closing, and one that receives an OTP type, an optional
 * bundle and an OTP value.
 */
package com.sollalix.cards.plasticcards.dialog

import android.os.Bundle

interface PlasticCardActivationBottomSheetInterface {
    fun onClose()
    fun onOtpVerified(otpType: Int, otpSmsHashValue: Bundle? = null, otpValue: String?)
}
