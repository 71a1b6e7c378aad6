/*
 * Loads a card's transaction history page by page into Compose state. The init block builds a
 * DefaultPagination whose request callback asks HistoryApiService for the next page, filtered by
 * cardType. Its other callbacks append results to state, store error messages and mirror the
 * loading flag. Each getTransactionItems call launches one more page load in viewModelScope. The
 * exception callback sets onSessionExpired when the device is online and onNoInternet when it is
 * offline.
 */
package com.sollalix.cards.viewmodels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.sollalix.commonui.dto.ScreenState
import com.sollalix.commonui.paginator.DefaultPagination
import com.sollalix.dto.request.Filter
import com.sollalix.dto.request.TransactionHistoryRequestBody
import com.sollalix.dto.response.TransactionItem
import com.sollalix.network.converter.isInternetAvailable
import com.sollalix.network.services.HistoryApiService
import com.sollalix.repository.cards.CardsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SpendingsVM @Inject constructor(
    injectionsProvider: IdentifierInjection,
    private val cardsRepository: CardsRepository,
    private val savedStateHandle: SavedStateHandle,
    private val mApplication: Application,
    historyApiService: HistoryApiService
) : AndroidViewModel(mApplication) {

    /**
     * Read once at construction, so later changes to the injected cardType do not reach this
     * instance.
     */
    val cardType by mutableStateOf(injectionsProvider.cardType)

    var spendingShowLoader: MutableStateFlow<Boolean> = MutableStateFlow(false)

    var onNoInternet by mutableStateOf(false)
    var onSessionExpired by mutableStateOf(false)

    var state by mutableStateOf(ScreenState())

    private val paginator: DefaultPagination<Int>

    /**
     * getNextKey yields 0 when the response or its next field is null, and onSuccess then sets
     * endReached, so a page with no next key or no items ends paging.
     */
    init {
        // Initialize your paginator
        paginator = DefaultPagination(
            initialKey = state.page,
            onLoadUpdated = { state = state.copy(isLoading = it) },
            onRequest = { nextPage ->
                historyApiService.fetchTransactionHistory(
                    TransactionHistoryRequestBody(nextPage, Filter(cardType = cardType))
                )
            },
            getNextKey = { item -> item?.next ?: 0 },
            onError = { error -> state = state.copy(error = error?.localizedMessage) },
            onSuccess = { items: List<TransactionItem>, nextKey: Int ->
                state = state.copy(
                    items = state.items + items, endReached = items.isEmpty() || nextKey == 0,
                    page = nextKey
                )
            },
            exception = {
                when (isInternetAvailable(mApplication)) {
                    true -> onSessionExpired = true
                    false -> onNoInternet = true
                }
            },
        )
        // Starts the first page as soon as the paginator exists.
        getTransactionItems()
    }

    fun getTransactionItems() {
        viewModelScope.launch {
            paginator.loadNextItems()
        }
    }
}
