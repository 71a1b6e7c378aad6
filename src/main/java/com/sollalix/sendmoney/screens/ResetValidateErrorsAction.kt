package com.sollalix.sendmoney.screens

import com.sollalix.sendmoney.viewmodels.SendMoneyVM

private class ResetValidateErrorsAction(
    private val sendMoneyVM: SendMoneyVM,
) : () -> Unit {
    override fun invoke() {
        sendMoneyVM.run {
            // copy keeps every other field of the error state and changes only
            // generalError.
            validateTransactionErrorState = validateTransactionErrorState.copy(
                generalError = true,
            )
        }
    }
}
