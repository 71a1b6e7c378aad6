/*
 * Shows the user's recent remittance transactions and runs the "repeat transaction" flow over
 * state held in one RemittanceTransactionVM. Tapping resend on an item stores that transaction in
 * the view model and opens a confirmation dialog. Confirming copies the transaction's currency
 * code into the view model and calls fetchRemittanceServiceApi. Whenever the view model's
 * checkTransactionLimits flag is true, the sender limit checks run first and the receiver limit
 * checks after them. Each check writes a LimitsDataItem: a non-empty title opens the limits error
 * dialog, and an empty title passes the send-money model to onResendTransactionClick. Two listener
 * composables turn the rate and service NetworkResponse flows into loading, error, no-internet and
 * session dialogs, and each one resets its flow when done.
 */
package com.sollalix.remittance.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.CustomSpannableDialogBox
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.dto.response.RemittanceServiceResponseBody
import com.sollalix.dto.response.RemittanceTransactionResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.remittance.R
import com.sollalix.remittance.data.LimitsDataItem
import com.sollalix.remittance.dto.RemittanceSendMoneyModel
import com.sollalix.remittance.viewModels.RemittanceTransactionVM
import com.sollalix.remittance.views.RemittanceTransactionListLayout
import com.sollalix.util.getForeignAmount

/**
 * Screen entry point. All dialog and check decisions here are read from view-model state on each
 * recomposition, so a flag flipped in the view model is enough to show or hide a dialog or start
 * the limit checks.
 */
