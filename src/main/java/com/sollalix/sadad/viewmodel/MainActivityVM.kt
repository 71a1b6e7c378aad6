/*
 * Runs a session-expiry countdown and publishes its end through timerExpired. The timer starts
 * only through cancelTimers(true), and each such call resets the flag to false and restarts the
 * full countdown. onCleared stops the timer.
 */
package com.sollalix.sadad.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sollalix.util.COUNTDOWN_INTERVAL
import com.sollalix.util.SESSION_EXPIRE_TIMER
import javax.inject.Inject

class MainActivityVM @Inject constructor() : ViewModel() {
    private var textTimer: CountDownTimer? = null
    var timerExpired: MutableLiveData<Boolean> = MutableLiveData(false)

    private fun startTimerTask() {
        // Expires after 10 minutes, ticking every second
        textTimer = object : CountDownTimer(SESSION_EXPIRE_TIMER, COUNTDOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                cancel()
                // postValue lets this be set from any thread, and observers receive true on the
                // main thread.
                timerExpired.postValue(true)
            }
        }.start()
    }

    fun cancelTimers(shouldRestart: Boolean) {
        timerExpired.postValue(false)
        textTimer?.cancel()
        if (shouldRestart)
            startTimerTask()
    }

    override fun onCleared() {
        // Cancelling here stops a pending onFinish from posting after the ViewModel is discarded.
        textTimer?.cancel()
        textTimer = null
        super.onCleared()
    }
}
