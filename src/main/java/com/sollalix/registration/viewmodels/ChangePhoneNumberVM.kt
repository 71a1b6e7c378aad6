/*
 * Holds the screen state and network calls for changing a user's phone number, with
 * Compose-observed fields for the form and three request pipelines: session creation, new-number
 * validation and selfie verification. Each trigger method posts a request body to a LiveData. The
 * init block turns that into a repository call and copies the results into a StateFlow that starts
 * as Empty. The reset methods put a flow back to Empty, and clearData keeps only the new number in
 * preferences and passes it to OneSignal.
 */
package com.sollalix.registration.viewmodels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.Country
import com.sollalix.dto.countryList
import com.sollalix.dto.getPhoneNumberWithCode
import com.sollalix.dto.request.ChangePhoneValidRequestBody
import com.sollalix.dto.request.VerifySelfieRequestBody
import com.sollalix.dto.response.UserStatusResponseBody
import com.sollalix.eventlogging.OneSignalUtil
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.login.UserRepository
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.asFlow
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ChangePhoneNumberVM @Inject constructor(
    private val userRepository: UserRepository,
    mApplication: Application,
) : AndroidViewModel(mApplication) {
    var isTermsAndConditionsChecked: Boolean by mutableStateOf(true)
    var spinnerOpened: Boolean by mutableStateOf(false)
    var enableContinueButton: Boolean by mutableStateOf(false)
    var errorMessage: String by mutableStateOf("")
    var errorVisible: Boolean by mutableStateOf(false)
    var phoneNumber: String by mutableStateOf("")
    /**
     * A plain property rather than mutableStateOf, so assigning a new country does not by itself
     * trigger recomposition.
     */
    var selectedCountry: Country = countryList[0]

    private val _createSessionBody = MutableLiveData<BaseRequest>()
    /**
     * Starts as Empty and is set back to Empty by resetCreateSession, so a collector can tell "no
     * result yet" apart from a real response.
     */
    var createSessionResponse = MutableStateFlow<NetworkResponse<Any>>(NetworkResponse.Empty)
    private val _changePhoneValidationRequestBody = MutableLiveData<ChangePhoneValidRequestBody>()
    var changePhoneValidResponse = MutableStateFlow<NetworkResponse<UserStatusResponseBody>>(NetworkResponse.Empty)
    private val _verifySelfieRequestBody = MutableLiveData<VerifySelfieRequestBody>()
    var verifySelfieResponseBody = MutableStateFlow<NetworkResponse<Any>>(NetworkResponse.Empty)

    // Each posted request body triggers its repository call; the result is published to the matching state flow.
    init {
        viewModelScope.launch {
            // switchMap drops the previous repository LiveData whenever a new body is posted, so
            // only the latest request's results reach the flow.
            _createSessionBody.switchMap { userRepository.createSession(it!!) }
                .asFlow()
                .collect {
                    createSessionResponse.value = it
                }
        }

        viewModelScope.launch {
            _changePhoneValidationRequestBody.switchMap { userRepository.changePhoneValidation(it!!) }
                .asFlow()
                .collect {
                    changePhoneValidResponse.value = it
                }
        }

        viewModelScope.launch {
            _verifySelfieRequestBody.switchMap { userRepository.verifySelfieForChangePhone(it!!) }
                .asFlow()
                .collect {
                    verifySelfieResponseBody.value = it
                }
        }
    }

    fun verifySelfie(type: Int) {
        // Assigning LiveData.value is a main-thread operation, so these trigger methods must be
        // called from the main thread.
        _verifySelfieRequestBody.value = VerifySelfieRequestBody(type)
    }

    fun changePhoneValidation() {
        _changePhoneValidationRequestBody.value = ChangePhoneValidRequestBody(newNumber = phoneNumber)
    }

    fun createSession() {
        val sessionID = UUID.randomUUID().toString()
        // The id is saved to preferences before the request is posted, so the stored id matches
        // the one sent in the body.
        PreferencesUtil.setSessionId(sessionID)
        _createSessionBody.value = BaseRequest(sessionId = sessionID)
    }

    fun resetPhoneNumber() {
        phoneNumber = ""
    }

    fun resetChangePhoneValidation() {
        changePhoneValidResponse.value = NetworkResponse.Empty
    }

    fun resetCreateSession() {
        createSessionResponse.value = NetworkResponse.Empty
    }

    fun resetVerifySelfie() {
        verifySelfieResponseBody.value = NetworkResponse.Empty
        // Besides clearing the response, this also removes the stored OTP_VALUE preference.
        PreferencesUtil.clearPreference("OTP_VALUE")
    }

    fun clearData() {
        // NEW_NUMBER is read before clearPreferences runs, so it survives the wipe and is written
        // back as USER_MSISDN.
        val newNumber = PreferencesUtil.getStringValue("NEW_NUMBER")
        PreferencesUtil.clearPreferences(false)
        PreferencesUtil.setStringValue("USER_MSISDN", newNumber)
        OneSignalUtil.setPhone(
            getPhoneNumberWithCode(false)
        )
        // Reads USER_MSISDN after it was rewritten, so the OneSignal external id is the new
        // number.
        PreferencesUtil.getStringValue("USER_MSISDN")?.let { OneSignalUtil.setExternalId(it) }
    }

    /**
     * Both flags must be true. The terms flag starts true, so at first only enableContinueButton
     * decides: for example, true && false gives a disabled button.
     */
    fun isButtonEnabled() = enableContinueButton && isTermsAndConditionsChecked
}
