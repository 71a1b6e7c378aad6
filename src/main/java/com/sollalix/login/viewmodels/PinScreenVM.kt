/*
 * Holds the state and network calls behind the PIN login screen: Compose state for the PIN field,
 * LiveData request triggers, and StateFlows that the UI observes for responses. Public methods set
 * a request value, and one of three pipelines started in init turns it into a repository call and
 * publishes each response. A successful login, or an untrusted-device error, saves the user JSON,
 * the email, and the PIN and biometric choice to preferences. A successful account fetch pushes
 * profile fields to OneSignalUtil. The analytics helpers read loginWith and stored preferences,
 * and the reset methods put each flow back to Empty so the UI does not react twice.
 */
package com.sollalix.login.viewmodels

import android.app.Application
import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.getCountryList
import com.sollalix.dto.getPhoneNumberWithCode
import com.sollalix.dto.request.LoginRequestBody
import com.sollalix.dto.request.VerifySelfieRequestBody
import com.sollalix.dto.response.UserResponseBody
import com.sollalix.dto.setPinAndBiometric
import com.sollalix.eventlogging.EventLoginMethods
import com.sollalix.eventlogging.OneSignalUtil
import com.sollalix.eventlogging.StcEvents
import com.sollalix.eventlogging.UserProperties
import com.sollalix.login.R
import com.sollalix.navigator.PinScreen
import com.sollalix.network.StcErrorCodes
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.dashboard.DashboardRepository
import com.sollalix.repository.login.UserRepository
import com.sollalix.util.HashUtils
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.asFlow
import com.sollalix.util.getDateTimeFormatFromServer
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class PinScreenVM @Inject constructor(
    private val userRepository: UserRepository,
    private val dashboardRepository: DashboardRepository,
    private val mApplication: Application,
    private val savedStateHandle: SavedStateHandle,
) : AndroidViewModel(mApplication) {

    var userStatusResponseBody: UserResponseBody? = null
    var isPinFieldFocused by mutableStateOf(false)
    var pinValue by mutableStateOf("")
    var isButtonEnabled by mutableStateOf(false)
    /**
     * Starts checked. The value it holds when a login response arrives is passed to
     * setPinAndBiometric.
     */
    val isBiometricChecked: MutableState<Boolean> = mutableStateOf(true)
    var isFingerPrintShown by mutableStateOf(false)
    /**
     * Starts as the passcode method and is sent as login_method in both the success and failure
     * events.
     */
    var loginWith by mutableStateOf(EventLoginMethods.PassCode.value)

    /**
     * Has no initial value, so the login pipeline in init stays idle until loginUser assigns a
     * request.
     */
    private val _loginRequestBody = MutableLiveData<LoginRequestBody>()
    var loginResponseBody = MutableStateFlow<NetworkResponse<UserResponseBody>>(NetworkResponse.Empty)

    private val _verifySelfieRequestBody = MutableLiveData<VerifySelfieRequestBody>()
    var verifySelfieResponseBody = MutableStateFlow<NetworkResponse<Any>>(NetworkResponse.Empty)

    private val _userAccountRequestBody = MutableLiveData<BaseRequest>()
    var userResponseBody = MutableStateFlow<NetworkResponse<UserResponseBody>>(NetworkResponse.Empty)

    /**
     * Read once from the saved-state key "fromWhere" when the view model is created. Being a val,
     * it never changes afterwards and is null if the key is absent.
     */
    val fromWhere: PinScreen? by mutableStateOf(savedStateHandle.get<PinScreen>("fromWhere"))


    /**
     * Each block is launched in viewModelScope, so all three collectors stop when the view model
     * is cleared.
     */
    init {
        Timber.tag("fromWherePinScreen").d(fromWhere?.name.toString())
        viewModelScope.launch {
            // switchMap stops observing the previous call's LiveData whenever a new request body
            // is set, so only the latest login attempt reaches the collector.
            _loginRequestBody.switchMap { loginRequestBody ->
                userRepository.userLogin(loginRequestBody)
            }.asFlow()
                .collect { response ->

                    loginResponseBody.value = response

                    // The flow is updated before the preferences are written, so a UI collector
                    // can see Success before USER_RESPONSE is stored.
                    when (response) {
                        is NetworkResponse.Success -> {
                            PreferencesUtil.setStringValue(
                                "USER_RESPONSE", Gson().toJson(response.body)
                            )
                            PreferencesUtil.setStringValue("USER_EMAIL", response.body?.email)
                            // Uses pinValue as it is when the response arrives, not as it was when
                            // the request was sent.
                            setPinAndBiometric(pinValue, isBiometricChecked.value)
                        }

                        is NetworkResponse.ApiErrorWithStcCode -> {
                            // Only this one error code saves the user data, the same way Success
                            // does. Every other error leaves the preferences untouched.
                            if (response.code == StcErrorCodes.UntrustedDevice.code) {
                                PreferencesUtil.setStringValue(
                                    "USER_RESPONSE", Gson().toJson(response.body)
                                )
                                PreferencesUtil.setStringValue("USER_EMAIL", response.body?.email)
                                setPinAndBiometric(pinValue, isBiometricChecked.value)
                            }
                        }

                        else -> {}
                    }
                }
        }

        viewModelScope.launch {
            _verifySelfieRequestBody.switchMap { requestBody ->
                userRepository.verifySelfie(requestBody)
            }.asFlow()
                .collect { response ->
                    verifySelfieResponseBody.value = response
                }
        }

        // Publishes each account response and, on Success, copies profile fields to OneSignalUtil.
        viewModelScope.launch {
            _userAccountRequestBody.switchMap { requestBody ->
                dashboardRepository.userAccount(requestBody)
            }.asFlow()
                .collect { response ->
                    userResponseBody.value = response
                    // Each text field is sent only when it is non-null and non-empty. The status
                    // ids are sent only when non-null. Fields that fail these checks are skipped,
                    // and the other fields are still sent.
                    when (response) {
                        is NetworkResponse.Success -> {
                            response.body?.let {
                                val email = it.email
                                if (!email.isNullOrEmpty()) {
                                    OneSignalUtil.setEmail(email)
                                }
                            }
                            response.body?.let {
                                val name = it.name
                                if (!name.isNullOrEmpty()) {
                                    OneSignalUtil.setName(name)
                                }
                            }
                            response.body?.let {
                                val cpr = it.cpr
                                if (!cpr.isNullOrEmpty()) {
                                    OneSignalUtil.setCpr(cpr)
                                }
                            }
                            response.body?.let {
                                val cprExpiry = it.cprExpiry
                                if (!cprExpiry.isNullOrEmpty()) {
                                    OneSignalUtil.setCprExpiry(cprExpiry)
                                }
                            }

                            response.body?.let {
                                val nationality = it.nationality
                                if (!nationality.isNullOrEmpty()) {
                                    OneSignalUtil.setNationality(nationality)
                                }
                            }

                            response.body?.let {
                                val accountSubStatus = it.accountSubStatus
                                if (accountSubStatus?.id != null) {
                                    OneSignalUtil.setUserSubStatus(accountSubStatus.id)
                                }
                            }

                            response.body?.let {
                                val accountStatus = it.accountStatus
                                if (accountStatus?.id != null) {
                                    OneSignalUtil.setUserStatus(accountStatus.id)
                                }
                            }
                            // The phone number is set on every Success, whatever the body
                            // contains.
                            OneSignalUtil.setPhone(getPhoneNumberWithCode(false))
                            // The external id is taken from the stored MSISDN, not from the
                            // response body.
                            val msisdn = PreferencesUtil.getStringValue("USER_MSISDN")
                            if (msisdn != null) {
                                OneSignalUtil.setExternalId(msisdn)
                            }
                        }

                        else -> {}
                    }
                }
        }
    }


    /**
     * Log Events and UserProperties when user is logged in successfully
     */
    fun logSuccessEventsAndUserProperties() {
        // The date is formatted with the server date-time pattern at the moment of logging.
        StcEvents.logEvent(
            "login",
            Bundle().apply {
                putString("login_method", loginWith)
                putString("login_date", getDateTimeFormatFromServer().format(Date()))
            },
            "oediih"
        )
        StcEvents.setUserProperty(
            UserProperties.last_login_date,
            getDateTimeFormatFromServer().format(Date())
        )
        // The phone number and the email are stored only as HashUtils.sha256 results, and each one
        // is skipped when its preference is null or empty.
        val userPhone = PreferencesUtil.getStringValue("USER_MSISDN")
        if (!userPhone.isNullOrEmpty()) {
            StcEvents.setUserProperty(
                UserProperties.hashed_user_phone_number,
                HashUtils.sha256(userPhone)
            )
        }
        val userEmail = PreferencesUtil.getStringValue("USER_EMAIL")
        if (!userEmail.isNullOrEmpty()) {
            StcEvents.setUserProperty(
                UserProperties.hashed_user_email,
                HashUtils.sha256(userEmail)
            )
        }
    }


    /**
     * Log Events and UserProperties when user is failed to login
     *
     * @param reason String
     */
    fun logFailedEventsAndUserProperties(reason: String) {
        StcEvents.logEvent(
            "failed_login",
            Bundle().apply {
                putString("login_method", loginWith)
                putString("reason", reason)
            }, "mdzrqe"
        )
    }

    /**
     * Sends a login only when an MSISDN is stored. Otherwise it shows a short toast and does not
     * change the login flow.
     */
    private fun loginUser() {
        val userMsisdn = PreferencesUtil.getStringValue("USER_MSISDN")

        if (!userMsisdn.isNullOrEmpty()) {
            // Assigning value triggers the switchMap pipeline. LiveData requires this assignment
            // to run on the main thread. The country code always comes from the first entry of
            // getCountryList().
            _loginRequestBody.value = LoginRequestBody(
                msisdn = userMsisdn,
                countryCode = getCountryList()[0].code,
                pin = pinValue
            )
        } else {
            Toast.makeText(
                mApplication.applicationContext,
                mApplication.applicationContext.getString(R.string.user_does_not_exist),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Each call sets a new value, so the same type sent twice triggers two requests.
     */
    fun verifySelfie(type: Int) {
        _verifySelfieRequestBody.value = VerifySelfieRequestBody(
            type
        )
    }

    /**
     * Besides clearing the response, this removes the stored OTP_VALUE preference.
     */
    fun resetVerifySelfie() {
        verifySelfieResponseBody.value = NetworkResponse.Empty
        PreferencesUtil.clearPreference("OTP_VALUE")
    }

    /**
     * Clears the PIN, disables the button and empties the response, so a retry starts from a blank
     * field and a stale result is not handled again.
     */
    fun resetLoginState() {
        pinValue = ""
        isButtonEnabled = false
        loginResponseBody.value = NetworkResponse.Empty
    }

    /**
     * The login request is sent first, and the button is enabled right after, without waiting for
     * the response.
     */
    fun whenPinSet() {
        loginUser()
        isButtonEnabled = true
    }

    fun fetchUserAccount() {
        // A new BaseRequest object on each call makes the pipeline fire again, even for a repeated
        // fetch.
        _userAccountRequestBody.value = BaseRequest()
    }

    /**
     * Call this after handling a result so that the Success already seen does not trigger the
     * OneSignal updates or the UI again.
     */
    fun resetUserAccountResponse() {
        userResponseBody.value = NetworkResponse.Empty
    }
}
