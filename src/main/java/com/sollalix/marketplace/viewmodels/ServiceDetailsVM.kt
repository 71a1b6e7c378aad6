/*
 * Fetches one service's details for payment, keyed by the identifier from the navigation
 * arguments. Init turns on the shimmer and posts a request body, and a switchMap over that
 * LiveData calls the repository. Every response is copied into serviceApiResponse. Selection, the
 * chosen denomination and the denomination list are held as Compose state for the screen to read
 * and change.
 */
package com.sollalix.marketplace.viewmodels

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.request.ServiceRequestBody
import com.sollalix.dto.response.Service
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.marketplace.MarketPlaceRepository
import com.sollalix.util.asFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ServiceDetailsVM @Inject constructor(
    private val marketPlaceRepository: MarketPlaceRepository,
    savedStateHandle: SavedStateHandle,
    mApplication: Application,
) : AndroidViewModel(mApplication) {

    private val isItemSelectedState = mutableStateOf(false)


    var showShimmer = MutableStateFlow(false)
    /**
     * Read once from SavedStateHandle and passed on as is, so the request may carry a null
     * identifier.
     */
    private val serviceIdentifier: String? = savedStateHandle.get<String>("identifier")
    var selectedDenomination = mutableStateOf<Service.Denomination?>(null)

    var serviceApiResponse = MutableStateFlow<NetworkResponse<Service>>(NetworkResponse.Empty)

    var serviceResponseBody = mutableStateOf<Service?>(null)

    private val denominationList = mutableStateOf<List<Service.Denomination?>>(ArrayList())

    private val _serviceRequestBody = MutableLiveData<ServiceRequestBody?>()


    init {
        viewModelScope.launch {
            showShimmer.value = true
            serviceData()
        }

        viewModelScope.launch {
            // Each new request body replaces the previous repository call; the !! holds because
            // serviceData always posts a non-null body.
            _serviceRequestBody.switchMap { body ->
                marketPlaceRepository.serviceApiForPayments(body!!)
            }.asFlow().collect { response ->
                serviceApiResponse.value = response
            }
        }
    }

    /**
     * Returns the state holder itself, so callers change the selection by writing its value.
     */
    fun isItemSelected(): MutableState<Boolean> {
        return isItemSelectedState
    }

    private fun serviceData() {
        _serviceRequestBody.value = ServiceRequestBody(
            identifier = serviceIdentifier
        )
    }

    /**
     * Exposed as MutableState, so the screen can assign a new list and Compose sees the change.
     */
    fun getDenominationList(): MutableState<List<Service.Denomination?>> = denominationList

    /**
     * Returns the response flow to Empty, its starting value, and leaves the shimmer and selection
     * state unchanged.
     */
    fun resetServiceResponse() {
        serviceApiResponse.value = NetworkResponse.Empty
    }
}
