/*
 * Holds the state of a PIN-creation screen and submits the registration request. The UI edits pin
 * and reEnterPin and calls checkPinValue, which updates pinMisMatched and enableContinueButton.
 * registerUser then places a request body in _registerUserBody. The init block maps each body
 * through userRepository.registerUser and publishes every response to registerUserResponse; on
 * success it also stores the pin and biometric choice and logs analytics.
 */
package com.sollalix.registration.viewmodels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.countryList
import com.sollalix.dto.request.RegisterUserRequestBody
import com.sollalix.dto.setPinAndBiometric
import com.sollalix.eventlogging.PropertyBoolean
import com.sollalix.eventlogging.StcEvents
import com.sollalix.eventlogging.UserProperties
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.login.UserRepository
import com.sollalix.util.HashUtils
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.asFlow
import com.sollalix.util.dateTimeFormatFromServer
import com.sollalix.util.isPinStrong
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CreatePinVM @Inject constructor(
    val userRepository: UserRepository,
    private val savedStateHandle: SavedStateHandle,
    private val mApplication: Application
) : AndroidViewModel(mApplication) {

    private val _registerUserBody = MutableLiveData<RegisterUserRequestBody>()

    var isPinField1Focused by mutableStateOf(false)
    var isPinField2Focused by mutableStateOf(false)
    var pin by mutableStateOf("")
    var reEnterPin by mutableStateOf("")
    var enableContinueButton by mutableStateOf(false)
    val isBiometricChecked = mutableStateOf(true)
    val pinMisMatched = mutableStateOf(false)
    var showEasyPinGuessDialog = mutableStateOf(false)

    /**
     * Returns false only when both entries are non-empty and equal but isPinStrong(pin) is false;
     * an empty field or a mismatch returns true. For example, 1234 against 1235 sets pinMisMatched
     * and returns true with the button disabled.
     */
    fun checkPinValue(): Boolean {
        enableContinueButton = false
        // While either field is empty, pinMisMatched keeps its previous value.
        if (pin.isNotEmpty() && reEnterPin.isNotEmpty()) {
            if (pin != reEnterPin) {
                pinMisMatched.value = true
            } else {
                // True only while both entries match.
                pinMisMatched.value = false
                enableContinueButton = true
                return isPinStrong(pin)
            }
        }
        return true
    }

    /**
     * Setting this value is what triggers the request through the switchMap in init. The number
     * comes from preferences and the country code from the first countryList entry.
     */
    fun registerUser() {
        _registerUserBody.value = RegisterUserRequestBody(
            PreferencesUtil.getStringValue("USER_MSISDN"),
            countryList[0].code,
            pin
        )
    }

    init {
        viewModelScope.launch {
            // switchMap follows only the LiveData for the latest body, so responses from earlier
            // submissions stop being collected.
            _registerUserBody.switchMap { body ->
                userRepository.registerUser(body)
            }.asFlow().collect {
                registerUserResponse.value = it
                if (it is NetworkResponse.Success<*>) {
                    // Reads pin and the biometric flag when the response arrives, not when the
                    // request was sent.
                    setPinAndBiometric(pin, isBiometricChecked.value)
                    logSuccessEventsAndUserProperties()
                }
            }
        }
    }

    /**
     * Starts as Empty, and resetRegisterUser sets it back to Empty so a later response can be told
     * apart.
     */
    var registerUserResponse = MutableStateFlow<NetworkResponse<Any>>(NetworkResponse.Empty)

    fun resetRegisterUser() {
        registerUserResponse.value = NetworkResponse.Empty
    }

    /**
     * Also clears pinMisMatched, which checkPinValue otherwise clears only when the entries match.
     */
    fun resetPin() {
        pin = ""
        reEnterPin = ""
        enableContinueButton = false
        pinMisMatched.value = false
    }

    fun logSuccessEventsAndUserProperties() {
        StcEvents.logEvent("created_pin_code", eventToken = "kd8oev")
        StcEvents.setUserProperty(UserProperties.sign_up_date, dateTimeFormatFromServer.format(Date()))

        // Phone number and email are sent only as SHA-256 hashes, each only when its stored value
        // is non-empty.
        val userNumber = PreferencesUtil.getStringValue("USER_MSISDN")
        if (!userNumber.isNullOrEmpty()) {
            StcEvents.setUserProperty(UserProperties.hashed_user_phone_number, HashUtils.sha256(userNumber))
            StcEvents.setUserProperty(UserProperties.verified_number, PropertyBoolean.True.value)
        }

        val userEmail = PreferencesUtil.getStringValue("USER_EMAIL")
        if (!userEmail.isNullOrEmpty()) {
            StcEvents.setUserProperty(UserProperties.hashed_user_email, HashUtils.sha256(userEmail))
        }

        // A null or empty stored pin reports four_digit_pin_created as False.
        val mUserPin = com.sollalix.util.PreferencesUtil.getStringValue("USER_PIN_KEY") ?: ""
        if (mUserPin.isNotEmpty()) {
            StcEvents.setUserProperty(UserProperties.four_digit_pin_created, PropertyBoolean.True.value)
        } else {
            StcEvents.setUserProperty(UserProperties.four_digit_pin_created, PropertyBoolean.False.value)
        }
    }

}
