/*
 * Fetches the send-money service data when the view model is created and exposes the latest
 * network result as a StateFlow. A LiveData request is mapped through the repository with
 * switchMap, and each result is copied into sendMoneyServiceResponse while the view model scope
 * lives.
 */
package com.sollalix.sendmoney.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.response.SendMoneyServiceResponse
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.sendmoney.SendMoneyRepository
import com.sollalix.util.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * SendMoneyHomeVM class to implement ViewModel to handle send money home flow
 */
class SendMoneyHomeVM @Inject constructor(private val sendMoneyRepository: SendMoneyRepository) :
    ViewModel() {
    /**
     * Each new value set here would trigger another repository call through switchMap.
     */
    private val _sendMoneyServiceRequest = MutableLiveData<BaseRequest>()

    // contains send money service response
    var sendMoneyServiceResponse: MutableStateFlow<NetworkResponse<SendMoneyServiceResponse>> =
        MutableStateFlow(NetworkResponse.Empty)
    var sendMoneyServiceResponseBody: MutableState<SendMoneyServiceResponse?> = mutableStateOf(null)
    init {
        // Set before collection starts, so switchMap already has a value and calls the repository
        // as soon as it is observed.
        _sendMoneyServiceRequest.value = BaseRequest()
        viewModelScope.launch {
            _sendMoneyServiceRequest.switchMap { options: BaseRequest ->
                sendMoneyRepository.sendMoneyService(options)
            }
                .asFlow()
                .collect {
                    sendMoneyServiceResponse.value = it
                }
        }
    }

    fun resetSendMoneyServiceResponse() {
        // StateFlow skips values equal to its current one, so clearing to Empty lets a later equal
        // result register as a change.
        sendMoneyServiceResponse.value = NetworkResponse.Empty
    }
}