@Composable
fun RemittanceTransactionScreen(
    onTransactionItemClick: (transaction: RemittanceTransactionResponseBody.TransactionResponseData) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onResendTransactionClick: (RemittanceSendMoneyModel) -> Unit,
    seeAllTransactionClick: () -> Unit
) {
    // hiltViewModel gives the instance scoped to the current ViewModelStoreOwner. That same
    // instance is passed to every helper below, so they all read and write shared state through
    // it.
    val remittanceTransactionVM = hiltViewModel<RemittanceTransactionVM>()
    // Kept with remember rather than rememberSaveable, so an open confirmation dialog survives
    // recomposition but is not restored after a configuration change.
    val showConfirmDialog = remember { mutableStateOf(false) }
    // collectAsState subscribes to the rate response flow and recomposes the listener below each
    // time a new NetworkResponse is emitted.
    val state = remittanceTransactionVM.remittanceRateResponse.collectAsState()
    val remittanceServiceApiResponseBodyState =
        remittanceTransactionVM.remittanceServiceApiResponse.collectAsState()

    // The confirmation dialog comes before any fetch. "Yes" first hides the dialog, then sets
    // currencyCode from the stored resend transaction, then starts the service call, so
    // currencyCode already holds the new value when fetchRemittanceServiceApi runs. A missing rate
    // or code becomes an empty string. "No" only hides the dialog.
    if (showConfirmDialog.value) {
        CustomDialogBox(
            type = CustomDialogTypes.INFORMATION,
            title = stringResource(id = R.string.repeat_transaction),
            desc = stringResource(id = R.string.repeat_trans_desc),
            positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.yes),
            positiveButtonClick = {
                showConfirmDialog.value = false
                remittanceTransactionVM.currencyCode.value =
                    remittanceTransactionVM.transactionResendObject.value?.rate?.currencyCode.orEmpty()
                remittanceTransactionVM.fetchRemittanceServiceApi()
            },
            secondaryButtonText = stringResource(id = com.sollalix.commonui.R.string.no),
            secondaryButtonClick = { showConfirmDialog.value = false }
        )
    }
    // The limit checks run during composition while the flag is set. The flag is cleared right
    // after the call, so one raise of the flag produces one pass of the checks and not one pass
    // per later recomposition.
    if (remittanceTransactionVM.checkTransactionLimits.value) {
        // Sender amount limits come from RemittanceLimits.getRemittanceLimitsResponseBody().
        // Inside the check, the daily counters are read from the view model's stored service
        // response instead.
        CheckTransactionLimits(
            body = RemittanceServiceResponseBody.RemittanceLimits.getRemittanceLimitsResponseBody(),
            remittanceTransactionVM
        ) { remittanceSendMoneyModel ->
            onResendTransactionClick(
                remittanceSendMoneyModel
            )
        }
        // This write to state during composition schedules another recomposition in which the
        // block above is skipped.
        remittanceTransactionVM.checkTransactionLimits.value=false
    }
    // Draws the dialog from whichever LimitsDataItem the last check produced. Dismissing it clears
    // both flags, so the dialog closes and no new check starts until the view model raises
    // checkTransactionLimits again.
    if (remittanceTransactionVM.isLimitsTransactionDialogBoxVisisble.value) {
       remittanceTransactionVM.limitsDataItem.value.run {
            CustomSpannableDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                title = titleLimitsText,
                positiveButtonText = primaryButtonText,
                positiveButtonClick = {
                    remittanceTransactionVM.isLimitsTransactionDialogBoxVisisble.value = false
                    remittanceTransactionVM.checkTransactionLimits.value = false
                },
                startingText = startDescLimitsText,
                amount = amountDescLimitsText,
                desc = endDescLimitsText,
                trailingText = trailingDescLimitsText
            )
        }
    }
    // Drawn on every composition, but it only shows UI for the current state value, and most of
    // those cases reset the flow themselves.
    RemittanceRateTransactionApiResponseListener(
        state,
        onSessionExpired,
        onNoInternet,
        remittanceTransactionVM
    )
    // Handles the response to the fetchRemittanceServiceApi call started from the confirmation
    // dialog.
    RemittanceServiceApiResponseListener(
        remittanceServiceApiResponseBodyState,
        onSessionExpired,
        onNoInternet,
        remittanceTransactionVM
    )

    // Vertical layout: the weighted list takes the remaining height, and the "see all" button
    // stays underneath it at the bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .padding(
                start = StcTheme.dimens.grid_1,
                end = StcTheme.dimens.grid_1,
                top = StcTheme.dimens.grid_3
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A resend tap does not send anything straight away. It stores the tapped item as
        // transactionResendObject and opens the confirmation dialog, and the limit checks later
        // read that stored item.
        RemittanceTransactionListLayout(
            modifier = Modifier.weight(1f)
                .padding(horizontal = StcTheme.dimens.grid_2),
            onTransactionItemClick,
            onResendItemClick = { transactionResponseData ->
                remittanceTransactionVM.transactionResendObject.value = transactionResponseData
                showConfirmDialog.value = true
            },
            remittanceTransactionVM = remittanceTransactionVM
        )
        // Hidden (but still laid out) while there are no transactions to show
        TextButton(
            onClick = seeAllTransactionClick,
            enabled = remittanceTransactionVM.state.items.isNotEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .alpha(if (remittanceTransactionVM.state.items.isNotEmpty()) 1f else 0f)
        ) {
            // Label text only. Whether the button can be clicked and whether it is visible both
            // depend on the item list above.
            Text(
                text = stringResource(id = R.string.see_all_transactions)
            )
        }
    }
}

/**
 * Sender-side limit check. The `when` goes through the rules in a fixed order and the first rule
 * that matches sets the dialog content: minimum, per-transaction maximum, daily amount, daily
 * count, monthly amount, monthly count. For example, with a minimum of 5, a maximum of 1000 and an
 * amount of 2, the minimum rule matches. An amount of 1500 fails the minimum test and matches the
 * maximum rule. If no rule matches, the receiver check runs next.
 */
