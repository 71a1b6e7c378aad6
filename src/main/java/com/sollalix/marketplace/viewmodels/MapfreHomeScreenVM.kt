/*
 * Loads one payment service for the identifier passed in through saved state and tracks which
 * denomination the user has picked. Construction starts two coroutines: one stores a request body
 * in _serviceRequest, and the other turns each stored request into a repository call through
 * switchMap. It then copies every response into serviceResponse. Screens read serviceResponse and
 * denominationsIds, and can clear the response or toggle a denomination.
 */
package com.sollalix.marketplace.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.dto.request.ServiceRequestBody
import com.sollalix.dto.response.Service
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.marketplace.MarketPlaceRepository
import com.sollalix.util.asFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MapfreHomeScreenVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val marketPlaceRepository: MarketPlaceRepository,
) : ViewModel() {
    /**
     * Null when saved state has no "identifier" entry; even then it is placed in the request body
     * as is.
     */
    val serviceIdentifier = savedStateHandle.get<String>("identifier")

    private val _serviceRequest: MutableLiveData<ServiceRequestBody> =
        MutableLiveData<ServiceRequestBody>()

    var serviceResponse: MutableStateFlow<NetworkResponse<Service>> =
        MutableStateFlow(NetworkResponse.Empty)

    var serviceResponseBody: MutableState<Service?> = mutableStateOf(null)

    private val denominationsIdsList = MutableStateFlow<List<Int>>(listOf())
    val denominationsIds: StateFlow<List<Int>>
        get() = denominationsIdsList

    var selectedDenominationId by mutableStateOf(-1)

    var gateways: Gateways? by mutableStateOf(null)

    init {
        viewModelScope.launch {
            getServiceData()
        }

        // The request may already be set before this collector starts, but LiveData hands its
        // current value to a new observer, so that first request still reaches the repository.
        viewModelScope.launch {
            _serviceRequest.switchMap {
                marketPlaceRepository.serviceApiForPayments(it!!)
            }.asFlow().collect { response ->
                serviceResponse.value = response
            }
        }
    }

    private fun getServiceData() {
        _serviceRequest.value = ServiceRequestBody(
            identifier = serviceIdentifier
        )
    }

    fun resetServiceResponse() {
        serviceResponse.value = NetworkResponse.Empty
    }

    /**
     * Keeps at most one id selected: clicking an unselected id replaces the whole list, and
     * clicking the selected id empties it. For example, [3] then 5 gives [5], and 5 again gives
     * [].
     */
    fun onDenominationClick(denominationId: Int) {
        val list = denominationsIdsList.value.toMutableList()

        if (list.contains(denominationId).not()) {
            list.clear()
            list.add(denominationId)
        } else {
            list.remove(denominationId)
        }
        // A new list is assigned instead of editing the current one in place, so the StateFlow
        // holds a different value and emits it.
        denominationsIdsList.value = list
    }
}
