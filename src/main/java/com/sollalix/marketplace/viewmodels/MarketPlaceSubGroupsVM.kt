/*
 * Loads the marketplace listing for the group identifier from the navigation arguments and exposes
 * it to Compose. Setting the request-body LiveData starts the repository call through switchMap.
 * Each response is published to marketPlaceDataApiResponse, and a Success rebuilds the shared
 * group-or-service list and clears the loading flag.
 */
package com.sollalix.marketplace.viewmodels

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.request.GroupListingRequestBody
import com.sollalix.dto.response.GroupOrService
import com.sollalix.dto.response.GroupServicesResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.marketplace.MarketPlaceRepository
import com.sollalix.util.asFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MarketPlaceSubGroupsVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    mApplication: Application,
    private val marketPlaceRepository: MarketPlaceRepository,
) : AndroidViewModel(mApplication) {

    /**
     * Read once from SavedStateHandle under the "identifier" key, so it is null when that argument
     * is absent.
     */
    var groupIdentifier = mutableStateOf(savedStateHandle.get<String>("identifier"))

    var marketPlaceDataApiResponse =
        MutableStateFlow<NetworkResponse<GroupServicesResponseBody>>(NetworkResponse.Empty)
    private val _marketPlaceDataRequestBody = MutableLiveData<GroupListingRequestBody?>()

    var marketPlaceApiResponseBody = MutableStateFlow<GroupServicesResponseBody?>(null)

    private val isLoadingState = mutableStateOf(false)

    private val serviceOrGroupListState = mutableStateOf<ArrayList<GroupOrService>>(ArrayList())

    init {
        viewModelScope.launch {
            isLoading = true
            marketPlaceData()
        }

        viewModelScope.launch {
            // switchMap drops the previous repository LiveData whenever a new body arrives, so
            // only the latest request reaches the collector; the !! holds because marketPlaceData
            // never posts null.
            _marketPlaceDataRequestBody.switchMap { body ->
                marketPlaceRepository.marketPlaceGroupingApi(body!!)
            }.asFlow().collect { response ->
                marketPlaceDataApiResponse.value = response
                if (response is NetworkResponse.Success) {
                    // The same ArrayList is cleared and refilled rather than replaced, with groups
                    // added before services; for example, 2 groups and 3 services give 5 entries
                    // with the groups first.
                    getServiceOrGroupList().clear()
                    response.body?.groups?.groups?.let { groups -> getServiceOrGroupList().addAll(groups) }
                    response.body?.groups?.services?.let { services -> getServiceOrGroupList().addAll(services) }
                    // Loading is cleared only on a Success response.
                    isLoading = false
                }
            }
        }
    }

    var isLoading: Boolean
        get() = isLoadingState.value
        set(value) {
            isLoadingState.value = value
        }

    fun getServiceOrGroupList(): ArrayList<GroupOrService> {
        return serviceOrGroupListState.value
    }

    private fun marketPlaceData() {
        // A missing identifier is sent as an empty string rather than null.
        _marketPlaceDataRequestBody.value = GroupListingRequestBody(
            identifier = groupIdentifier.value ?: "",
        )
    }

    fun resetMarketPlaceResponse(){
        marketPlaceDataApiResponse.value = NetworkResponse.Empty
    }
}