@Composable
fun CheckTransactionLimits(
    body: RemittanceServiceResponseBody?,
    remittanceTransactionVM: RemittanceTransactionVM,
    onResendTransactionClick: (RemittanceSendMoneyModel) -> Unit
) {
    // Clears the item to all-empty strings first, so an empty title afterwards means that no
    // sender rule matched. The decision at the end of this function depends on that.
    remittanceTransactionVM.limitsDataItem.value=LimitsDataItem("","","","","","")
    val amountSend = remittanceTransactionVM.localCurrency.value
        .ifEmpty { "0" }.toDouble()
    // Minimum, maximum and the monthly figures come from the body parameter, while the daily
    // figures come from the view model's service response body. Any missing value defaults to 0,
    // and the <= 0 rules treat 0 as an exhausted limit.
    val remittanceLimits = body?.remittanceLimits
    val remittanceServiceApiResponseBody =
        remittanceTransactionVM.remittanceServiceApiResponseBody.value?.remittanceLimits
    val minimumAmount = remittanceLimits?.minimumAmount ?: 0.0
    val maximumAmount = remittanceLimits?.maximumAmount ?: 0.0
    val dailyRemainingLimit = remittanceServiceApiResponseBody?.dailyRemainingLimit ?: 0.0
    val dailyRemainingPurchaseCount =
        remittanceServiceApiResponseBody?.dailyRemainingTransactionCount ?: 0

    val monthlyRemainingLimit = remittanceLimits?.monthlyRemainingLimit ?: 0.0
    val monthlyRemainingPurchaseCount =
        remittanceLimits?.monthlyRemainingTransactionCount ?: 0
    when {
        // The amount is below the minimum. The message shows the minimum through the bhd_currency
        // format, and the button offers Retry.
        amountSend<minimumAmount->{
            remittanceTransactionVM.limitsDataItem.value = LimitsDataItem(stringResource(R.string.min_amount),
                stringResource(
                    R.string.min_amount_desc,
                    stringResource(id = com.sollalix.commonui.R.string.bhd_currency,
                        remittanceLimits?.minimumAmount.getForeignAmount()
                    )
                ),"","","",
                stringResource(com.sollalix.commonui.R.string.retry))
        }
        // The amount is above the per-transaction maximum. The message shows that maximum, unlike
        // the daily and monthly rules, which also show used and remaining amounts.
        maximumAmount<amountSend -> {
            remittanceTransactionVM.limitsDataItem.value =LimitsDataItem(
                stringResource(R.string.per_transaction_limit_exceeded),
                stringResource(
                    R.string.per_transaction_limit_desc,
                    remittanceLimits?.maximumAmount.getForeignAmount()
                ),"","","",
                stringResource(com.sollalix.commonui.R.string.retry)
            )
        }
        // The daily amount is already used up. This is checked before the amount comparison, so a
        // remaining limit of 0 or less always shows this message with helpline contact details and
        // an OK button, never the partial-use message.
        dailyRemainingLimit <= 0 -> {
            remittanceTransactionVM.limitsDataItem.value =LimitsDataItem(
                stringResource(R.string.daily_transfer_limit_title_all_first_word_capital),
                stringResource(
                    R.string.daily_transfer_limit_start_desc,
                    (remittanceServiceApiResponseBody?.dailyLimit ?: 0.0).getForeignAmount()
                ),
                stringResource(
                    R.string.daily_transfer_limit_utilize_desc,
                    stringResource(
                        id = com.sollalix.commonui.R.string.call_and_email,
                        stringResource(id = com.sollalix.commonui.R.string.helpline_phone),
                        stringResource(
                            id = com.sollalix.commonui.R.string.helpline_email
                        )
                    )
                ),
                "",
                "",
                stringResource(com.sollalix.commonui.R.string.ok)
            )
        }
        // Some daily limit is left, but not enough for this amount. The used part is computed as
        // dailyLimit minus remaining. For example, a dailyLimit of 1000, a remaining limit of 300
        // and an amount of 500 give a used amount of 700, and 300 is shown as the remaining
        // amount.
        dailyRemainingLimit < amountSend -> {
            remittanceTransactionVM.limitsDataItem.value=LimitsDataItem(stringResource(R.string.daily_transfer_limit_title_all_first_word_capital),
                stringResource(
                    R.string.daily_transfer_limit_start_desc,
                    (remittanceServiceApiResponseBody?.dailyLimit ?: 0.0).getForeignAmount()
                ),
                stringResource(
                    R.string.daily_transfer_limit_trailing_desc,
                    ((remittanceServiceApiResponseBody?.dailyLimit ?: 0.0) - dailyRemainingLimit)
                        .getForeignAmount()
                ),
                stringResource(id = com.sollalix.commonui.R.string.bhd_currency,
                    dailyRemainingLimit.getForeignAmount()),
                stringResource(
                    R.string.daily_transfer_limit_end_desc,
                    stringResource(
                        id = com.sollalix.commonui.R.string.call_and_email,
                        stringResource(id = com.sollalix.commonui.R.string.helpline_phone),
                        stringResource(
                            id = com.sollalix.commonui.R.string.helpline_email
                        )
                    )
                ),
                stringResource(com.sollalix.commonui.R.string.retry))
        }
        // Only reached when the amount fits inside the daily limit. The count message shows the
        // daily maximum transaction count, which defaults to 0 if missing.
        dailyRemainingPurchaseCount <= 0 -> {
            remittanceTransactionVM.limitsDataItem.value = LimitsDataItem(stringResource(
                R.string.daily_transfer_limit_title_all_first_word_capital),
                stringResource(
                    R.string.daily_transfer_limit_start_desc_count,
                    remittanceServiceApiResponseBody?.dailyMaximumTransactionCount ?: 0
                ),
                stringResource(id = R.string.daily_transfer_limit_reached_desc),"","",
                stringResource(com.sollalix.commonui.R.string.retry))
        }
        // Same pattern as the daily rules, but with the monthly figures taken from the body
        // parameter. A monthly limit that is fully used gets an OK button and the helpline text.
        monthlyRemainingLimit <= 0 -> {
            remittanceTransactionVM.limitsDataItem.value =LimitsDataItem(
                stringResource(R.string.monthly_transfer_limit_title),
                stringResource(
                    R.string.monthly_transfer_limit_start_desc,
                    (remittanceLimits?.monthlyLimit ?: 0.0).getForeignAmount()
                ),
                stringResource(
                    R.string.monthly_transfer_limit_utilize_desc,
                    stringResource(
                        id = com.sollalix.commonui.R.string.call_and_email,
                        stringResource(id = com.sollalix.commonui.R.string.helpline_phone),
                        stringResource(
                            id = com.sollalix.commonui.R.string.helpline_email
                        )
                    )
                ),"","",
                stringResource(com.sollalix.commonui.R.string.ok)
            )
        }
        // A monthlyLimit of 5000, a remaining limit of 200 and an amount of 250 give a used amount
        // of 4800 and a remaining amount of 200 in the message.
        monthlyRemainingLimit < amountSend -> {
            remittanceTransactionVM.limitsDataItem.value = LimitsDataItem(
                stringResource(R.string.monthly_transfer_limit_title),
                stringResource(
                    R.string.monthly_transfer_limit_start_desc,
                    (remittanceLimits?.monthlyLimit ?: 0.0).getForeignAmount()
                ),
                stringResource(
                    R.string.monthly_transfer_limit_trailing_desc,
                    ((remittanceLimits?.monthlyLimit ?: 0.0) - monthlyRemainingLimit)
                        .getForeignAmount()
                ),
                stringResource(
                    id = com.sollalix.commonui.R.string.bhd_currency,
                    monthlyRemainingLimit.getForeignAmount()
                ),
                stringResource(
                    R.string.monthly_transfer_limit_end_desc,
                    stringResource(
                        id = com.sollalix.commonui.R.string.call_and_email,
                        stringResource(id = com.sollalix.commonui.R.string.helpline_phone),
                        stringResource(
                            id = com.sollalix.commonui.R.string.helpline_email
                        )
                    )
                ), stringResource(com.sollalix.commonui.R.string.retry)
            )
        }
        // The last sender rule. It is only reached when every amount rule has passed and no
        // monthly transactions are left.
        monthlyRemainingPurchaseCount <= 0 -> {
            remittanceTransactionVM.limitsDataItem.value =LimitsDataItem(
                stringResource(R.string.monthly_transfer_limit_title),
                stringResource(
                    R.string.monthly_transfer_limit_start_desc_count,
                    remittanceLimits?.monthlyMaximumTransactionCount ?: 0
                ),
                stringResource(id = R.string.monthly_transfer_limit_reached_desc),"","",
                stringResource(com.sollalix.commonui.R.string.retry)
            )
        }
    }

    // If no sender rule matched, the receiver check decides what happens next: it either shows the
    // dialog or forwards the model. Otherwise the sender's message is shown through the dialog
    // flag.
    if(remittanceTransactionVM.limitsDataItem.value.titleLimitsText.isEmpty()){
        CheckReceiverTransactionLimits(remittanceTransactionVM){
            onResendTransactionClick(it)
        }
    }else{
        remittanceTransactionVM.isLimitsTransactionDialogBoxVisisble.value = remittanceTransactionVM.limitsDataItem.value.titleLimitsText.isNotEmpty()

        if(remittanceTransactionVM.limitsDataItem.value.titleLimitsText.isEmpty()) onResendTransactionClick(remittanceTransactionVM.getRemittanceSendMoneyModel())
    }
}

