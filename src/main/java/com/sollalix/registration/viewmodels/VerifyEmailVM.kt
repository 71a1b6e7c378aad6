/*
 * Drives an email OTP screen. generateOTP and verifyOTP each push a request body into a LiveData,
 * a switchMap turns each body into a repository call, and the results are collected into
 * StateFlows for the UI. A successful generate shows the OTP text and starts a resend countdown. A
 * successful verify copies the stored email into UserResponseBody and hides the OTP text. The
 * Compose state fields hold input and timer state, and the reset methods put the result flows back
 * to Empty.
 */
package com.sollalix.registration.viewmodels

import android.app.Application
import android.os.CountDownTimer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.request.GenerateOTPRequestBody
import com.sollalix.dto.request.VerifyOTPRequestBody
import com.sollalix.dto.response.UserResponseBody
import com.sollalix.navigator.EmailType
import com.sollalix.navigator.OtpSheetType
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.login.UserRepository
import com.sollalix.util.COUNTDOWN_INTERVAL
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.RESEND_OTP_TIME
import com.sollalix.util.asFlow
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class VerifyEmailVM @Inject constructor(
    private val userRepository: UserRepository,
    private val mApplication: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(mApplication) {

    var enableContinueButton by mutableStateOf(false)

    val otpValue: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Read once from saved state at construction; it is null when the argument is absent, which
     * leaves generateOTP sending type 0.
     */
    val emailUpdateType: Int? by mutableStateOf(savedStateHandle["emailUpdateType"])

    var isPinFieldFocused by mutableStateOf(false)

    var mElapsedTime by mutableStateOf(0L)

    var timer by mutableStateOf(false)

    var otpTextVisibility by mutableStateOf(false)

    var generateOtpResponse: MutableStateFlow<NetworkResponse<Any>> = MutableStateFlow(NetworkResponse.Empty)
    private val _generateOtpRequestBody = MutableLiveData<GenerateOTPRequestBody>()

    var verifyOtpResponse: MutableStateFlow<NetworkResponse<Any>> = MutableStateFlow(NetworkResponse.Empty)
    private val _verifyOtpRequestBody = MutableLiveData<VerifyOTPRequestBody>()

    init {
        viewModelScope.launch {
            // Each new value set on the body LiveData starts a fresh repository call; switchMap
            // stops observing the previous call's LiveData, so only the latest request's results
            // reach the flow.
            _generateOtpRequestBody.switchMap { uiModels ->
                userRepository.generateOTP(uiModels)
            }.asFlow().collect {
                generateOtpResponse.value = it
                if (it is NetworkResponse.Success) {
                    otpTextVisibility = true
                    startTimer()
                }
            }
        }

        viewModelScope.launch {
            _verifyOtpRequestBody.switchMap { uiModels ->
                userRepository.verifyOTP(uiModels)
            }.asFlow().collect {
                verifyOtpResponse.value = it
                if (it is NetworkResponse.Success) {
                    // Falls back to an empty string when the preference is missing.
                    val userEmail = PreferencesUtil.getStringValue("USER_EMAIL", "")
                    UserResponseBody.updateEmail(userEmail ?: "")
                    otpTextVisibility = false
                }
            }
        }
    }

    fun generateOTP() {
        // Stays 0 when emailUpdateType is null or matches neither email type.
        var otpType = 0
        when (emailUpdateType) {
            EmailType.REGISTER_EMAIL.type -> {
                otpType = OtpSheetType.EMAIL.otpTypeForApi
            }

            EmailType.CHANGE_EMAIL.type -> {
                otpType = OtpSheetType.CHANGE_EMAIL.otpTypeForApi
            }
        }

        // Setting this value is what triggers the request through the switchMap collector in init.
        _generateOtpRequestBody.value = GenerateOTPRequestBody(
            otpType
        )
    }

    fun verifyOTP() {
        // Sends the text currently held in otpValue, always with the EMAIL OTP type.
        _verifyOtpRequestBody.value = VerifyOTPRequestBody(
            OtpSheetType.EMAIL.otpTypeForApi,
            otpValue.value
        )
    }

    /**
     * For 30 seconds
     */
    private fun startTimer() {
        // The flag is set on the first tick and cleared in onFinish, so a success that arrives
        // mid-countdown does not start a second countdown.
        if (!timer) {
            val timeLeft = mutableStateOf(30000L)
            val countDownTimer: CountDownTimer =
                object : CountDownTimer(RESEND_OTP_TIME, COUNTDOWN_INTERVAL) {
                    override fun onTick(millisUntilFinished: Long) {
                        timer = true
                        // Truncates to whole seconds, so 12,400 ms remaining becomes 12.
                        timeLeft.value = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        if (!timeLeft.value.equals(0)) {
                            // mElapsedTime ends up holding the remaining seconds that the UI
                            // shows.
                            mElapsedTime = timeLeft.value
                        }
                    }

                    override fun onFinish() {
                        // Clearing the flag lets the next successful generate start a new
                        // countdown.
                        timer = false
                        timeLeft.value = 0L
                    }
                }
            countDownTimer.start()
        }
    }

    fun resetOtp() {
        // Clears the entered code and disables Continue, returning the input to its starting
        // state.
        otpValue.value = ""
        enableContinueButton = false
    }

    fun resetGenerateOtpResponse() {
        // Replaces the last result, so a collector that starts later sees Empty rather than the
        // old response.
        generateOtpResponse.value = NetworkResponse.Empty
    }

    fun resetVerifyOtpResponse() {
        verifyOtpResponse.value = NetworkResponse.Empty
    }
}
