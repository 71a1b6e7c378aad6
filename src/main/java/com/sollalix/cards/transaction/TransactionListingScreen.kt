/*
 * Shows a card's transaction history screen, with a Hilt-provided TransactionVM supplying the list
 * state and two flags that raise blocking dialogs. The flags are for lost connectivity and expired
 * sessions. Dismissing either dialog first calls the caller's handler, then clears the matching
 * flag. The list layout reads viewModel.state and receives getTransactionItems as its trailing
 * lambda, while item taps and back presses go straight to the caller.
 */
package com.sollalix.cards.transaction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.history.HistoryTransactionListLayout
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.AppBarWithStartTitleAndBackButton
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.cards.R

@Composable
fun TransactionListingScreen(
    onBackButtonClick: () -> Unit,
    onTransactionItemClick:(Int) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // hiltViewModel scopes the instance to the current ViewModelStoreOwner, so the same
    // TransactionVM is reused across recompositions.
    val viewModel: TransactionVM = hiltViewModel()
    if (viewModel.onNoInternet) {
        InternetDialog {
            onNoInternet()
            // While this flag stays true, every composition shows the dialog again, so it is reset
            // once the caller has been notified.
            viewModel.onNoInternet = false
        }
    }

    if (viewModel.onSessionExpired) {
        SessionExpireDialog {
            onSessionExpired()
            // Reset after notifying, for the same reason as the connectivity flag.
            viewModel.onSessionExpired = false
        }
    }
    Scaffold(topBar = {
        AppBarWithStartTitleAndBackButton(
            { onBackButtonClick() },
            stringResource(R.string.card_transactions)
        )
    },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                HistoryTransactionListLayout(
                    modifier = Modifier
                        .padding(horizontal = StcTheme.dimens.grid_2),
                    state = viewModel.state,
                    onTransactionItemClick = onTransactionItemClick
                ) {
                    // The layout decides when this reload runs.
                    viewModel.getTransactionItems()
                }
            }
        },
        backgroundColor = MaterialTheme.colors.background
    )
}
