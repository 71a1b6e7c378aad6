/*
 * Supports reading OTP codes from SMS with the Play services SMS Retriever API. initSmsRetriever
 * starts listening, and helperRegisterReceiver subscribes a receiver to the retrieved-SMS
 * broadcast. onSmsReceived parses such an intent into a six-digit code for a listener.
 * helperUnregisterReceiver needs the same context and receiver to stop delivery.
 */
package com.sollalix.otpview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.sollalix.otpview.receiverAndHelper.SmsBroadcastReceiver
import java.util.regex.Pattern

fun onSmsReceived(
    intent: Intent,
    receiver: SmsBroadcastReceiver.OnOTPSMSReceivedListener?,
) {
    // Other actions, a missing status or any non-SUCCESS status produce no callback.
    if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
        val extras = intent.extras
        val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status?
        when (status?.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                // Get SMS message contents
                val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String?
                if (message != null) {
                    // Takes the first run of six digits, so "Code 123456 expires" yields 123456
                    // and 12345678 yields 123456. With no match, no callback is made.
                    val m = Pattern.compile("(|^)\\d{6}").matcher(message)
                    if (m.find()) {
                        receiver?.onSuccess(m.group())
                    }
                }
            }
        }
    }
}

fun initSmsRetriever(context: Context) {
    // Get an instance of SmsRetrieverClient, used to start listening for a matching
    // SMS message.
    val client: SmsRetrieverClient = SmsRetriever.getClient(context)
    client.startSmsUserConsent(null)
    client.startSmsRetriever()
}

fun helperRegisterReceiver(context: Context, smsBroadCastReceiver: SmsBroadcastReceiver) {
    val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
    // Exported, but the SmsRetriever.SEND_PERMISSION broadcast permission limits senders to
    // holders of that permission.
    ContextCompat.registerReceiver(
        context,
        smsBroadCastReceiver,
        intentFilter,
        SmsRetriever.SEND_PERMISSION,
        null,
        ContextCompat.RECEIVER_EXPORTED,
    )
}

fun helperUnregisterReceiver(context: Context, smsBroadCastReceiver: SmsBroadcastReceiver) {
    context.unregisterReceiver(smsBroadCastReceiver)
}
