/*
 * Loads the groups and services inside one payment group. On creation it sets a request body built
 * from the "identifier" saved-state value. A switchMap turns each request body into a repository
 * call, and the responses are collected as a flow. Each response is published to
 * paymentsGroupServiceApiResponse, and on Success the list is refilled.
 * resetPaymentsGroupServiceApiResponse sets the published response back to Empty.
 */
package com.sollalix.paymentservices.viewModels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.request.GroupListingRequestBody
import com.sollalix.dto.response.GroupOrService
import com.sollalix.dto.response.GroupServicesResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.paymentServices.PaymentServicesRepository
import com.sollalix.util.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * View Model for Payment sub groups stack
 */
class PaymentSubGroupsVM @Inject constructor(
    private val paymentServicesRepository: PaymentServicesRepository,
    savedStateHandle: SavedStateHandle,
    mApplication: Application
) : AndroidViewModel(mApplication) {
    /**
     * Latest raw response of the listing call; Empty until one arrives and again after a reset.
     */
    var paymentsGroupServiceApiResponse =
        MutableStateFlow<NetworkResponse<GroupServicesResponseBody>?>(NetworkResponse.Empty)
    /**
     * Setting a value here starts a new repository call through the switchMap in init.
     */
    private val _paymentsGroupServiceApiRequestBody = MutableLiveData<GroupListingRequestBody>()
    var paymentsGroupServiceApiResponseBody =
        MutableStateFlow<GroupServicesResponseBody?>(null)

    /**
     * Set true before the first request and cleared only on a Success response.
     */
    var isLoading by mutableStateOf(false)

    /**
     * Null when the saved state has no "identifier" entry.
     */
    var groupIdentifier = mutableStateOf<String?>(savedStateHandle.get<String>("identifier"))
    val serviceIdentifier = mutableStateOf<String?>(null)

    /**
     * Refilled in place on each Success with groups first, then services; for example, 2 groups
     * and 3 services give 5 entries, with the groups at indexes 0 and 1.
     */
    val serviceOrGroupList by mutableStateOf(arrayListOf<GroupOrService>())

    val groupOrService = mutableStateOf<GroupOrService?>(null)

    init {
        viewModelScope.launch {
            isLoading = true
            fetchPaymentsGroupServiceApi()
        }
        viewModelScope.launch {
            _paymentsGroupServiceApiRequestBody
                .switchMap {
                    paymentServicesRepository.paymentGroupServiceApi(it)
                }.asFlow()
                .collect {
                    paymentsGroupServiceApiResponse.value = it
                    if (it is NetworkResponse.Success) {
                        isLoading = false
                        // Cleared first so entries from an earlier response are not kept; a null
                        // groups or services part adds nothing.
                        serviceOrGroupList.clear()
                        it.body?.groups?.groups?.let { groups ->
                            serviceOrGroupList.addAll(
                                groups
                            )
                        }
                        it.body?.groups?.services?.let { services ->
                            serviceOrGroupList.addAll(
                                services
                            )
                        }
                    }
                }
        }
    }

    private fun fetchPaymentsGroupServiceApi() {
        // A missing group identifier is sent as an empty string instead of skipping the request.
        _paymentsGroupServiceApiRequestBody.value =
            GroupListingRequestBody(groupIdentifier.value ?: "")
    }

    fun resetPaymentsGroupServiceApiResponse() {
        paymentsGroupServiceApiResponse.value = NetworkResponse.Empty
    }
}
