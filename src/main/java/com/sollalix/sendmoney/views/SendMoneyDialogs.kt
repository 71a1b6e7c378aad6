/*
 * Turns the boolean flags in the view model's validateTransactionErrorState into dialogs: each
 * flag that is true composes one CustomDescDialogBox, checked in a fixed order from available
 * balance down to stcPayTransfer. Every dialog's buttons write back a copy of that state with only
 * their own flag set to false, so dismissing one dialog leaves every other raised flag untouched.
 * The checks from available balance through noIbanFound first hide the modal bottom sheet using a
 * shared coroutine scope; the last four leave the sheet alone. The three callbacks let the host
 * react, and each is reached only from specific buttons.
 */
package com.sollalix.sendmoney.views

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.sollalix.commonui.views.CustomDescDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.sendmoney.R
import com.sollalix.sendmoney.viewmodels.SendMoneyVM
import com.sollalix.util.getFormattedPrice

import kotlinx.coroutines.launch

/**
 * What is shown depends only on sendMoneyVM.validateTransactionErrorState and selectedService when
 * this runs; the function keeps no state of its own. The flags are independent, so several dialogs
 * can be composed in one pass. For example, if availableBalanceExceeded and minimumAmountExceeded
 * are both true, both boxes are composed, balance first in code order. Tapping Retry on the
 * minimum dialog then clears only minimumAmountExceeded and leaves the balance flag set.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialApi::class)
@Composable
fun SendMoneyDialogs(
    sendMoneyVM: SendMoneyVM,
    modalBottomSheetState: ModalBottomSheetState,
    onOkButtonClick: () -> Unit,
    onAddMoneyClick: () -> Unit,
    onStcPayTransfer: () -> Unit,
) {
    // This scope is remembered across recompositions and is cancelled when this composable leaves
    // the composition, so a hide started here is tied to the screen's lifetime.
    val coroutineScope = rememberCoroutineScope()
    // hide() is a suspend function, so it must run inside a coroutine. The trailing Unit makes the
    // lambda's type () -> Unit instead of returning the Job that launch produces.
    val closeSheet = {
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
        Unit
    }
    // The not-enough-balance dialog has an empty content lambda, so it shows only a title
    // formatted with the selected service's name, plus two buttons. The OK button logs the failure
    // and then clears the flag. The add-money button clears the flag first, without logging, and
    // then calls onAddMoneyClick. It is the only path that reaches that callback.
    if (sendMoneyVM.validateTransactionErrorState.availableBalanceExceeded) {
        // This runs as part of composing the branch, so each pass that finds the flag true
        // launches a hide of the sheet before the dialog itself is composed.
        closeSheet()
        CustomDescDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(R.string.not_enough_balance, sendMoneyVM.selectedService.name),
            positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
            positiveButtonClick = {
                sendMoneyVM.logFailedEventsAndUserProperties()
                sendMoneyVM.validateTransactionErrorState = sendMoneyVM.validateTransactionErrorState.copy(availableBalanceExceeded = false)
            },
            content = {},
            secondaryButtonText = stringResource(id = com.sollalix.commonui.R.string.add_money),
            secondaryButtonClick = {
                sendMoneyVM.validateTransactionErrorState =
                    sendMoneyVM.validateTransactionErrorState.copy(availableBalanceExceeded = false)
                onAddMoneyClick()
            }
        )
    }
    // Amount below the service minimum. Retry logs the failure and clears only
    // minimumAmountExceeded. The description receives selectedService.minimumAmount as both of its
    // format arguments, so with a minimum of 10 both placeholders read 10. The value is passed as
    // is, whereas the daily and monthly limits further down go through getFormattedPrice.
    if (sendMoneyVM.validateTransactionErrorState.minimumAmountExceeded) {
        closeSheet()
        // The description is centred twice, by aligning the Text inside the dialog's column and by
        // textAlign. It uses the caption style recoloured with onBackground. The same Text styling
        // is repeated in every dialog below that has a description.
        CustomDescDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(
                R.string.minimum_amount_exceeded,
                sendMoneyVM.selectedService.name
            ),
            positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.retry),
            positiveButtonClick = {
                sendMoneyVM.logFailedEventsAndUserProperties()
                sendMoneyVM.validateTransactionErrorState =
                    sendMoneyVM.validateTransactionErrorState.copy(minimumAmountExceeded = false)
            },
            content = {
                val content = stringResource(
                    R.string.minimum_amount_exceeded_desc,
                    sendMoneyVM.selectedService.minimumAmount,
                    sendMoneyVM.selectedService.minimumAmount
                )
                Text(
                    text = content,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.caption.copy(
                        color = MaterialTheme.colors.onBackground,
                        letterSpacing = 0.4.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp
                    )
                )
            }
        )
    }
    // Mirrors the minimum case for the upper bound. maximumAmount fills both placeholders of the
    // description, and Retry logs the failure and then clears only maximumAmountExceeded.
    if (sendMoneyVM.validateTransactionErrorState.maximumAmountExceeded) {
        closeSheet()
        CustomDescDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(
                R.string.maximum_amount_exceeded,
                sendMoneyVM.selectedService.name
            ),
            positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.retry),
            positiveButtonClick = {
                sendMoneyVM.logFailedEventsAndUserProperties()
                sendMoneyVM.validateTransactionErrorState =
                    sendMoneyVM.validateTransactionErrorState.copy(maximumAmountExceeded = false)
            },
            content = {
                val content = stringResource(
                    R.string.maximum_amount_exceeded_desc,
                    sendMoneyVM.selectedService.maximumAmount,
                    sendMoneyVM.selectedService.maximumAmount
                )
                Text(
                    text = content,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.caption.copy(
                        color = MaterialTheme.colors.onBackground,
                        letterSpacing = 0.4.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp
                    )
                )
            },
        )
    }
    // Too many transactions today. The description takes one unformatted count,
    // dailyMaximumTansactionCount. OK logs the failure and clears the flag without calling any
    // host callback.
    if (sendMoneyVM.validateTransactionErrorState.dailyTransactionCountExceeded) {
        closeSheet()
        CustomDescDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(
                R.string.daily_transaction_count_exceeded,
                sendMoneyVM.selectedService.name
            ),
            positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
            positiveButtonClick = {
                sendMoneyVM.logFailedEventsAndUserProperties()
                sendMoneyVM.validateTransactionErrorState =
                    sendMoneyVM.validateTransactionErrorState.copy(dailyTransactionCountExceeded = false)
            },
            content = {
                val content = stringResource(
                    R.string.daily_transaction_count_exceeded_desc,
                    sendMoneyVM.selectedService.dailyMaximumTansactionCount
                )
                Text(
                    text = content,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.caption.copy(
                        color = MaterialTheme.colors.onBackground,
                        letterSpacing = 0.4.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp
                    )
                )
            },
            )
    }
    // Handled like the daily count dialog above, except that it reads
    // monthlyMaximumTransactionCount and clears monthlyTransactionCountExceeded.
    if (sendMoneyVM.validateTransactionErrorState.monthlyTransactionCountExceeded) {
        closeSheet()
        CustomDescDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(
                R.string.monthly_transaction_count_exceeded,
                sendMoneyVM.selectedService.name
            ),
            positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
            positiveButtonClick = {
                sendMoneyVM.logFailedEventsAndUserProperties()
                sendMoneyVM.validateTransactionErrorState =
                    sendMoneyVM.validateTransactionErrorState.copy(monthlyTransactionCountExceeded = false)
            },
            content = {
                val content = stringResource(
                    R.string.monthly_transaction_count_exceeded_desc,
                    sendMoneyVM.selectedService.monthlyMaximumTransactionCount
                )
                Text(
                    text = content,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.caption.copy(
                        color = MaterialTheme.colors.onBackground,
                        letterSpacing = 0.4.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp
                    )
                )
            },
            )
    }
    // Daily amount limit. Unlike the counts, dailyLimit goes through getFormattedPrice before it
    // is placed in the description. OK logs the failure and clears the flag, but, unlike the
    // monthly-limit dialog below, it does not call onOkButtonClick.
    if (sendMoneyVM.validateTransactionErrorState.dailyLimitExceeded) {
        closeSheet()
        CustomDescDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(
                R.string.daily_limit_exceeded,
                sendMoneyVM.selectedService.name
            ),
            positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
            positiveButtonClick = {
                sendMoneyVM.logFailedEventsAndUserProperties()
                sendMoneyVM.validateTransactionErrorState =
                    sendMoneyVM.validateTransactionErrorState.copy(dailyLimitExceeded = false)
            },
            content = {
                val content = stringResource(
                    R.string.daily_limit_exceeded_desc,
                    getFormattedPrice(sendMoneyVM.selectedService.dailyLimit)
                )
                Text(
                    text = content,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.caption.copy(
                        color = MaterialTheme.colors.onBackground,
                        letterSpacing = 0.4.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp
                    )
                )
            },
            )
    }
    // Monthly amount limit, with monthlyLimit formatted by getFormattedPrice. This is the only
    // limit dialog whose OK button also calls onOkButtonClick, after logging and after clearing
    // monthlyLimitExceeded.
    if (sendMoneyVM.validateTransactionErrorState.monthlyLimitExceeded) {
        closeSheet()
        CustomDescDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(
                R.string.monthly_limit_exceeded,
                sendMoneyVM.selectedService.name
            ),
            positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
            positiveButtonClick = {
                sendMoneyVM.logFailedEventsAndUserProperties()
                sendMoneyVM.validateTransactionErrorState =
                    sendMoneyVM.validateTransactionErrorState.copy(monthlyLimitExceeded = false)
                onOkButtonClick()
            },
            content = {
                val content = stringResource(
                    R.string.monthly_limit_exceeded_desc,
                    getFormattedPrice(sendMoneyVM.selectedService.monthlyLimit)
                )
                Text(
                    text = content,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.caption.copy(
                        color = MaterialTheme.colors.onBackground,
                        letterSpacing = 0.4.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp
                    )
                )
            },
            )
    }
    // Generic failure with no description. It does not call logFailedEventsAndUserProperties. It
    // clears generalError before handing control to onOkButtonClick, so the host already sees the
    // flag as false.
    if (sendMoneyVM.validateTransactionErrorState.generalError) {
        closeSheet()
        CustomDescDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(R.string.general_error),
            positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
            positiveButtonClick = {
                sendMoneyVM.validateTransactionErrorState =
                    sendMoneyVM.validateTransactionErrorState.copy(generalError = false)
                onOkButtonClick()
            },
            content = { },
        )
    }
    // Title-only dialog. OK clears noAccountFound and does nothing else: no logging and no host
    // callback.
    if (sendMoneyVM.validateTransactionErrorState.noAccountFound) {
        closeSheet()
        CustomDescDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(R.string.no_account_found),
            positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
            positiveButtonClick = {
                sendMoneyVM.validateTransactionErrorState =
                    sendMoneyVM.validateTransactionErrorState.copy(noAccountFound = false)
            },
            content = { },
        )
    }
    // Same shape as the no-account dialog, but it uses the retry label and clears noIbanFound. The
    // sheet is still hidden first.
    if (sendMoneyVM.validateTransactionErrorState.noIbanFound) {
        closeSheet()
        CustomDescDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(R.string.iban_not_found),
            positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.retry),
            positiveButtonClick = {
                sendMoneyVM.validateTransactionErrorState =
                    sendMoneyVM.validateTransactionErrorState.copy(noIbanFound = false)
            },
            content = { },
        )
    }
    // From here down, no branch calls closeSheet, so the bottom sheet keeps whatever state it had.
    // This one is an information dialog whose OK button only clears transferInfo.
    if (sendMoneyVM.validateTransactionErrorState.transferInfo) {
        CustomDescDialogBox(
            type = CustomDialogTypes.INFORMATION,
            title = stringResource(R.string.local_transfers),
            positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
            positiveButtonClick = {
                sendMoneyVM.validateTransactionErrorState =
                    sendMoneyVM.validateTransactionErrorState.copy(transferInfo = false)
            },
            content = { },
        )
    }
    // ownMsisdn and ownIban below share one shape: error type, retry label, no logging and no
    // callback. Each button clears only its own flag.
    if (sendMoneyVM.validateTransactionErrorState.ownMsisdn) {
        CustomDescDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(R.string.own_msisdn),
            positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.retry),
            positiveButtonClick = {
                sendMoneyVM.validateTransactionErrorState =
                    sendMoneyVM.validateTransactionErrorState.copy(ownMsisdn = false)
            },
            content = { },
        )
    }
    if (sendMoneyVM.validateTransactionErrorState.ownIban) {
        CustomDescDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            title = stringResource(R.string.own_iban),
            positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.retry),
            positiveButtonClick = {
                sendMoneyVM.validateTransactionErrorState =
                    sendMoneyVM.validateTransactionErrorState.copy(ownIban = false)
            },
            content = { },
        )
    }
    // Information dialog with two exits. OK clears stcPayTransfer and then calls onStcPayTransfer,
    // while the cancel button clears the same flag and does nothing more. As on the add-money
    // path, the flag is cleared before the callback, so the host runs with it already false.
    if (sendMoneyVM.validateTransactionErrorState.stcPayTransfer) {
        CustomDescDialogBox(
            type = CustomDialogTypes.INFORMATION,
            title = stringResource(R.string.stc_pay_transfers),
            positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
            positiveButtonClick = {
                sendMoneyVM.validateTransactionErrorState =
                    sendMoneyVM.validateTransactionErrorState.copy(stcPayTransfer = false)
                onStcPayTransfer()
            },
            content = { },
            secondaryButtonText = stringResource(id = com.sollalix.commonui.R.string._cancel),
            secondaryButtonClick = {
                sendMoneyVM.validateTransactionErrorState =
                    sendMoneyVM.validateTransactionErrorState.copy(stcPayTransfer = false)
            }
        )
    }
}
