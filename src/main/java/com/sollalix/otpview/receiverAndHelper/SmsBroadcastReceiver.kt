package com.sollalix.otpview.receiverAndHelper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sollalix.otpview.onSmsReceived

class SmsBroadcastReceiver : BroadcastReceiver() {
    companion object {
        // To listen for complete otp
        var onOTPSMSReceivedListener: OnOTPSMSReceivedListener? = null
    }

    /**
     * Interface used to notify otp complete or fail
     */
    interface OnOTPSMSReceivedListener {
        fun onSuccess(otp: String)
        fun onFailure()
    }

    /**
     * Initiates OTP receive listener
     * @param onOTPSMSReceivedListener [OnOTPSMSReceivedListener]
     */
    fun initOTPListener(onOTPSMSReceivedListener: OnOTPSMSReceivedListener?) {
        // Stores the listener in the companion object, so every receiver instance shares it and
        // the most recent call replaces any earlier listener.
        Companion.onOTPSMSReceivedListener = onOTPSMSReceivedListener
    }


    /**
     * Passes the received intent on to the OTP listener
     */
    override fun onReceive(context: Context?, intent: Intent) {
        // Reads the shared listener at delivery time, so it may be null if none was set.
        onSmsReceived(intent, onOTPSMSReceivedListener)
    }
}
