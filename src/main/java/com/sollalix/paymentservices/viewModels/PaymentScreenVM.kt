/*
 * Builds the payment screen's state from navigation arguments: the selected accounts decoded from
 * JSON, a service identifier, and a postpaid mode. On creation it raises a loading flag and stores
 * a request body in LiveData. A second coroutine turns each stored body into a repository call
 * with switchMap and copies every response into paymentServiceApiResponse. The flag stays up until
 * a response other than Loading arrives. Screens observe both values and can put the response back
 * to Empty.
 */
package com.sollalix.paymentservices.viewModels

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollalix.dto.callbacks.PostPaidPaymentServices
import com.sollalix.dto.request.ServiceRequestBody
import com.sollalix.dto.response.Service
import com.sollalix.dto.response.ServiceAccount
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.paymentServices.PaymentServicesRepository
import com.sollalix.util.NULL
import com.sollalix.util.asFlow
import com.sollalix.util.urlDecoderReplacer
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PaymentScreenVM @Inject constructor(
    private val paymentServicesRepository: PaymentServicesRepository,
    savedStateHandle: SavedStateHandle,
    mApplication: Application
) : AndroidViewModel(mApplication) {
    val selectedContactsList: ArrayList<ServiceAccount> =
        getSelectedAccount(savedStateHandle = savedStateHandle)
    private val serviceIdentifier: String? =
        savedStateHandle.get<String>("identifier")
    /**
     * A missing argument falls back to PAY_MY_NUMBER. A present string must exactly match an enum
     * constant's name, because valueOf throws IllegalArgumentException otherwise.
     */
    val postPaidPaymentServices: PostPaidPaymentServices =
        savedStateHandle.get<String>("postpaidPaymentServices")?.let(PostPaidPaymentServices::valueOf)
            ?: PostPaidPaymentServices.PAY_MY_NUMBER
    var paymentServiceApiResponse: MutableStateFlow<NetworkResponse<Service>> =
        MutableStateFlow(value = NetworkResponse.Empty)

    private val _paymentServiceApiRequestBody = MutableLiveData<ServiceRequestBody>()

    var paymentServiceApiResponseBody: MutableState<Service?> = mutableStateOf(value = null)

    private val isLoadingState = mutableStateOf(false)
    /**
     * Backed by Compose state, so screens that read this flag recompose when it changes.
     */
    var isLoading: Boolean
        get() {
            return isLoadingState.value
        }
        set(value) {
            isLoadingState.value = value
        }

    init {
        // The flag is set here and cleared only by the collector below.
        viewModelScope.launch {
            isLoading = true
            fetchServiceApiForSelectedService()
        }
        viewModelScope.launch {
            // switchMap makes a new repository call for each new body and drops the earlier call's
            // LiveData, so only the latest request's responses reach the flow.
            _paymentServiceApiRequestBody
                .switchMap {
                    paymentServicesRepository.paymentServicesCurrentService(it)
                }
                .asFlow()
                .collect { response ->
                    paymentServiceApiResponse.value = response
                    // Any answer clears the loading flag, a failure as well as Success.
                    if (response !is NetworkResponse.Loading) {
                        isLoading = false
                    }
                }
        }
    }

    private fun fetchServiceApiForSelectedService() {
        // Assigning value rather than calling postValue needs the main thread, which is
        // viewModelScope's default dispatcher.
        _paymentServiceApiRequestBody.value = ServiceRequestBody(null, serviceIdentifier)
    }

    fun resetServiceApiForSelectedService() {
        // Clears the stored result but leaves isLoading unchanged and sends no new request.
        paymentServiceApiResponse.value = NetworkResponse.Empty
    }

    // Selected contacts arrive as a URL-encoded JSON list in the navigation arguments.
    private fun getSelectedAccount(savedStateHandle: SavedStateHandle): ArrayList<ServiceAccount> {
        // A missing or empty argument, or one equal to String.NULL, gives an empty list without
        // parsing.
        return if (savedStateHandle.get<String>("paymentSelectedContacts")
                .isNullOrEmpty() || savedStateHandle.get<String>("paymentSelectedContacts") == String.NULL
        ) {
            ArrayList()
        } else {
            Gson().fromJson(
                urlDecoderReplacer(savedStateHandle.get<String>("paymentSelectedContacts")),
                object : TypeToken<ArrayList<ServiceAccount>>() {}.type
            )
        }
    }
}
