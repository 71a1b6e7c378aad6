/*
 * Runs favorite lookups, additions and deletions through PaymentServicesRepository and exposes
 * each outcome as a NetworkResponse state flow for the UI. Each operation has its own private
 * request LiveData. The public methods post a request body into it, and a coroutine started in
 * init switch-maps that body to a repository call and copies every result into the matching flow.
 * The UI reads the flow and then calls the matching reset method to put it back to Empty.
 */
package com.sollalix.marketplace.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.sollalix.dto.request.AddFavoriteRequestBody
import com.sollalix.dto.request.DeleteFavoriteRequestBody
import com.sollalix.dto.request.GetFavoriteRequestBody
import com.sollalix.dto.response.Favorite
import com.sollalix.dto.response.GetFavoriteResponse
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.paymentServices.PaymentServicesRepository
import com.sollalix.util.asFlow

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class FavoritesViewModel @Inject constructor(
    private val paymentServicesRepository: PaymentServicesRepository
) : ViewModel() {

    var favoriteChecked by mutableStateOf(false)
    /**
     * getFavorites reads this when it is called, so it must be set before the lookup is triggered.
     */
    var serviceIdentifier by mutableStateOf("")
    /**
     * deleteFavorite sets this back to null right after it queues the deletion.
     */
    var deleteItemId by mutableStateOf<Int?>(null)

    /**
     * Setting a value here is the only thing that starts a favorites fetch, through the pipeline
     * in init.
     */
    private val _getFavoriteRequestRequest = MutableLiveData<GetFavoriteRequestBody>()
    var getFavoritesResponse =
        MutableStateFlow<NetworkResponse<GetFavoriteResponse>>(NetworkResponse.Empty)
    var getFavoritesResponseBody = mutableStateOf<GetFavoriteResponse?>(null)

    private val _addFavoriteRequest = MutableLiveData<AddFavoriteRequestBody>()
    var addFavoriteResponse: MutableStateFlow<NetworkResponse<Any>> =
        MutableStateFlow(NetworkResponse.Empty)
    var addFavoriteResponseBody = mutableStateOf<Any?>(null)

    private val _deleteFavoriteRequest = MutableLiveData<DeleteFavoriteRequestBody>()
    var deleteFavouriteResponse: MutableStateFlow<NetworkResponse<Any>> =
        MutableStateFlow(NetworkResponse.Empty)
    var deleteFavouriteResponseBody = mutableStateOf<Any?>(null)

    init {
        viewModelScope.launch {
            // switchMap stops observing the earlier repository LiveData when a new request
            // arrives, so only the latest request's results reach the flow.
            _getFavoriteRequestRequest.switchMap {
                paymentServicesRepository.getFavorite(
                    it
                )
            }.asFlow().collect {
                getFavoritesResponse.value = it
            }
        }

        viewModelScope.launch {
            _addFavoriteRequest.switchMap {
                paymentServicesRepository.addFavorite(
                    it
                )
            }.asFlow().collect {
                addFavoriteResponse.value = it
            }
        }

        viewModelScope.launch {
            _deleteFavoriteRequest.switchMap {
                paymentServicesRepository.deleteFavorite(
                    it
                )
            }.asFlow().collect {
                deleteFavouriteResponse.value = it
            }
        }
    }

    fun getFavorites() {
        _getFavoriteRequestRequest.value = GetFavoriteRequestBody(serviceIdentifier)
    }

    /**
     * A StateFlow skips a value equal to its current one, so resetting to Empty lets a repeated
     * identical result be emitted again.
     */
    fun resetGetFavoritesResponse() {
        getFavoritesResponse.value = NetworkResponse.Empty
    }


    /**
     * The id is sent as null, and the favorite is serialized into a JSON string with a fresh Gson
     * instance.
     */
    fun addFavorite(serviceIdentifier: String, primaryData: String, favorite: Favorite) {
        _addFavoriteRequest.value =
            AddFavoriteRequestBody(
                null,
                serviceIdentifier,
                primaryData,
                Gson().toJson(favorite, Favorite::class.java)
            )
    }

    fun resetAddFavoritesResponse() {
        addFavoriteResponse.value = NetworkResponse.Empty
    }


    fun deleteFavorite(id: Int) {
        _deleteFavoriteRequest.value = DeleteFavoriteRequestBody(id)
        deleteItemId = null
    }

    fun resetDeleteFavoritesResponse() {
        deleteFavouriteResponse.value = NetworkResponse.Empty
    }
}
