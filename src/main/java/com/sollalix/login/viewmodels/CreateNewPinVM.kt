/*
 * Holds a PIN and its confirmation for a change-PIN screen and submits the change through the user
 * repository. changePin sets a new request body, which feeds the switchMap started in init, and
 * every repository result lands in changePinResponse for the screen to collect. resetPin saves the
 * PIN and clears the fields, and resetChangePin puts the response back to Empty.
 */
package com.sollalix.login.viewmodels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.request.ChangePinRequestBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.login.UserRepository
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.asFlow
import com.sollalix.util.isPinStrong
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CreateNewPinVM @Inject constructor(
    private val userRepository: UserRepository,
    savedStateHandle: SavedStateHandle,
    mApplication: Application
) : AndroidViewModel(mApplication) {
    var pin by mutableStateOf("")
    /**
     * Read once from the "otp" saved-state key; it is null if that key is absent and goes into the
     * request body unchanged.
     */
    val pinType: Int? = savedStateHandle["otp"]
    var reEnterPin by mutableStateOf("")
    var enableContinueButton by mutableStateOf(false)
    val pinMisMatched = mutableStateOf(false)
    var showEasyPinGuessDialog = mutableStateOf(false)

    var changePinResponse = MutableStateFlow<NetworkResponse<Any>>(NetworkResponse.Empty)
    private val _changePinRequestBody = MutableLiveData<ChangePinRequestBody>()

    /**
     * Returns true when either field is empty, and also when the entries differ, after setting
     * pinMisMatched. Only two equal entries enable the continue button and return isPinStrong's
     * result.
     */
    fun checkPinValue(): Boolean {
        if (pin.isNotEmpty() && reEnterPin.isNotEmpty()) {
            return if (pin == reEnterPin) {
                enableContinueButton = true
                isPinStrong(pin)
            } else {
                pinMisMatched.value = true
                true
            }
        }
        return true
    }

    init {
        // Each new request body triggers a change-pin call whose results feed changePinResponse
        viewModelScope.launch {
            // switchMap follows only the latest body, so a newer request replaces the source of an
            // earlier one.
            _changePinRequestBody.switchMap { body ->
                userRepository.changePin(body!!)
            }.asFlow().collect {
                changePinResponse.value = it
            }
        }
    }
    fun changePin() {
        // The OTP is read from preferences at call time, and setting value must happen on the main
        // thread.
        _changePinRequestBody.value = ChangePinRequestBody(
            pinType,
            PreferencesUtil.getStringValue("OTP_VALUE"),
            pin
        )
    }

    fun resetChangePin() {
        changePinResponse.value = NetworkResponse.Empty
    }
    fun resetPin() {
        // The PIN is saved first because the next line empties it.
        PreferencesUtil.setPin(pin)
        pin = ""
        reEnterPin = ""
        enableContinueButton = false
        pinMisMatched.value = false
    }

    var isPinField1Focused by mutableStateOf(false)
    var isPinField2Focused by mutableStateOf(false)
}
