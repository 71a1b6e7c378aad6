package com.sollalix.sendmoney.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.dto.response.SendMoneyTransactionStatus
import com.sollalix.sendmoney.viewmodels.ScreenState
import com.sollalix.sendmoney.viewmodels.SendMoneyHistoryVM
import com.sollalix.util.getDateTimeFormatFromServer
import com.sollalix.util.getFormattedDate
import java.text.SimpleDateFormat
import java.util.Locale

/** The day of a transfer, as its date header shows it. */
private fun transferDay(item: SendMoneyTransactionStatus): String =
    getFormattedDate(item.transactionDateTime, getDateTimeFormatFromServer(), SimpleDateFormat("dd MMM yyyy", Locale.US))

/**
 * One transfer of the history list, with the day above the first transfer of each day; the last
 * one asks for the next page while more remain.
 */
@Composable
internal fun transactionItemContent(
    index: Int,
    transaction: SendMoneyTransactionStatus,
    state: ScreenState,
    sendMoneyHistoryVM: SendMoneyHistoryVM,
    onSendMoneyTransactionClick: (SendMoneyTransactionStatus) -> Unit,
) {
    if (index >= state.items.size - 1 && !state.endReached && !state.isLoading) {
        LaunchedEffect(index) { sendMoneyHistoryVM.getTransactions() }
    }
    val day = transferDay(transaction)
    SendMoneyTransactionItem(
        sendMoneyTransaction = transaction,
        onSendMoneyTransactionClick = onSendMoneyTransactionClick,
        date = if (index == 0 || transferDay(state.items[index - 1]) != day) day else "",
    )
}

/** Below the list: a spinner while the next page loads. */
@Composable
internal fun transactionFooter(state: ScreenState) {
    if (state.isLoading) {
        Row(modifier = Modifier.fillMaxWidth().padding(StcTheme.dimens.grid_2), horizontalArrangement = Arrangement.Center) {
            CircularProgressIndicator()
        }
    }
}
