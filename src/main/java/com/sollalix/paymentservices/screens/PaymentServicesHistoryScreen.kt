/*
 * Displays the payment history list for the given identifier, taking state and items from a
 * Hilt-provided view model and turning its no-internet and session-expired flags into dialogs
 * whose confirm actions call the caller's callbacks and clear the flag.
 */
package com.sollalix.paymentservices.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.history.HistoryTransactionListLayout
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.paymentservices.viewModels.PaymentHistoryScreenVM

@Composable
fun PaymentServicesHistoryScreen(
    onTransactionItemClick: (Int) -> Unit,
    identifier: String,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    val vm = hiltViewModel<PaymentHistoryScreenVM>()
    if (vm.onNoInternet)
        InternetDialog {
            onNoInternet()
            // Clearing the flag after the callback hides the dialog on the next recomposition.
            vm.onNoInternet = false
        }
    if (vm.onSessionExpired) {
        SessionExpireDialog {
            onSessionExpired()
            vm.onSessionExpired = false
        }
    }
    // Called during composition, so it runs again on each recomposition with the current
    // identifier.
    vm.load(identifier)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The list reads vm.state and fetches its items through the lambda rather than receiving a
        // fixed list.
        HistoryTransactionListLayout(
            modifier = Modifier.padding(
                horizontal = StcTheme.dimens.grid_2
            ),
            state = vm.state, onTransactionItemClick = onTransactionItemClick,
            getTransactionItems = { vm.getHistoryItems() }
        )
    }
}
