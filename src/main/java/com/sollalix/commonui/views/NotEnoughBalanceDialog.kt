/*
 * Shows an error dialog while the shared notEnoughBalance flag is true. Both buttons clear that
 * flag to dismiss the dialog, and the positive button then also calls onAddMoney.
 */
package com.sollalix.commonui.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.sollalix.commonui.R

@Composable
fun NotEnoughBalanceDialog(
    notEnoughBalance: MutableState<Boolean>,
    onAddMoney: () -> Unit
) {
    if (notEnoughBalance.value) {
        // The lambda is remembered and keyed on what it captures, so recompositions reuse the same
        // callback instance.
        val noButtonClick = remember(notEnoughBalance) {
            {
                notEnoughBalance.value = false
            }
        }
        val yesButtonClick = remember(notEnoughBalance, onAddMoney) {
            {
                // The flag is cleared before onAddMoney runs.
                notEnoughBalance.value = false
                onAddMoney()
            }
        }
        CustomDescDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(R.string.not_enough_balance),
            secondaryButtonText = stringResource(R.string.ok),
            secondaryButtonClick = noButtonClick,
            content = { },
            positiveButtonText = stringResource(R.string.add_money),
            positiveButtonClick = yesButtonClick
        )
    }
}
