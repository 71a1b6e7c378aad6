/*
 * Loads a card-filtered transaction history page by page into Compose state for a screen to
 * observe. A DefaultPagination instance requests each page from the history service with cardType
 * as the filter. It appends each successful batch to state.items and keeps loading, error and
 * next-page data in the same state. Failures in the exception callback raise one of two flags
 * instead. The first page is requested from init.
 */
package com.sollalix.cards.transaction

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.sollalix.cards.viewmodels.CardsBaseVM
import com.sollalix.commonui.dto.ScreenState
import com.sollalix.commonui.paginator.DefaultPagination
import com.sollalix.dto.request.Filter
import com.sollalix.dto.request.TransactionHistoryRequestBody
import com.sollalix.network.converter.isInternetAvailable
import com.sollalix.network.services.HistoryApiService
import javax.inject.Inject
import kotlinx.coroutines.launch

class TransactionVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val mApplication: Application,
    historyApiService: HistoryApiService,
) :
    CardsBaseVM(mApplication, savedStateHandle) {
    /**
     * After a batch whose next is 3, page becomes 3; an empty batch or a next of 0 sets
     * endReached.
     */
    var state by mutableStateOf(ScreenState())
    var onNoInternet by mutableStateOf(false)
    var onSessionExpired by mutableStateOf(false)

    /**
     * initialKey reads state once at construction, so state must be declared above this field; a
     * null response or missing next maps to key 0.
     */
    private val paginator = DefaultPagination(
        initialKey = state.page,
        onLoadUpdated = {
            state = state.copy(isLoading = it)
        },
        onRequest = { nextPage ->
            return@DefaultPagination historyApiService.fetchTransactionHistory(
                requestBody =
                TransactionHistoryRequestBody(
                    page = nextPage,
                    filter = Filter(cardType = cardType),
                )
            )
        },
        getNextKey = {
            it?.next ?: 0
        },
        onError = {
            state = state.copy(error = it?.localizedMessage)
        },
        onSuccess = { items, newKey ->
            state =
                state.copy(
                    items = state.items + items,
                    endReached = items.isEmpty() || newKey == 0,
                    page = newKey,
                )
        },
        exception = {
            // Without a connection the failure is reported as no internet rather than an expired session
            if (!isInternetAvailable(mApplication)) {
                onNoInternet = true
            } else {
                onSessionExpired = true
            }
        },
    )

    init {
        getTransactionItems()
    }

    /**
     * Each call launches one paginator load in viewModelScope, so the load is cancelled when the
     * view model is cleared.
     */
    fun getTransactionItems() {
        viewModelScope.launch {
            paginator.loadNextItems()
        }
    }
}
