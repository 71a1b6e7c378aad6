/*
 * Shows the send-money transaction history held by SendMoneyHistoryVM as a scrollable list with a
 * footer and a "see all" link, a centred spinner, or an empty-list message. Which of these appears
 * depends on the view model's state: a non-empty item list wins, then the loading flag, then the
 * empty layout. Taps on a transaction and on the link go to callbacks passed in by the caller, and
 * an error dialog can show the state's error text.
 */
package com.sollalix.sendmoney.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.EmptyListLayout
import com.sollalix.dto.response.SendMoneyTransactionStatus
import com.sollalix.sendmoney.R
import com.sollalix.sendmoney.viewmodels.SendMoneyHistoryVM

@Composable
fun SendMoneyTransactionsLayout(
    sendMoneyHistoryVM: SendMoneyHistoryVM,
    onSendMoneyTransactionClick: (SendMoneyTransactionStatus) -> Unit,
    onSeeAllTransactionsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // While this flag is true the error dialog is drawn; remember keeps its value across
    // recompositions of this composable.
    val showErrorDialog = remember { mutableStateOf(false) }

    // Read once per composition; the item list, loading flag and error text below all come from
    // this same state object.
    val state = sendMoneyHistoryVM.state
    if (showErrorDialog.value) {
        // The dialog's text is state.error, and pressing OK hides the dialog and resets that error
        // to an empty string together.
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
            positiveButtonClick = {
                showErrorDialog.value = false
                state.error = ""
            },
            desc = state.error,
        )
    }
    // Existing items are shown even while loading is true, so a refresh keeps the current list
    // visible; the spinner appears only when the list is empty.
    if (state.items.isNotEmpty()) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The caller's modifier is applied to this list, not to the outer Column; weight(1f)
            // lets the list fill the height left over after the link row below.
            LazyColumn(
                modifier =
                    modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = 10.dp,
                        ).background(MaterialTheme.colors.background)
                        .weight(1f),
            ) {
                // Each row receives its position, the shared state, the view model and the click
                // callback, so a row can draw itself from any of them.
                itemsIndexed(state.items) { index, transaction ->
                    transactionItemContent(
                        index,
                        transaction,
                        state,
                        sendMoneyHistoryVM,
                        onSendMoneyTransactionClick,
                    )
                }

                // The footer is the last lazy item, so it scrolls with the transactions rather
                // than staying fixed.
                item {
                    transactionFooter(
                        state,
                    )
                }
            }

            // The link row sits outside the LazyColumn, so it stays on screen no matter how far
            // the list is scrolled.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background),
                content = {
                    Text(
                        text = stringResource(R.string.see_all_transactions),
                        style =
                            MaterialTheme.typography.button.copy(
                                color = MaterialTheme.colors.secondary,
                                textDecoration = TextDecoration.Underline,
                            ),
                        modifier =
                            Modifier
                                .clickable(
                                    onClick = onSeeAllTransactionsClick,
                                ).padding(
                                    StcTheme.dimens.grid_1,
                                ),
                    )
                },
            )
        }
    } else if (state.isLoading) {
        // Shown when there are no items and loading is true.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CircularProgressIndicator()
        }
    } else {
        EmptyListLayout(
            modifier = Modifier.fillMaxSize(),
        )
    }
    state?.error?.let {
        if (it.isNotEmpty()) {
        }
    }
}

/**
 * Centres the shared empty-list view and adds grid_3 padding at the start and end.
 */
@Composable
private fun EmptyListLayout(modifier: Modifier) {
    Column(
        modifier =
            modifier.padding(
                start = StcTheme.dimens.grid_3,
                end = StcTheme.dimens.grid_3,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The fully qualified name calls the common UI component rather than this private function
        // of the same name, so it does not call itself.
        com.sollalix.commonui.views.EmptyListLayout(
            modifier = Modifier,
            message = stringResource(id = com.sollalix.commonui.R.string.no_transaction_available),
        )
    }
}
