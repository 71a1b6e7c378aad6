/*
 * Shows a paged list of remittance transactions from the view model's screen state, with a date
 * header only where the day changes. The main composable shows the list when items exist, a
 * centered spinner while the first page loads with no items yet, and an empty-list message
 * otherwise. When the last row is composed, the view model is asked for the next page, and a
 * footer spinner shows while that page loads. A non-empty error string in the state opens an error
 * dialog, and dismissing the dialog clears that error.
 */
package com.sollalix.remittance.views

import java.util.Locale
import java.text.SimpleDateFormat
import com.sollalix.util.getDateTimeFormatFromServer
import com.sollalix.util.getFormattedDate
import com.sollalix.remittance.viewModels.ScreenState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.EmptyListLayout
import com.sollalix.dto.response.RemittanceTransactionResponseBody.TransactionResponseData
import com.sollalix.remittance.viewModels.RemittanceTransactionVM

@Composable
fun ColumnScope.RemittanceTransactionListLayout(
    modifier: Modifier,
    onTransactionItemClick: (TransactionResponseData) -> Unit,
    onResendItemClick: (TransactionResponseData) -> Unit,
    remittanceTransactionVM: RemittanceTransactionVM,
) {
    // Remembered so that the dialog stays open across recompositions until the user dismisses it.
    val showErrorDialog = remember {
        mutableStateOf(false)
    }

    val screenState = remittanceTransactionVM.state

    // Dismissing clears both the flag and the error, because a non-empty error left in the state
    // would set the flag back to true at the bottom of this function.
    if (showErrorDialog.value) {
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            positiveButtonText = stringResource(R.string.ok),
            positiveButtonClick = {
                showErrorDialog.value = false
                screenState.error = ""
            },
            title = screenState.error
        )
    }

    if (screenState.items.isNotEmpty()) {
        val items = screenState.items
        LazyColumn(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(MaterialTheme.colors.background)
        ) {
            itemsIndexed(items) { index, item ->
                // The last item asks the view model for the next page while more remain.
                if (index >= items.size - 1 && !screenState.endReached && !screenState.isLoading) {
                    // Keyed on the index, so the fetch runs once for a given last row, and it can
                    // run again only when a loaded page moves the last row to a new index.
                    LaunchedEffect(index) { remittanceTransactionVM.getTransactionItems() }
                }
                val date = transactionDate(item)
                // A row gets a header only if it is first or its formatted day differs from the
                // previous row's; for example, three rows on days A, A, B get the headers A, empty
                // and B.
                RemittanceTransactionItem(
                    date = if (index == 0 || transactionDate(items[index - 1]) != date) date else "",
                    transaction = item,
                    onTransactionItemClick = { onTransactionItemClick(it) },
                    onResendItemClick = { onResendItemClick(it) },
                )
            }
            // Added after the indexed rows, so the footer spinner sits below the last transaction.
            item {
                ListFooter(screenState)
            }
        }
    } else if (screenState.isLoading) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            CircularProgressIndicator()
        }
    } else {
        // The loader state passed here is a fixed false, so this branch never shows its own
        // spinner.
        EmptyListLayout(
            spendingShowLoader = mutableStateOf(
                false,
            )
        )
    }
    // Any pending error from the screen state opens the error dialog
    if (screenState.error.isNullOrEmpty().not()) {
        showErrorDialog.value = true
    }
}

@Composable
fun EmptyListLayout(
    spendingShowLoader : State<Boolean>
) {
    // Pushed down by a top padding of four grid_6 units, with the optional spinner placed above
    // the no-transactions message.
    Column(
        modifier = Modifier
            .padding(
                top = StcTheme.dimens.grid_6 * 4f,
                bottom = StcTheme.dimens.grid_2
            )
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (spendingShowLoader.value) CircularProgressIndicator()
        // The named modifier and message arguments resolve this call to the imported
        // EmptyListLayout, not to this function.
        EmptyListLayout(
            modifier = Modifier,
            message = stringResource(R.string.no_transaction_available),
        )
    }
}

/** The day a transaction was made, as its date header shows it. */
private fun transactionDate(item: TransactionResponseData): String =
    getFormattedDate(item.dateTime, getDateTimeFormatFromServer(), SimpleDateFormat("dd MMM yyyy", Locale.US))

/** Below the list: a spinner while the next page loads. */
@Composable
fun ListFooter(screenState: ScreenState) {
    // Shows nothing once loading ends, including after the last page has been reached.
    if (screenState.isLoading) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(StcTheme.dimens.grid_2),
            horizontalArrangement = Arrangement.Center,
        ) {
            CircularProgressIndicator()
        }
    }
}
