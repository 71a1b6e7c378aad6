/*
 * Shows the send-money transaction list and, above it, a no-internet or session-expired dialog
 * whenever the view model sets the matching flag.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.SendMoneyTransactionStatus
import com.sollalix.sendmoney.viewmodels.SendMoneyHistoryVM
import com.sollalix.sendmoney.views.SendMoneyTransactionsLayout

@Composable
fun SendMoneyHistoryScreen(
    onSendMoneyTransactionClick: (sendMoneyTransactionsStatus: SendMoneyTransactionStatus) -> Unit,
    onSeeAllTransactionsClick: () -> Unit,
    onNoInternet: () -> Unit,
    onSessionExpired: () -> Unit
) {
    // hiltViewModel() returns the instance kept by the current ViewModelStoreOwner, so the flags
    // below survive recomposition.
    val viewModel: SendMoneyHistoryVM = hiltViewModel()
    // The two checks are independent, so both dialogs can appear together.
    if (viewModel.onNoInternet) {
        InternetDialog {
            onNoInternet()
            // The flag is cleared after the caller's handler runs, so the same event does not show
            // the dialog again.
            viewModel.onNoInternet = false
        }
    }
    if (viewModel.onSessionExpired) {
        SessionExpireDialog {
            onSessionExpired()
            viewModel.onSessionExpired = false
        }
    }
    // The list is composed whether or not a dialog is showing.
    SendMoneyTransactionsLayout(
        sendMoneyHistoryVM = viewModel,
        onSendMoneyTransactionClick = onSendMoneyTransactionClick,
        onSeeAllTransactionsClick = onSeeAllTransactionsClick,
        modifier = Modifier.padding(
            horizontal = StcTheme.dimens.grid_2,
        ),
    )
}
