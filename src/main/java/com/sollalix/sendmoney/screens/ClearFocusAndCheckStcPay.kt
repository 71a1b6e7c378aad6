/*
 * Clears focus, and with it any active focus, then asks the view model to check the StcPay number.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.ui.focus.FocusManager

import com.sollalix.sendmoney.viewmodels.SendMoneyVM

internal class ClearFocusAndCheckStcPay(
    private val focusManager: FocusManager,
    private val sendMoneyVM: SendMoneyVM,
) : () -> Unit {
    override fun invoke() {
        // Passing true forces focus to clear even if the focused element would not release it.
        focusManager.clearFocus(true)
        sendMoneyVM.checkStcPayNumber()
    }
}
