/*
 * Timer helpers: one launches a coroutine that runs an action once or repeatedly after a start
 * delay, and the other stops the session timer by sending a local STOP broadcast.
 */
package com.sollalix.util

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun startCoroutineTimer(delayMillis: Long = 0, repeatMillis: Long = 0, coroutineScope: CoroutineScope, action: () -> Unit): Job = coroutineScope.launch {
    delay(delayMillis)
    // A repeatMillis of zero or less runs the action only once.
    if (repeatMillis > 0) {
        // The loop runs until the returned Job or its scope is cancelled, and each delay is where
        // that cancellation takes effect.
        while (true) {
            action()
            delay(repeatMillis)
        }
    } else {
        action()
    }
}

fun stopSessionTimer(context: Context) {
    val intent = Intent(SESSION_EXPIRE_TIMER_INTENT)
    intent.putExtra(SESSION_EXPIRE_TIMER_INTENT_STATE, SessionTimerState.STOP)
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
}
