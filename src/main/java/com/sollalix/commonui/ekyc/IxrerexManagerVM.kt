/*
 * Holds the state for requesting Ixrerex access tokens, with one flow for registration and one for
 * selfie capture, plus the current selfie mode and two Compose-observed values. Calling a generate
 * method stores the mode and pushes a request body into a LiveData. The matching init pipeline
 * switchMaps that body to a repository call and copies every emitted NetworkResponse into a public
 * StateFlow. Screens collect those flows and call the reset methods to return them to Empty.
 */
package com.sollalix.commonui.ekyc

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.request.EkycAccessTokenRequestBody
import com.sollalix.dto.response.IxrerexTokenResponse
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.login.UserRepository
import com.sollalix.util.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class IxrerexManagerVM @Inject constructor(
    mApplication: Application,
    userRepository: UserRepository,
) : AndroidViewModel(mApplication) {

    /**
     * Holds the mode last passed to a generate method or setSelfieType; it is 0 until one of them
     * is called.
     */
    private var selfieType: Int = 0

    private val _ixrerexAccessTokenRequestBody = MutableLiveData<EkycAccessTokenRequestBody>()
    var ixrerexAccessTokenResponse: MutableStateFlow<NetworkResponse<IxrerexTokenResponse>> =
        MutableStateFlow(NetworkResponse.Empty)

    private val _ixrerexAccessTokenSelfieRequestBody = MutableLiveData<EkycAccessTokenRequestBody>()
    var ixrerexAccessTokenSelfieResponse: MutableStateFlow<NetworkResponse<IxrerexTokenResponse>> =
        MutableStateFlow(NetworkResponse.Empty)

    /**
     * Backed by Compose state, so composables that read these values recompose when they change.
     */
    var showPermissionNotGrantedDialog: Boolean by mutableStateOf(false)

    var accessToken: String by mutableStateOf("")

    init {
        viewModelScope.launch {
            // switchMap moves to the repository source for the newest body, so responses from an
            // earlier request stop reaching the flow once a new body is set.
            _ixrerexAccessTokenRequestBody.switchMap {
                userRepository.fetchIxrerexAccessToken(ekycAccessTokenRequestBody = it)
            }.asFlow().collect {
                ixrerexAccessTokenResponse.value = it
            }
        }

        viewModelScope.launch {
            _ixrerexAccessTokenSelfieRequestBody.switchMap {
                userRepository.fetchIxrerexSelfieAccessToken(ekycAccessTokenRequestBody = it)
            }.asFlow().collect {
                ixrerexAccessTokenSelfieResponse.value = it
            }
        }
    }

    fun getSelfieType(): Int = selfieType

    fun setSelfieType(selfieType: Int) {
        this.selfieType = selfieType
    }

    /**
     * Feeds the selfie pipeline, not the registration one. Both generate methods overwrite
     * selfieType before sending the request body.
     */
    fun generateAccessToken(type: Int) {
        this.selfieType = type
        _ixrerexAccessTokenSelfieRequestBody.value =
            EkycAccessTokenRequestBody(mode = type)
    }

    fun generateAccessTokenForRegistration(type: Int) {
        this.selfieType = type
        _ixrerexAccessTokenRequestBody.value = EkycAccessTokenRequestBody(mode = type)
    }

    fun resetGenerateAccessTokenResponse() {
        ixrerexAccessTokenResponse.value = NetworkResponse.Empty
    }

    fun resetSelfieAccessTokenResponse() {
        ixrerexAccessTokenSelfieResponse.value = NetworkResponse.Empty
    }
}
