/*
 * Exposes the eKYC document status fetch to a Compose screen. Two observable document states start
 * as pending CPR and pending selfie, and a state flow carries the network results. Calling
 * fetchEkycDocument feeds a request into the LiveData pipeline built in init, and
 * resetFetchEkycDocumentState returns the flow to Empty once a result has been handled.
 */
package com.sollalix.ekyc.verification.viewmodels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.base.EkycDocument
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.response.DocumentStatusResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.login.UserRepository
import com.sollalix.util.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class EkycDocumentVerificationStatusScreenVM @Inject constructor(
    mApplication: Application,
    userRepository: UserRepository,
) : AndroidViewModel(mApplication) {

    var ekycCprDocument: EkycDocument by mutableStateOf(EkycDocument.PENDING_CPR)

    var ekycSelfieDocument: EkycDocument by mutableStateOf(EkycDocument.PENDING_SELFIE)

    private val _fetchDocumentStatusBody = MutableLiveData<BaseRequest>()

    var fetchDocumentStatusResponse =
        MutableStateFlow<NetworkResponse<DocumentStatusResponseBody>>(NetworkResponse.Empty)

    fun fetchEkycDocument() {
        // Assigning through value must happen on the main thread. A new BaseRequest is set on
        // every call, so repeated calls each start another fetch.
        _fetchDocumentStatusBody.value = BaseRequest()
    }

    fun resetFetchEkycDocumentState() {
        // Empty lets the screen tell a handled result from a fresh one, and the flow keeps Empty
        // until the repository emits again.
        fetchDocumentStatusResponse.value = NetworkResponse.Empty
    }

    init {
        // Each posted request triggers a status fetch whose results are forwarded to the response flow
        viewModelScope.launch {
            _fetchDocumentStatusBody.switchMap { request ->
                userRepository.fetchDocumentStatus(
                    request,
                )
            }.asFlow()
                .collect {
                    fetchDocumentStatusResponse.value = it
                }
        }
    }
}
