/*
 * Loads the user's contacts through the payment services repository and tracks which payable
 * entries are selected, exposing Compose state for a selection screen. Init starts the request and
 * a collector: setting the request LiveData makes switchMap call showAllMyContacts, and each
 * emission is copied into showAllContactsApiResponse. The selection methods change isSelected on
 * entries of serviceAccountList, then recompute enableContinueButton.
 */
package com.sollalix.paymentservices.viewModels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.response.ServiceAccount
import com.sollalix.dto.response.ShowAllMyContactsResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.paymentServices.PaymentServicesRepository
import com.sollalix.util.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SelectAllContactsVM @Inject constructor(
    private val paymentServicesRepository: PaymentServicesRepository,
    mApplication: Application
) : AndroidViewModel(mApplication) {

    /**
     * Starts as Empty; resetAllMyContactsApiResponse returns it to Empty without touching
     * isLoading.
     */
    var showAllContactsApiResponse =
        MutableStateFlow<NetworkResponse<ShowAllMyContactsResponseBody?>>(NetworkResponse.Empty)
    private val showAllContactsApiRequestBody: MutableLiveData<BaseRequest> = MutableLiveData()

    var serviceAccountList: SnapshotStateList<ServiceAccount?>? = mutableStateListOf()

    var isLoading by mutableStateOf(false)

    var enableContinueButton by mutableStateOf(false)

    var selectAll by mutableStateOf(false)

    init {
        viewModelScope.launch {
            fetchAllMyContactsApi()
        }

        viewModelScope.launch {
            showAllContactsApiRequestBody.switchMap {
                paymentServicesRepository.showAllMyContacts(it)
            }.asFlow().collect {
                showAllContactsApiResponse.value = it
                // Any response but Empty and Loading clears the loading flag set in
                // fetchAllMyContactsApi.
                if (it !is NetworkResponse.Empty && it !is NetworkResponse.Loading) isLoading = false
            }
        }
    }

    private fun fetchAllMyContactsApi() {
        isLoading = true
        // Each new BaseRequest value makes switchMap issue a fresh showAllMyContacts call.
        showAllContactsApiRequestBody.value = BaseRequest()
    }

    fun resetAllMyContactsApiResponse() {
        showAllContactsApiResponse.value = NetworkResponse.Empty
    }

    /**
     * Only entries whose canPay() is true are changed, so an unpayable entry already selected
     * stays selected after clearing and still enables the button.
     */
    fun toggleAllContacts(selectAll: Boolean) {
        this.selectAll = selectAll
        serviceAccountList?.filter { it?.canPay() == true }
            ?.forEach { it?.isSelected = selectAll }
        enableContinueButton = hasAnySelectedItem()
    }

    fun selectContact(
        index: Int,
        isSelected: Boolean
    ) {
        // An index outside the list throws IndexOutOfBoundsException, while a null list or null
        // entry is silently skipped.
        serviceAccountList?.get(index)?.isSelected = isSelected
        enableContinueButton = hasAnySelectedItem()
    }

    private fun hasAnySelectedItem(): Boolean {
        // A null list counts as zero, so the button stays disabled.
        return (serviceAccountList?.count {
            it?.isSelected == true
        } ?: 0) > 0
    }

    /**
     * Returns null when the list is null and an empty list when nothing is selected.
     */
    fun selectedItems(): List<ServiceAccount?>? {
        return serviceAccountList?.filter { it?.isSelected == true }
    }
}
