/*
 * Requests an email OTP and exposes the result as a StateFlow. generateOTP pushes a request body
 * into LiveData, switchMap makes a repository call for each body, and the collector in init copies
 * every result into generateOtpResponse. resetGenerateOtpResponse sets the response back to Empty,
 * its initial value.
 */
package com.sollalix.registration.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.request.GenerateOTPRequestBody
import com.sollalix.navigator.OtpSheetType
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.login.UserRepository
import com.sollalix.util.asFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EmailVerificationVM @Inject constructor(
    private val userRepository: UserRepository,
    mApplication: Application
) : AndroidViewModel(mApplication) {

    var generateOtpResponse: MutableStateFlow<NetworkResponse<Any>> =
        MutableStateFlow(NetworkResponse.Empty)

    private val _generateOtpRequestBody: MutableLiveData<GenerateOTPRequestBody> = MutableLiveData()

    init {
        viewModelScope.launch {
            val flow = _generateOtpRequestBody.switchMap {
                userRepository.generateOTP(it)
            }

            flow.asFlow().collect {
                generateOtpResponse.value = it
            }
        }
    }

    /**
     * Generate OTP call
     */
    fun generateOTP() {
        // Each call assigns a new body, so every call sets the LiveData and makes switchMap start
        // a fresh repository request.
        _generateOtpRequestBody.value = GenerateOTPRequestBody(
            type = OtpSheetType.EMAIL.otpTypeForApi
        )
    }

    /**
     * Reset generateOTPResponse
     */
    fun resetGenerateOtpResponse() {
        generateOtpResponse.value = NetworkResponse.Empty
    }
}
