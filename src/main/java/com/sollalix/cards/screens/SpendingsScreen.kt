/*
 * Shows a card's spending history as a transaction list with a see-all button, and raises dialogs
 * when the view model flags a lost connection or expired session.
 */
package com.sollalix.cards.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import com.sollalix.cards.viewmodels.spendingsScreenViewModel
import com.sollalix.commonui.R
import com.sollalix.commonui.history.HistoryTransactionListLayout
import com.sollalix.commonui.showPlaceHolder
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.SessionExpireDialog

@Composable
fun SpendingScreen(
  onTransactionItemClick: (Int) -> Unit,
  identifier: Int,
  seeAllTransactionClick: () -> Unit,
  onSessionExpired: () -> Unit,
  onNoInternet: () -> Unit
) {
  // The view model is obtained per identifier, and its flags and state drive every branch below.
  val vm = spendingsScreenViewModel(identifier)
  val state = vm.spendingShowLoader.collectAsState()

  // The dialog shows while the flag is true, so resetting it in the dismiss lambda stops it
  // reappearing.
  if (vm.onNoInternet) {
    InternetDialog {
      onNoInternet()
      vm.onNoInternet = false
    }
  }

  if (vm.onSessionExpired) {
    SessionExpireDialog {
      onSessionExpired()
      vm.onSessionExpired = false
    }
  }
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = CONTENT_PADDING),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // weight(1f) gives the list the column's remaining height and leaves room for the button.
    HistoryTransactionListLayout(modifier = Modifier
      .weight(1f)
      .padding(horizontal = StcTheme.dimens.grid_0_5),
      state = vm.state,
      onTransactionItemClick = onTransactionItemClick,
      getTransactionItems = { vm.getTransactionItems() })

    // With no items the button is disabled and fully transparent, so it keeps its space and the
    // layout doesn't shift when items arrive.
    TextButton(onClick = { seeAllTransactionClick() },
      enabled = vm.state.items.isNotEmpty(),
      modifier = Modifier
        .fillMaxWidth()
        .alpha(if (vm.state.items.isNotEmpty()) 1f else 0f)) {
      // The collected loader value decides whether the label is drawn as a placeholder.
      Text(text = stringResource(R.string.see_all_transactions),
        style = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.secondary),
        modifier = Modifier.showPlaceHolder(state.value),
        )
    }
  }
}
