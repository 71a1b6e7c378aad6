/*
 * Loads a paged transaction history filtered by one identifier and exposes it as
 * Compose-observable state. A DefaultPagination instance runs each page request, and its callbacks
 * write the loading flag, error text, accumulated items, next page key and end flag into state.
 * Request exceptions set either the offline flag or the session-expired flag. Call load first to
 * fix the identifier and fetch the first page; getHistoryItems then fetches each further page.
 */
package com.sollalix.paymentservices.viewModels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sollalix.commonui.dto.ScreenState
import com.sollalix.commonui.paginator.DefaultPagination
import com.sollalix.dto.request.Filter
import com.sollalix.dto.request.TransactionHistoryRequestBody
import com.sollalix.network.converter.isInternetAvailable
import com.sollalix.network.services.HistoryApiService
import javax.inject.Inject
import kotlinx.coroutines.launch

class PaymentHistoryScreenVM
    @Inject
    constructor(
        mApplication: Application,
        historyApiService: HistoryApiService,
    ) : AndroidViewModel(mApplication) {
        // The initial page value here seeds the paginator's first key; items grow by appending
        // each loaded page.
        var state by mutableStateOf(ScreenState())
        var onNoInternet by mutableStateOf(false)
        var onSessionExpired by mutableStateOf(false)

        // Read by onRequest at every page request, so all pages use the identifier stored by load.
        var identifier by mutableStateOf("")
            private set

        // Makes load act once: a later call, even with a different identifier, is ignored.
        private var calledForFirstTime by mutableStateOf(false)

        private val paginator =
            DefaultPagination(
                initialKey = state.page,
                onLoadUpdated = {
                    state = state.copy(isLoading = it)
                },
                onRequest = { nextPage ->
                    historyApiService.fetchTransactionHistory(
                        TransactionHistoryRequestBody(
                            page = nextPage,
                            filter = Filter(null, null, identifier),
                        ),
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
                    // Without a connection the failure is reported as offline rather than as an expired session
                    if (!isInternetAvailable(mApplication)) {
                        onNoInternet = true
                    } else {
                        onSessionExpired = true
                    }
                },
            )

        // For example, a response with next 3 sets page to 3; a missing next becomes key 0, which
        // marks endReached.
        fun getHistoryItems() {
            viewModelScope.launch {
                paginator.loadNextItems()
            }
        }

        fun load(identifier: String) {
            if (!calledForFirstTime) {
                calledForFirstTime = true
                this.identifier = identifier
                getHistoryItems()
            }
        }
    }
