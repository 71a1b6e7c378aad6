package com.sollalix.sendmoney.screens

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import com.sollalix.sendmoney.viewmodels.SendMoneyVM

// The send-money form's handlers, in the form SendMoneyScreen calls them; each hands over to the
// action of that field.

internal fun phoneOrIbanChanged(sendMoneyVM: SendMoneyVM, text: String) = PhoneOrIbanEnteredListener(sendMoneyVM)(text)

internal fun amountChanged(sendMoneyVM: SendMoneyVM, text: String) = AmountEnteredLambda(sendMoneyVM)(text)

internal fun descriptionChanged(sendMoneyVM: SendMoneyVM, text: String) = DescriptionEnteredListener(sendMoneyVM)(text)

internal fun KeyboardActionScope.moveFocusNext(focusManager: FocusManager) = MoveFocusDownLambda(focusManager)(this)

/** OK: the receiver's number or IBAN is checked before the transfer goes on. */
internal fun okClicked(focusManager: FocusManager, sendMoneyVM: SendMoneyVM) = ClearFocusAndCheckStcPay(focusManager, sendMoneyVM)()

/** The info icon beside the title opens the transfer information dialog. */
internal fun infoIconClick(sendMoneyVM: SendMoneyVM) {
    sendMoneyVM.validateTransactionErrorState = sendMoneyVM.validateTransactionErrorState.copy(transferInfo = true)
}

@Composable
internal fun AnimatedVisibilityScope.maintenanceMessage(sendMoneyVM: SendMoneyVM) = MaintenanceNotice(sendMoneyVM)(this)

@Composable
internal fun AnimatedVisibilityScope.phoneOrIbanError(sendMoneyVM: SendMoneyVM, context: Context) =
    SendMoneyErrorTextLambda(sendMoneyVM, context)(this)
