/*
 * Drives the physical card activation OTP screen. Callers post request bodies into two LiveData
 * triggers, and the init collectors turn each one into a repository call whose results land in the
 * generate and verify StateFlows that the UI reads. The OTP can be typed or filled in by the SMS
 * receiver, which also starts verification at once. Compose state holds the button, focus and
 * countdown values, and registerReceiver must be paired with unregisterReceiver.
 */
package com.sollalix.cards.viewmodels

import android.app.Application
import android.os.Bundle
import android.os.CountDownTimer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.physicalCard
import com.sollalix.dto.request.ActivateCardOTPRequestBody
import com.sollalix.dto.request.CardTypeRequestBody
import com.sollalix.dto.response.VerifyCardOTPResponseBody
import com.sollalix.eventlogging.PropertyBoolean
import com.sollalix.eventlogging.StcEvents
import com.sollalix.eventlogging.UserProperties
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.otpview.helperRegisterReceiver
import com.sollalix.otpview.helperUnregisterReceiver
import com.sollalix.otpview.receiverAndHelper.SmsBroadcastReceiver
import com.sollalix.repository.cards.CardsRepository
import com.sollalix.util.HashUtils
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.asFlow
import com.sollalix.util.getCardLast4Digit
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CardActivateOtpVerifyVM @Inject constructor(injectionsProvider: VerifyCardPinIdentifierInjection, internal val cardsRepository: CardsRepository, private val mApplication: Application) :
    AndroidViewModel(mApplication) {

    /**
     * Read once from the injection at construction, so changing the injection afterwards does not
     * reach this instance.
     */
    var cardType by mutableStateOf(injectionsProvider.cardType)
        private set

    var enableContinueButton by mutableStateOf(false)
    var otpValue: MutableStateFlow<String> = MutableStateFlow("")
    var isPinFieldFocused by mutableStateOf(true)
    /**
     * Holds the whole seconds left in the countdown, as set by startTimer.
     */
    var mElapsedTime by mutableStateOf(0L)
    /**
     * True while a countdown is running; startTimer checks it so repeated calls do not start
     * another.
     */
    var timer by mutableStateOf(false)
    var otpTextVisibility by mutableStateOf(false)

    var generateOtpResponse = MutableStateFlow<NetworkResponse<Any>>(value = NetworkResponse.Empty)

    /**
     * Each new value set here starts one generate call through the switchMap in init.
     */
    private val _generateOtpRequestBody = MutableLiveData<CardTypeRequestBody>()

    /**
     * Verify OTP request variables
     */
    var verifyOtpResponse = MutableStateFlow<NetworkResponse<VerifyCardOTPResponseBody>>(value = NetworkResponse.Empty)

    /**
     * Each new value set here starts one verify call, whose results the second init collector
     * consumes.
     */
    private val _verifyOtpRequestBody = MutableLiveData<ActivateCardOTPRequestBody>()

    val smsBroadCastReceiver = SmsBroadcastReceiver()

    init {
        // Both collectors live as long as viewModelScope. When a new body arrives, switchMap drops
        // the previous repository LiveData, so only the latest request's results reach the
        // StateFlow.
        viewModelScope.launch {
            _generateOtpRequestBody.switchMap {
                cardsRepository.generateCardOTP(it)
            }.asFlow().collect {
                generateOtpResponse.value = it
                // A successful send shows the OTP text, and a successful verify below hides it
                // again.
                if (it is NetworkResponse.Success)
                    otpTextVisibility = true
            }
        }
        viewModelScope.launch {
            _verifyOtpRequestBody.switchMap {
                cardsRepository.verifyCardOTP(it)
            }.asFlow().collect {
                verifyOtpResponse.value = it
                if (it is NetworkResponse.Success)
                    otpTextVisibility = false
            }
        }
    }

    /**
     * MutableLiveData.value must be set on the main thread. Every call starts a fresh request,
     * even with the same card type.
     */
    fun generateOTP() {
        _generateOtpRequestBody.value = CardTypeRequestBody(
            cardType = cardType
        )
    }

    /**
     * Sends whatever otpValue holds at call time, together with the last digits taken from the
     * shared physicalCard pan.
     */
    fun verifyOTP() {
        _verifyOtpRequestBody.value = ActivateCardOTPRequestBody(
            cardType = cardType,
            otp = otpValue.value,
            lastDigits = getCardLast4Digit(physicalCard?.cardPan)
        )
    }

    fun setSmsBroadcastListener() {
        // Both callbacks clear the listener first, so only one SMS is handled per call; call this
        // again to listen for another.
        smsBroadCastReceiver.initOTPListener(object :
            SmsBroadcastReceiver.OnOTPSMSReceivedListener {
            override fun onSuccess(otp: String) {
                smsBroadCastReceiver.initOTPListener(null)
                otp?.let {
                    otpValue.value = it
                    // Verification starts straight away with the SMS code, without waiting for the
                    // continue button.
                    verifyOTP()
                    enableContinueButton = true
                }
            }

            override fun onFailure() {
                smsBroadCastReceiver.initOTPListener(null)
            }
        })
    }

    /**
     * Counts down 30 s in 1 s ticks. For example, a tick at 29500 ms left gives toSeconds 29, so
     * mElapsedTime becomes 29.
     */
    fun startTimer() {
        if (!timer) {
            var timeLeft = mutableStateOf(30000L)
            object : CountDownTimer(30000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    timer = true
                    timeLeft.value = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                    if (!timeLeft.equals(0)) {
                        mElapsedTime = timeLeft.value
                    }
                }

                override fun onFinish() {
                    // mElapsedTime keeps its last ticked value; only the flag and the local value
                    // change here.
                    timer = false
                    timeLeft.value = 0L
                }
            }.start()
        }
    }

    /**
     * Reset Otp Screens
     */
    fun resetOtp() {
        // Leaves both API responses as they are; the reset methods below clear those.
        otpValue.value = ""
        enableContinueButton = false
    }

    /**
     * Reset Generate OTP API Response
     */
    fun resetGenerateOtpResponse() {
        // StateFlow skips values equal to the current one, so resetting to Empty lets a later
        // identical response reach collectors again.
        generateOtpResponse.value = NetworkResponse.Empty
    }

    /**
     * Reset Verify OTP API Response
     */
    fun resetVerifyOtpResponse() {
        verifyOtpResponse.value = NetworkResponse.Empty
    }

    /**
     * The card type is logged under both keys. The phone number and email are stored only as
     * SHA-256 hashes, and only when saved and non-empty.
     */
    fun logSuccessEventsAndUserProperties() {
        StcEvents.logEvent(
            "activated_physical_card",
            Bundle().apply {
                putString("Card_type", cardType.toString())
                putString(
                    "Card_name",
                    cardType.toString()
                )
            },
            "tfy39d"
        )
        PreferencesUtil.getStringValue("USER_MSISDN")?.let {
            if (it.isNotEmpty())
                StcEvents.setUserProperty(
                    UserProperties.hashed_user_phone_number, HashUtils.sha256(
                        it
                    )
                )
        }
        PreferencesUtil.getStringValue("USER_EMAIL")?.let {
            if (it.isNotEmpty())
                StcEvents.setUserProperty(
                    UserProperties.hashed_user_email, HashUtils.sha256(
                        it
                    )
                )
        }
        // Set on every call, regardless of the stored values.
        StcEvents.setUserProperty(
            UserProperties.disabled_atm_withdrawals,
            PropertyBoolean.False.value
        )
    }

    fun registerReceiver() {
        // Uses the application context. unregisterReceiver must later be given this same receiver
        // instance.
        helperRegisterReceiver(mApplication, smsBroadCastReceiver)
    }

    fun unregisterReceiver() {
        helperUnregisterReceiver(mApplication, smsBroadCastReceiver)
    }
}
