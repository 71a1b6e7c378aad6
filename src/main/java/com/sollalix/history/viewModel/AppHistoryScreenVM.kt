/*
 * Drives a paged transaction-history list for a Compose screen, with an optional date-range
 * filter. A DefaultPagination instance asks the history service for the next page with the current
 * filter and appends each page to state.items. It reports failures as an error message, a
 * no-internet flag or a session-expired flag. Applying or clearing a filter resets the paginator
 * and the list, then reloads. filterItemsList holds at most one chip label for the active range.
 */
package com.sollalix.history.viewModel

import android.app.Application
import androidx.compose.runtime.MutableState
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
import com.sollalix.util.getCurrencyUpdateDateFormat
import com.sollalix.util.getDateFormatFromServer
import com.sollalix.util.getFormattedDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AppHistoryScreenVM @Inject constructor(
    mApplication: Application,
    historyApiService: HistoryApiService,
) : AndroidViewModel(mApplication) {
    /**
     * Gates clearFilters, which does nothing while this is false; applyFilter sets it even when
     * both dates are empty.
     */
    val isFilterSelected: MutableState<Boolean> = mutableStateOf(value = false)

    val filterItemsList = MutableStateFlow<ArrayList<String>>(arrayListOf())

    /**
     * Read by every page request, so changes apply from the next load; null means unfiltered.
     */
    private val filter = mutableStateOf<Filter?>(value = null)

    var state by mutableStateOf(ScreenState())
    var onNoInternet by mutableStateOf(false)
    var onSessionExpired by mutableStateOf(false)

    /**
     * Next key is page.next or 0, and a page ends the list when it is empty or its key is 0: next
     * 3 moves to page 3, a null next gives 0 and sets endReached.
     */
    private val paginator = DefaultPagination(
        initialKey = state.page,
        onLoadUpdated = {
            state = state.copy(isLoading = it)
        },
        onRequest = { nextPage ->
            historyApiService.fetchTransactionHistory(
                TransactionHistoryRequestBody(page = nextPage, filter = filter.value),
            )
        },
        getNextKey = { page ->
            page?.next ?: 0
        },
        onError = { error ->
            state = state.copy(error = error?.localizedMessage)
        },
        onSuccess = { items, newKey ->
            state = state.copy(
                items = state.items + items,
                page = newKey,
                endReached = items.isEmpty() || newKey == 0,
            )
        },
        exception = {
            if (!mApplication.isInternetAvailable()) {
                // No connection raises onNoInternet; any other exception while online is treated
                // as an expired session.
                onNoInternet = true
            } else {
                onSessionExpired = true
            }
        },
    )

    init {
        getHistoryItems()
    }

    /**
     * Asks the paginator for the page after the last loaded one; the init block calls it once for
     * the first page.
     */
    fun getHistoryItems() {
        viewModelScope.launch {
            paginator.loadNextItems()
        }
    }

    private fun getFilteredHistoryItems() {
        viewModelScope.launch {
            // Both the paginator and state are reset, otherwise filtered results would be appended
            // after the old items.
            paginator.reset()
            state = state.copy(items = emptyList(), endReached = false, page = 1)
            paginator.loadNextItems()
        }
    }

    /**
     * Same steps as getFilteredHistoryItems; clearFilters has already nulled the filter, so the
     * reload is unfiltered.
     */
    private fun getHistoryItemsAfterClearFilters() {
        viewModelScope.launch {
            paginator.reset()
            state = state.copy(items = emptyList(), endReached = false, page = 1)
            paginator.loadNextItems()
        }
    }

    fun clearFilters() {
        if (isFilterSelected.value) {
            filterItemsList.value = arrayListOf()
            isFilterSelected.value = false
            filter.value = null
            getHistoryItemsAfterClearFilters()
        }
    }

    fun deleteChip(text: String) {
        // A copy is assigned so the StateFlow emits a new list instead of a mutated one.
        filterItemsList.value = ArrayList(filterItemsList.value).apply { remove(element = text) }
        // Clears the whole filter whichever chip was removed, since only one chip can exist.
        clearFilters()
    }

    /**
     * Converts server-format dates to display format for the chip: both give "start - end", one
     * gives that date alone, neither gives no chip.
     */
    fun applyFilter(startDate: String?, endDate: String?) {
        filter.value = Filter(startDate, endDate)

        // filterItemsList is always empty if user selects any new filter. Only one selected filter at a time.

        // Reset the array Filter because user selected new filter
        filterItemsList.value = arrayListOf()
        if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
            var startDateForUI = startDate.getFormattedDate(
                from = getDateFormatFromServer(),
                to = getCurrencyUpdateDateFormat(),
            )
            var endDateForUI = endDate.getFormattedDate(
                from = getDateFormatFromServer(),
                to = getCurrencyUpdateDateFormat(),
            )
            var newDateRangeSelected = "$startDateForUI - $endDateForUI"
            filterItemsList.value = arrayListOf(newDateRangeSelected)
        } else if (!startDate.isNullOrEmpty() && endDate.isNullOrEmpty()) {
            var startDateForUI = startDate.getFormattedDate(
                from = getDateFormatFromServer(),
                to = getCurrencyUpdateDateFormat(),
            )
            filterItemsList.value = arrayListOf(startDateForUI)
        } else if (startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
            var endDateForUI = endDate.getFormattedDate(
                from = getDateFormatFromServer(),
                to = getCurrencyUpdateDateFormat(),
            )
            filterItemsList.value = arrayListOf(endDateForUI)
        }
        // Runs after filter.value is set, so the first reloaded page already carries the new
        // range.
        getFilteredHistoryItems()

        // set the filter view state
        isFilterSelected.value = true
    }
}