/**
 * Receiver-side limit check, run only after the sender checks pass. It compares the stored resend
 * transaction's receiving amount (0 if missing) with the resend delivery type's
 * receivingAmountLimitation. Amounts are in the receiving currency and are shown as "code amount"
 * strings built here, not through bhd_currency.
 */
@Composable
fun CheckReceiverTransactionLimits(
    remittanceTransactionVM: RemittanceTransactionVM,
    onResendTransactionClick: (RemittanceSendMoneyModel) -> Unit
) {
    val receivingAmount = remittanceTransactionVM.transactionResendObject.value
        ?.amountReceive ?: 0.0
    // The currency code and receiver name come from the view model's corridor, not from the resend
    // transaction.
    val currencyCode = remittanceTransactionVM.corridor.value?.rate?.currencyCode
    val receiverName = remittanceTransactionVM.corridor.value?.name.orEmpty()
    val receivingAmountLimitation =
        remittanceTransactionVM.resendDeliveryType.value?.receivingAmountLimitation
    // Missing receiver limits are treated as practically unlimited
    val maximumAmountPerTransaction =
        receivingAmountLimitation?.maximumAmountPerTransaction ?: 9.9999999999999E13
    val remainingAmountPerDay =
        receivingAmountLimitation?.remainingAmountPerDay ?: 9.9999999999999E13
    val remainingAmountPerMonth =
        receivingAmountLimitation?.remainingAmountPerMonth ?: 9.9999999999999E13

    // The order matters. With no daily amount left, a positive receiving amount matches the "more
    // than remaining" rule first, so the message shows a remaining amount of 0. The following <= 0
    // rule is only reached when the receiving amount is not above the remaining amount, for
    // example when both are 0.
    when {
        // The comparison uses the large default when the limit is missing, but the message reads
        // the raw field again, so it only shows a real maximum when one was provided.
        receivingAmount > maximumAmountPerTransaction -> {
            remittanceTransactionVM.limitsDataItem.value =LimitsDataItem(
                stringResource(R.string.per_transaction_limit_exceeded),
                stringResource(
                    R.string.receiver_per_transaction_limit_desc,
                    receiverName,
                    "$currencyCode ${receivingAmountLimitation?.maximumAmountPerTransaction.getForeignAmount()}"
                ),"","","",
                stringResource(com.sollalix.commonui.R.string.retry))
        }
        // A totalAmountPerDay of 2000, a remaining amount of 500 and a receiving amount of 800
        // give a used amount of 1500 and a remaining amount of 500. Here the message figures fall
        // back to 0.0, not to the large default used in the comparison.
        receivingAmount > remainingAmountPerDay -> {
            remittanceTransactionVM.limitsDataItem.value = LimitsDataItem(
                stringResource(R.string.daily_transfer_limit_title_all_first_word_capital),
                stringResource(
                    R.string.receiver_daily_transaction_limit_start_desc,
                    receiverName,
                    "$currencyCode ${(receivingAmountLimitation?.totalAmountPerDay ?: 0.0).getForeignAmount()}"
                ),
                stringResource(
                    R.string.receiver_daily_transaction_limit_trailing_desc,
                    "$currencyCode ${((receivingAmountLimitation?.totalAmountPerDay ?: 0.0) - (receivingAmountLimitation?.remainingAmountPerDay ?: 0.0)).getForeignAmount()}"
                ),
                "$currencyCode ${(receivingAmountLimitation?.remainingAmountPerDay ?: 0.0).getForeignAmount()}",
                stringResource(
                    R.string.daily_transfer_limit_end_desc,
                    stringResource(
                        id = com.sollalix.commonui.R.string.call_and_email,
                        stringResource(id = com.sollalix.commonui.R.string.helpline_phone),
                        stringResource(
                            id = com.sollalix.commonui.R.string.helpline_email
                        )
                    )
                ), stringResource(com.sollalix.commonui.R.string.retry)
            )
        }
        // The daily receiver amount is used up. The message follows the sender's exhausted-limit
        // wording, including the helpline text and an OK button.
        remainingAmountPerDay <= 0 -> {
            remittanceTransactionVM.limitsDataItem.value = LimitsDataItem(
                stringResource(R.string.daily_transfer_limit_title_all_first_word_capital),
                stringResource(
                    R.string.receiver_daily_transaction_limit_start_desc,
                    receiverName,
                    "$currencyCode ${(receivingAmountLimitation?.totalAmountPerDay ?: 0.0).getForeignAmount()}"
                ),
                stringResource(
                    R.string.daily_transfer_limit_utilize_desc,
                    stringResource(
                        id = com.sollalix.commonui.R.string.call_and_email,
                        stringResource(id = com.sollalix.commonui.R.string.helpline_phone),
                        stringResource(
                            id = com.sollalix.commonui.R.string.helpline_email
                        )
                    )
                ),
                "",
                "",
                stringResource(com.sollalix.commonui.R.string.ok)
            )
        }
        // The monthly version of the partial-use message. The used amount is totalAmountPerMonth
        // minus remainingAmountPerMonth, each defaulting to 0.0 for display.
        receivingAmount > remainingAmountPerMonth -> {
            remittanceTransactionVM.limitsDataItem.value = LimitsDataItem(
                stringResource(R.string.monthly_transfer_limit_title),
                stringResource(
                    R.string.receiver_monthly_transaction_limit_start_desc,
                    receiverName,
                    "$currencyCode ${(receivingAmountLimitation?.totalAmountPerMonth ?: 0.0).getForeignAmount()}"
                ),
                stringResource(
                    R.string.receiver_monthly_transaction_limit_trailing_desc,
                    "$currencyCode ${((receivingAmountLimitation?.totalAmountPerMonth ?: 0.0) - (receivingAmountLimitation?.remainingAmountPerMonth ?: 0.0)).getForeignAmount()}"
                ),
                "$currencyCode ${(receivingAmountLimitation?.remainingAmountPerMonth ?: 0.0).getForeignAmount()}",
                stringResource(
                    R.string.monthly_transfer_limit_end_desc,
                    stringResource(
                        id = com.sollalix.commonui.R.string.call_and_email,
                        stringResource(id = com.sollalix.commonui.R.string.helpline_phone),
                        stringResource(
                            id = com.sollalix.commonui.R.string.helpline_email
                        )
                    )
                ),
                stringResource(com.sollalix.commonui.R.string.retry)
            )
        }
        // The last receiver rule: no monthly receiver amount is left. The message shows the
        // monthly total and the helpline details.
        remainingAmountPerMonth <= 0 -> {
            remittanceTransactionVM.limitsDataItem.value =LimitsDataItem(
                stringResource(R.string.monthly_transfer_limit_title),
                stringResource(
                    R.string.receiver_monthly_transaction_limit_start_desc,
                    receiverName,
                    "$currencyCode ${(receivingAmountLimitation?.totalAmountPerMonth ?: 0.0).getForeignAmount()}"
                ),
                stringResource(
                    R.string.monthly_transfer_limit_utilize_desc,
                    stringResource(
                        id = com.sollalix.commonui.R.string.call_and_email,
                        stringResource(id = com.sollalix.commonui.R.string.helpline_phone),
                        stringResource(
                            id = com.sollalix.commonui.R.string.helpline_email
                        )
                    )
                ),
                "",
                "",
                stringResource(com.sollalix.commonui.R.string.ok)
            )
        }
    }
    // The dialog is visible exactly when some rule above, or an earlier sender rule, set a title.
    // This function does not clear the item, so it relies on the empty title left by the sender
    // check.
    remittanceTransactionVM.isLimitsTransactionDialogBoxVisisble.value = remittanceTransactionVM.limitsDataItem.value.titleLimitsText.isNotEmpty()

    // With no limit hit, the resend goes ahead using the model that getRemittanceSendMoneyModel
    // builds from the view model's current state.
    if(remittanceTransactionVM.limitsDataItem.value.titleLimitsText.isEmpty())
        onResendTransactionClick(remittanceTransactionVM.getRemittanceSendMoneyModel())
}

