/*
 * Loads the payment service groups and exposes them to the UI. Setting a request body into the
 * LiveData makes switchMap start a repository call, and each response it emits is published to the
 * state flow. Success responses also clear the loading flag and rebuild the group and tab lists.
 * The first coroutine sets the body before the second starts observing, but LiveData keeps its
 * latest value, so the collector still receives it.
 */
package com.sollalix.paymentservices.viewModels

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.ItemIcon
import com.sollalix.dto.request.GroupListingRequestBody
import com.sollalix.dto.response.Group
import com.sollalix.dto.response.GroupServicesResponseBody
import com.sollalix.dto.ui.TabsItem
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.paymentServices.PaymentServicesRepository
import com.sollalix.util.R
import com.sollalix.util.asFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class PaymentServicesViewPagerVM
@Inject
constructor(
    private val paymentServicesRepository: PaymentServicesRepository,
    mApplication: Application,
    savedStateHandle: SavedStateHandle,
) : AndroidViewModel(mApplication) {

    var paymentsGroupServiceApiResponse: MutableStateFlow<NetworkResponse<GroupServicesResponseBody>> =
        MutableStateFlow(NetworkResponse.Empty)

    private val _paymentsGroupServiceApiRequestBody = MutableLiveData<GroupListingRequestBody>()

    var paymentsGroupServiceApiResponseBody: MutableState<GroupServicesResponseBody?> = mutableStateOf(null)

    var isLoading by mutableStateOf(false)

    val tabsList by mutableStateOf(ArrayList<TabsItem>())

    val groupsList by mutableStateOf(ArrayList<Group>())

    var initialTabPosition: MutableState<Int> = mutableStateOf(0)

    // Null when the saved state has no "identifier" entry.
    val identifier: String? = savedStateHandle["identifier"]

    init {
        viewModelScope.launch {
            isLoading = true
            // isLoading is set before the request so the UI shows loading until a Success response
            // arrives.
            fetchPaymentsGroupServiceApi()
        }
        viewModelScope.launch {
            // Every new request body triggers a fresh repository call
            _paymentsGroupServiceApiRequestBody.switchMap { body ->
                paymentServicesRepository.paymentGroupServiceApi(body!!)
            }.asFlow().collect { response ->
                paymentsGroupServiceApiResponse.value = response
                // Other responses are only published to the flow, so isLoading stays true after a
                // failure.
                if (response is NetworkResponse.Success) {
                    isLoading = false
                    response.body?.groups?.groups?.let { groups ->
                        if (groups.isNotEmpty()) {
                            groupsList.clear()
                            groupsList.addAll(groups)
                            tabsList.clear()
                            // Builds one tab per group in the same order, so tab index i matches
                            // groupsList[i].
                            for (group in groups) {
                                tabsList.add(
                                    TabsItem(
                                        group.displayName,
                                        ItemIcon(group.selectedIcon, placeHolder = R.drawable.stc_pay),
                                        ItemIcon(group.unselectedIcon, placeHolder = R.drawable.stc_pay),
                                        group.identifier,
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun fetchPaymentsGroupServiceApi() {
        // The "payments" body re-triggers the switchMap on every call, even if it equals the
        // previous body.
        _paymentsGroupServiceApiRequestBody.value = GroupListingRequestBody("payments")
    }

    fun resetPaymentsGroupServiceApiResponse() {
        // Lets a consumer mark the last response as handled.
        paymentsGroupServiceApiResponse.value = NetworkResponse.Empty
    }
}
