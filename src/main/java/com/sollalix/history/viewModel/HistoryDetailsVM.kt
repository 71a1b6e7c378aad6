package com.sollalix.history.viewModel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.request.TransactionDetailRequestBody
import com.sollalix.dto.response.TransactionDetailResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.history.HistoryRepository
import com.sollalix.util.asFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * This view model is used for managing History Details screen.
 *
 * @param historyRepository
 * @param mApplication
 * @param savedStateHandle
 */
class HistoryDetailsVM @Inject constructor(
    private val historyRepository: HistoryRepository,
    mApplication: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(mApplication) {

    /**
     * Read once from the "transId" saved-state entry; null when the entry is absent.
     */
    private val transId: Int? by mutableStateOf(savedStateHandle["transId"])
    var isLoading: Boolean by mutableStateOf(false)

    /**
     * holds [TransactionDetailResponseBody]
     */
    var transactionDetailResponse = MutableStateFlow<NetworkResponse<TransactionDetailResponseBody>>(NetworkResponse.Empty)

    /**
     * Each value set here makes the switchMap below issue a new repository call.
     */
    private val _transactionDetailRequestBody = MutableLiveData<TransactionDetailRequestBody?>()
    var showPermissionRejectedDialog: Boolean by mutableStateOf(false)
    var showRationaleDialog by mutableStateOf(false)
    private val listForBold = listOf(
        "total amount",
        "paid amount",
        "amount received",
        "bonus received",
        "cashback received",
        "fee waived off"
    )

    /**
     * Sets the flow back to Empty; a later response from the collector in init replaces it.
     */
    fun resetTransactionDetailResponse() {
        transactionDetailResponse.value = NetworkResponse.Empty
    }

    init {
        viewModelScope.launch {
            isLoading = true
            getTransactionDetail()
        }
        // The request body set by the first coroutine stays held in the LiveData, so this
        // collector still receives it when it starts observing.
        viewModelScope.launch {
            val livedata = _transactionDetailRequestBody.switchMap { requestBody ->
                if (requestBody != null) {
                    historyRepository.getTransactionDetail(requestBody)
                } else {
                    MutableLiveData<NetworkResponse<TransactionDetailResponseBody>>(NetworkResponse.Empty)
                }
            }
            livedata.asFlow().collect { response ->
                transactionDetailResponse.value = response
                // Any answer clears isLoading, a failure as well as Success.
                if (response !is NetworkResponse.Loading) {
                    isLoading = false
                }
            }
        }
    }

    /**
     * this function helps to get details of selected transaction.
     */
    private fun getTransactionDetail() {
        _transactionDetailRequestBody.value = if (transId != null) {
            TransactionDetailRequestBody(id = transId!!)
        } else {
            null
        }
    }

    /**
     * This function helps to determine if string should be applied bold or not by checking string
     * against a list of strings to be applied with bold.
     *
     * @param key
     */
    fun shouldApplyBold(key: String?): Boolean = listForBold.any {
        // Case-insensitive substring match, so "Total Amount (BHD)" counts as bold; a null key
        // never matches.
        key?.lowercase()?.contains(
            it.lowercase()
        ) == true
    }
}