/**
 * Maps the rate response to UI. Every case that shows UI ends by calling
 * resetRemittanceRateResponse: Success does it at once, and the error dialogs do it from their
 * button.
 */
@Composable
fun RemittanceRateTransactionApiResponseListener(
    state: State<NetworkResponse<RemittanceResponseBody>>?,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    remittanceTransactionVM: RemittanceTransactionVM
) {
    // The State itself may be null. Both a null State and a null value end in the empty null
    // branch.
    when (state?.value) {
        is NetworkResponse.Success -> {
            // Nothing is read from a successful rate response here. The call only resets the flow.
            remittanceTransactionVM.resetRemittanceRateResponse()
        }

        NetworkResponse.Empty -> {
        }

        // The loading dialog stays up for as long as the flow stays in Loading, and disappears on
        // the next emitted state.
        NetworkResponse.Loading -> LoadingDialog(isLoading = true)
        NetworkResponse.NoInternet -> {
            // The reset happens before onNoInternet, so the flow is already reset when the
            // caller's navigation or handling runs.
            InternetDialog {
                remittanceTransactionVM.resetRemittanceRateResponse()
                onNoInternet()
            }
        }

        is NetworkResponse.UnknownError -> {
            // UnknownError carries a string resource id, which is resolved here. The two ApiError
            // cases below carry text that is shown as it is.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = stringResource(
                    (state.value as NetworkResponse.UnknownError).error
                ),
                positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    remittanceTransactionVM.resetRemittanceRateResponse()
                }
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = (state.value as NetworkResponse.ApiErrorWithMessage).message,
                positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    remittanceTransactionVM.resetRemittanceRateResponse()
                }
            )
        }

        is NetworkResponse.SessionExpired -> {
            // The reset is called before onSessionExpired, the same order as in the no-internet
            // case.
            SessionExpireDialog {
                remittanceTransactionVM.resetRemittanceRateResponse()
                onSessionExpired()
            }
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = (state.value as NetworkResponse.ApiErrorWithStcCode).message,
                positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    remittanceTransactionVM.resetRemittanceRateResponse()
                }
            )
        }

        null -> {}

        else -> {}
    }
}

