/*
 * Runs a one-time-password sheet whose request flow depends on the sheet type read from saved
 * state: card PIN change, phone number change, or the default generate/verify pair. Each request
 * starts when a request body is written to a private MutableLiveData. In init, a coroutine for
 * each body collects its switchMap into the repository call and copies every NetworkResponse into
 * a public MutableStateFlow. A successful generation shows the OTP text and starts the resend
 * countdown, and a successful verification hides it. An SMS listener can fill otpValue and verify
 * on its own, and the reset methods let the UI return handled responses to Empty.
 */
package com.sollalix.otpview.viewmodels

import android.app.Application
import android.os.Bundle
import android.os.CountDownTimer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.request.CardTypeRequestBody
import com.sollalix.dto.request.ChangeCardPinRequestBody
import com.sollalix.dto.request.ChangePhoneGenerateOTPRequestBody
import com.sollalix.dto.request.GenerateOTPRequestBody
import com.sollalix.dto.request.VerifyCardOTPRequestBody
import com.sollalix.dto.request.VerifyOTPRequestBody
import com.sollalix.dto.request.VerifyOtpForChangeNumberRequestBody
import com.sollalix.eventlogging.FlowName
import com.sollalix.eventlogging.PropertyBoolean
import com.sollalix.eventlogging.StcEvents
import com.sollalix.eventlogging.UserProperties
import com.sollalix.navigator.OtpSheetType
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.otpview.helperRegisterReceiver
import com.sollalix.otpview.helperUnregisterReceiver
import com.sollalix.otpview.initSmsRetriever
import com.sollalix.otpview.receiverAndHelper.SmsBroadcastReceiver
import com.sollalix.repository.cards.CardsRepository
import com.sollalix.repository.login.UserRepository
import com.sollalix.util.COUNTDOWN_INTERVAL
import com.sollalix.util.HashUtils
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.RESEND_OTP_TIME
import com.sollalix.util.asFlow
import com.sollalix.util.getDateTimeFormatFromServer
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class VerifyOtpVM @Inject constructor(
    private val userRepository: UserRepository,
    private val cardsRepository: CardsRepository,
    private val mApplication: Application,
    private val savedStateHandle: SavedStateHandle
) : AndroidViewModel(mApplication) {

    /**
     * Falls back to LOGIN when no sheet type was passed, so the else branches of init, generateOTP
     * and verifyOTP handle that case.
     */
    val otpSheetType: OtpSheetType =
        savedStateHandle.get<OtpSheetType>("otpSheetType")
            ?: OtpSheetType.LOGIN
    /**
     * Defaults to an empty string when no new PIN was passed; changeCardPin then sends that empty
     * value.
     */
    val pin: String = savedStateHandle.get<String>("newCardPin") ?: ""

    var enableContinueButton by mutableStateOf(false)
    /**
     * Holds the entered or SMS-filled code; verifyOTP reads its current value at call time, so an
     * empty string is sent if nothing was entered.
     */
    var otpValue = MutableStateFlow("")
    var isPinFieldFocused by mutableStateOf(false)

    /**
     * Remaining countdown seconds shown to the user; startTimer updates it and onFinish sets it
     * back to 0.
     */
    var mElapsedTime by mutableStateOf(0L)
    /**
     * True while a countdown is running; startTimer checks it so a resend cannot start a second
     * countdown during an active one.
     */
    var timer by mutableStateOf(false)
    private var countDownTimer: CountDownTimer? = null
    var otpTextVisibility by mutableStateOf(false)

    private val _generateOtpRequestBody: MutableLiveData<GenerateOTPRequestBody> =
        MutableLiveData()
    private val _generateCardOtpRequestBody: MutableLiveData<CardTypeRequestBody> =
        MutableLiveData()
    private val _changeCardPinRequestBody: MutableLiveData<ChangeCardPinRequestBody> =
        MutableLiveData()

    var generateOtpResponse: MutableStateFlow<NetworkResponse<Any>> =
        MutableStateFlow(NetworkResponse.Empty)
    private val _verifyCardOtpRequestBody: MutableLiveData<VerifyCardOTPRequestBody> =
        MutableLiveData()
    private val _verifyOtpRequestBody: MutableLiveData<VerifyOTPRequestBody> = MutableLiveData()
    var verifyOtpResponse: MutableStateFlow<NetworkResponse<Any>> =
        MutableStateFlow(NetworkResponse.Empty)
    private val _verifyOtpForChangeNumberRequestBody: MutableLiveData<VerifyOtpForChangeNumberRequestBody> =
        MutableLiveData()
    var verifyOtpChangeNumberResponse: MutableStateFlow<NetworkResponse<Any>> =
        MutableStateFlow(NetworkResponse.Empty)

    /**
     * One receiver instance is shared by the OTP listener set in init and by
     * registerReceiver/unregisterReceiver.
     */
    val smsBroadCastReceiver = SmsBroadcastReceiver()
    private val _changePhonePinRequestBody: MutableLiveData<ChangePhoneGenerateOTPRequestBody> =
        MutableLiveData()
    var generateOtpChangePhoneResponse: MutableStateFlow<NetworkResponse<Any>> =
        MutableStateFlow(NetworkResponse.Empty)

    /**
     * The first request body is written before its collector is launched. LiveData keeps its
     * latest value, so the switchMap can pick it up once its flow is collected.
     */
    init {
        initSmsRetriever(mApplication)
        setSmsBroadcastListener()

        // Branches compare the type property, not enum identity. Only the collectors for the
        // chosen path are launched, so writes to the other paths' LiveData have no effect.
        if (OtpSheetType.CARD_CHANGE_PIN.type == otpSheetType.type) {
            // The card path opens with changeCardPin, which sends the new PIN, instead of
            // generateOTP. Later resends through generateOTP use regeneratePinOTP, so the PIN
            // itself is sent once per ViewModel.
            changeCardPin()

            viewModelScope.launch {
                _changeCardPinRequestBody.switchMap {
                    cardsRepository.changeCardPin(it)
                }.asFlow().collect {
                    // The first card request and the card resend both write generateOtpResponse,
                    // so the UI reads one generation state either way.
                    generateOtpResponse.value = it
                    if (it is NetworkResponse.Success) {
                        otpTextVisibility = true
                        startTimer()
                    }
                }
            }

            viewModelScope.launch {
                _generateCardOtpRequestBody.switchMap {
                    cardsRepository.regeneratePinOTP(it)
                }.asFlow().collect {
                    generateOtpResponse.value = it
                    if (it is NetworkResponse.Success) {
                        otpTextVisibility = true
                        startTimer()
                    }
                }
            }

            viewModelScope.launch {
                _verifyCardOtpRequestBody.switchMap {
                    cardsRepository.verifyPinOTP(it)
                }.asFlow().collect {
                    verifyOtpResponse.value = it
                    if (it is NetworkResponse.Success) {
                        otpTextVisibility = false
                    }
                }
            }
        } else if (OtpSheetType.CHANGE_PHONE_NUMBER.type == otpSheetType.type) {
            generateOTP()

            viewModelScope.launch {
                _verifyOtpForChangeNumberRequestBody.switchMap {
                    userRepository.verifyPhoneOTPForPhoneNumber(it)
                }.asFlow().collect {
                    // Phone-change verification uses its own flow, verifyOtpChangeNumberResponse,
                    // instead of verifyOtpResponse.
                    verifyOtpChangeNumberResponse.value = it
                    if (it is NetworkResponse.Success) {
                        otpTextVisibility = false
                    }
                }
            }

            viewModelScope.launch {
                _changePhonePinRequestBody.switchMap {
                    userRepository.generateOTPForChangePhone(it)
                }.asFlow().collect {
                    generateOtpChangePhoneResponse.value = it
                    if (it is NetworkResponse.Success) {
                        otpTextVisibility = true
                        startTimer()
                    }
                }
            }
        } else {
            generateOTP()

            viewModelScope.launch {
                _generateOtpRequestBody.switchMap {
                    userRepository.generateOTP(it)
                }.asFlow().collect {
                    generateOtpResponse.value = it
                    if (it is NetworkResponse.Success) {
                        otpTextVisibility = true
                        startTimer()
                    }
                }
            }

            viewModelScope.launch {
                _verifyOtpRequestBody.switchMap {
                    userRepository.verifyOTP(it)
                }.asFlow().collect {
                    verifyOtpResponse.value = it
                    if (it is NetworkResponse.Success) {
                        otpTextVisibility = false
                        // Signup analytics are logged only when the sheet's API type equals 100;
                        // other default-path sheets verify without logging.
                        if (otpSheetType.otpTypeForApi == 100)
                            logSuccessEventsAndUserProperties()
                    }
                }
            }
        }
    }

    /**
     * The card type is fixed at 2 here and in the card branches of generateOTP and verifyOTP.
     */
    private fun changeCardPin() {
        _changeCardPinRequestBody.value = ChangeCardPinRequestBody(
            cardType = 2,
            pin = pin
        )
    }

    //Generate OTP APIs calling
    fun generateOTP() {
        // Resend entry point; it picks the same path as init, so for a given ViewModel only that
        // path's collector receives the new body.
        if (OtpSheetType.CHANGE_PHONE_NUMBER.type == otpSheetType.type) {
            _changePhonePinRequestBody.value = ChangePhoneGenerateOTPRequestBody(
                type = otpSheetType.otpTypeForApi,
            )
        } else if (OtpSheetType.CARD_CHANGE_PIN.type == otpSheetType.type){
            _generateCardOtpRequestBody.value = CardTypeRequestBody(
                cardType = 2
            )
        } else {
            _generateOtpRequestBody.value = GenerateOTPRequestBody(
                type = otpSheetType.otpTypeForApi,
            )
        }
    }

    //Verify OTP APIs calling
    fun verifyOTP() {
        // Sends otpValue's current value; a repeated call with the same code posts a new body and
        // triggers another repository call.
        if (OtpSheetType.CHANGE_PHONE_NUMBER.type == otpSheetType.type) {
            _verifyOtpForChangeNumberRequestBody.value = VerifyOtpForChangeNumberRequestBody(
                type = otpSheetType.otpTypeForApi,
                otp = otpValue.value,
            )
        } else if (OtpSheetType.CARD_CHANGE_PIN.type == otpSheetType.type) {
            _verifyCardOtpRequestBody.value = VerifyCardOTPRequestBody(
                cardType = 2,
                otp = otpValue.value
            )
        } else {
            _verifyOtpRequestBody.value = VerifyOTPRequestBody(
                type = otpSheetType.otpTypeForApi,
                otp = otpValue.value,
            )
        }
    }

    // region SMS Retriever OTP implementation
    private fun setSmsBroadcastListener() {
        // Because the listener clears itself on both success and failure, it handles at most one
        // SMS result. setSmsBroadcastListener is private and called only from init, so nothing
        // sets the listener again later.
        smsBroadCastReceiver.initOTPListener(object : SmsBroadcastReceiver.OnOTPSMSReceivedListener {
            override fun onSuccess(otp: String) {
                smsBroadCastReceiver.initOTPListener(null)
                otp?.let {
                    // Writes the received code, sends it for verification at once, and enables
                    // Continue in case the user then taps it.
                    otpValue.value = it
                    verifyOTP()
                    enableContinueButton = true
                }
            }

            override fun onFailure() {
                smsBroadCastReceiver.initOTPListener(null)
            }

        })
    }


    // endregion
    // 30 second resend countdown; mElapsedTime holds the remaining seconds
    internal fun startTimer() {
        if (!timer){
            // The initial 30000 only exists until the first tick overwrites it with whole seconds.
            var timeLeft = mutableStateOf(30000L)
            countDownTimer = object: CountDownTimer(RESEND_OTP_TIME, COUNTDOWN_INTERVAL) {
                override fun onTick(millisUntilFinished: Long) {
                    timer = true
                    // Conversion truncates: 1500 ms left becomes 1 and 800 ms left becomes 0.
                    timeLeft.value = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)

                    // A zero from truncation is skipped, so the display keeps the last nonzero
                    // value (for example 1) until onFinish sets it to 0.
                    if (timeLeft.value != 0L) {
                        mElapsedTime = timeLeft.value
                    }
                }

                override fun onFinish() {
                    // Clearing the flag here is what lets the next startTimer call start a new
                    // countdown.
                    timer = false
                    timeLeft.value = 0
                    mElapsedTime = 0
                }
            }.start()
        }
    }
    /**
     * Clears the code and disables Continue but leaves the response flows as they are; use the
     * reset methods for those.
     */
    fun resetOtp() {
        otpValue.value = ""
        enableContinueButton = false
    }

    override fun onCleared() {
        // Cancelling stops later ticks from writing Compose state after the ViewModel has been
        // cleared.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    /**
     * Putting the flow back to Empty lets the UI tell a response it has already handled from a new
     * one.
     */
    fun resetGenerateOtpResponse() {
        generateOtpResponse.value = NetworkResponse.Empty
    }

    fun resetGenerateOtpForPhoneResponse() {
        generateOtpChangePhoneResponse.value = NetworkResponse.Empty
    }

    /**
     * Clears both verify flows, because which one is in use depends on the sheet type.
     */
    fun resetVerifyOtpResponse() {
        verifyOtpResponse.value = NetworkResponse.Empty
        verifyOtpChangeNumberResponse.value = NetworkResponse.Empty
    }

    fun logSuccessEventsAndUserProperties() {
        val properties = Bundle()
        properties.putString("Flow_name", FlowName.Signup.value)
        StcEvents.logEvent("verified_otp", properties, "YOUR_EVENT_TOKEN")
        StcEvents.setUserProperty(
            UserProperties.sign_up_date,
            getDateTimeFormatFromServer().format(Date())
        )
        // The number and email are read from preferences at log time, so values stored after
        // verification are not included.
        val userPhoneNumber = PreferencesUtil.getStringValue("USER_MSISDN")
        // Phone and email properties are set only when the stored value is non-null and non-empty.
        // The phone number is sent hashed only; verified_number just marks it verified.
        if (!userPhoneNumber.isNullOrEmpty()) {
            StcEvents.setUserProperty(UserProperties.hashed_user_phone_number, HashUtils.sha256(userPhoneNumber))
            StcEvents.setUserProperty(
                UserProperties.verified_number,
                PropertyBoolean.True.value
            )
        }
        val userEmail = PreferencesUtil.getStringValue("USER_EMAIL")
        if (!userEmail.isNullOrEmpty()) {
            StcEvents.setUserProperty(UserProperties.hashed_user_email, HashUtils.sha256(userEmail))
        }
    }

    //Utility function to register receiver so when sms receive
    fun registerReceiver() {
        // The receiver only gets SMS broadcasts after this registration; unregisterReceiver
        // removes it through the same application context.
        helperRegisterReceiver(mApplication, smsBroadCastReceiver)
    }

    fun unregisterReceiver() {
        helperUnregisterReceiver(mApplication, smsBroadCastReceiver)
    }

}
