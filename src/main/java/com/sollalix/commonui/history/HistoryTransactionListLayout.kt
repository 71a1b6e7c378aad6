package com.sollalix.commonui.history

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.sollalix.commonui.dto.ScreenState
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.dto.response.TransactionItem
import com.sollalix.util.getDateFormat
import com.sollalix.util.getDateTimeFormatFromServer
import com.sollalix.util.getFormattedDate

/**
 * The paged list of transactions in [state], grouped under a date heading (shown above the first
 * item of each day). The first page is asked for when the list starts empty, the next one when the
 * last item comes into view, until [ScreenState.endReached]; a spinner shows while a page loads.
 * Tapping an item hands its id to [onTransactionItemClick].
 */
@Composable
fun HistoryTransactionListLayout(
    modifier: Modifier = Modifier,
    state: ScreenState,
    onTransactionItemClick: (Int) -> Unit,
    getTransactionItems: () -> Unit,
) {
    LaunchedEffect(Unit) {
        if (state.items.isEmpty() && !state.endReached && !state.isLoading) getTransactionItems()
    }
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        itemsIndexed(state.items) { index, item ->
            if (index == state.items.lastIndex && !state.endReached && !state.isLoading) {
                LaunchedEffect(state.items.size) { getTransactionItems() }
            }
            val date = dayOf(item)
            HistoryItem(
                transactionItem = item,
                date = if (index > 0 && dayOf(state.items[index - 1]) == date) "" else date,
                onTransactionItemClick = { onTransactionItemClick(it.id ?: -1) },
            )
        }
        if (state.isLoading) {
            item {
                Box(modifier = Modifier.fillMaxWidth().padding(StcTheme.dimens.grid_2)) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = MaterialTheme.colors.secondary,
                    )
                }
            }
        }
        state.error?.let { error ->
            item {
                Text(
                    text = error,
                    modifier = Modifier.fillMaxWidth().padding(StcTheme.dimens.grid_2),
                    color = MaterialTheme.colors.error,
                    style = MaterialTheme.typography.body1,
                )
            }
        }
    }
}

private fun dayOf(item: TransactionItem): String =
    item.dateTime?.let { getFormattedDate(it, getDateTimeFormatFromServer(), getDateFormat()) } ?: ""