/**
 * The same mapping as the rate listener, but for the service call started from the confirmation
 * dialog, and it resets with resetRemittanceServiceApiResponse. Its Success case only resets. The
 * limit checks read the service data from the view model's remittanceServiceApiResponseBody, not
 * from this state.
 */
@Composable
fun RemittanceServiceApiResponseListener(
    remittanceServiceApiResponseBodyState: State<NetworkResponse<RemittanceServiceResponseBody>>,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    remittanceTransactionVM: RemittanceTransactionVM
) {
    // Unlike the rate listener, this State parameter is not nullable. Any subtype not listed falls
    // through to the empty else branch.
    when (remittanceServiceApiResponseBodyState.value) {
        is NetworkResponse.Success -> {
            remittanceTransactionVM.resetRemittanceServiceApiResponse()
        }

        NetworkResponse.Empty -> {
        }

        NetworkResponse.Loading -> LoadingDialog(isLoading = true)
        NetworkResponse.NoInternet -> {
            // Closing the dialog resets the service flow, then hands control to the caller's
            // onNoInternet.
            InternetDialog {
                remittanceTransactionVM.resetRemittanceServiceApiResponse()
                onNoInternet()
            }
        }

        is NetworkResponse.UnknownError -> {
            // The error is a resource id resolved with stringResource, and OK only resets the
            // flow.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = stringResource(
                    (remittanceServiceApiResponseBodyState.value as NetworkResponse.UnknownError)
                        .error
                ),
                positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
                positiveButtonClick = { remittanceTransactionVM.resetRemittanceServiceApiResponse() }
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = (remittanceServiceApiResponseBodyState.value
                        as NetworkResponse.ApiErrorWithMessage)
                    .message,
                positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    remittanceTransactionVM.resetRemittanceServiceApiResponse()
                }
            )
        }

        is NetworkResponse.SessionExpired -> {
            // Resets the service flow before the caller handles the expired session.
            SessionExpireDialog {
                remittanceTransactionVM.resetRemittanceServiceApiResponse()
                onSessionExpired()
            }
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // Shows the message carried by ApiErrorWithStcCode as it is, and resets on OK like the
            // other error cases.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                desc = (remittanceServiceApiResponseBodyState.value as
                        NetworkResponse.ApiErrorWithStcCode)
                    .message,
                positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
                positiveButtonClick = {
                    remittanceTransactionVM.resetRemittanceServiceApiResponse()
                }
            )
        }

        else -> {}
    }
}
