/*
 * Shows a review of a pending money transfer, submits it once a one-time code arrives, and reports
 * the outcome. The Confirm button disables itself and calls onOtpRequest. When the shared
 * BottomSheetCallbackViewModel later holds an Otp status of the Fawri transfers type, the screen
 * calls sendMoney with that code and clears the status. The view model's sendMoneyResponse is
 * collected as Compose state and passed to SendMoneyResponseListener, which shows loading, error,
 * no-internet or session dialogs. On success it stores the response body and sets
 * fundTransferredSuccessfully, which makes the screen show a result dialog whose OK button logs
 * events and navigates on.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sollalix.commonui.R
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.blackGray
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndCloseButton
import com.sollalix.commonui.views.CustomDescDialogBox
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.CustomTextRow
import com.sollalix.commonui.views.ImageViewLoader
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.dashedBorder
import com.sollalix.dto.response.SendMoneyResponse
import com.sollalix.navigator.OtpSheetType
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.sendmoney.R as SendMoneyR
import com.sollalix.sendmoney.viewmodels.FundTransferReviewVM
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.ServiceIdentifiers
import com.sollalix.util.getDateTimeFormatFromServer
import com.sollalix.util.getFormattedDate
import com.sollalix.util.getFormattedPrice
import com.sollalix.util.getPaymentDateFormat

/**
 * Stateless toward its caller: all navigation goes out through the lambdas, and all transfer state
 * lives in FundTransferReviewVM. The bottom sheet's result comes in through
 * bottomSheetCallbackViewModel, which the caller supplies so it is shared with the sheet that
 * collects the code.
 */
@Composable
fun FundTransferReviewScreen(
    onBackPressed: () -> Unit,
    onConfirmTransactionClick: () -> Unit,
    onCancelTransactionClick: () -> Unit,
    onOtpRequest: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onCloseClick: () -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel
) {
    // Obtained through Hilt rather than created here, so the same instance is reused across
    // recompositions. The OTP check, the listener and the dialogs below all read and write the
    // same fields of this one instance.
    val fundTransferReviewViewModel: FundTransferReviewVM = hiltViewModel()

    // The OTP entered in the bottom sheet triggers the transfer
    if (bottomSheetCallbackViewModel.bottomSheetStatus is BottomSheetCallback.Otp) {
        // Only an Otp status of the Fawri transfers sheet type starts a transfer. An Otp status of
        // any other type is neither used nor reset here.
        if ((bottomSheetCallbackViewModel.bottomSheetStatus as BottomSheetCallback.Otp).otpSheetType ==
            OtpSheetType.FAWRI_TRANSFERS_OTP.type
        ) {
            // The status is cast again at each use because bottomSheetStatus is read through
            // another object's property, so the compiler does not smart-cast it after the
            // is-check.
            fundTransferReviewViewModel.sendMoney(
                otp = (
                    bottomSheetCallbackViewModel.bottomSheetStatus as
                        BottomSheetCallback.Otp
                    ).otp
            )
            // Clearing the status is required because this block runs on every recomposition.
            // Without the reset, the same code would stay in bottomSheetStatus and sendMoney would
            // be called again on each later recomposition.
            bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
        }
    }

    // The State object itself is passed on, not its value. The listener reads value, so a change
    // in the response recomposes the listener.
    val sendMoneyResponse =
        fundTransferReviewViewModel.sendMoneyResponse.collectAsState()

    // On success the listener copies the body into sendMoneyResponseBody. The result dialog below
    // reads the amount, recipient, date and reference from that copy, not from the live response,
    // which is reset at once.
    SendMoneyResponseListener(
        state = sendMoneyResponse,
        fundTransferReviewVM = fundTransferReviewViewModel,
        onSuccessfulFetch = { response: SendMoneyResponse ->
            fundTransferReviewViewModel.sendMoneyResponseBody.value = response
        },
        onSessionExpired = { onSessionExpired() },
        onNoInternet = { onNoInternet() }
    )

    // This flag is set only by the listener's Success branch and cleared only by this dialog's OK
    // button. The dialog therefore stays on screen until it is dismissed, even though the response
    // has already been reset to its idle state.
    if (fundTransferReviewViewModel.fundTransferredSuccessfully.value) {
        // Fawri and FawriPlus transfers get an information dialog; every other service identifier
        // gets a success dialog. The same two-way test decides the logging and the headline text
        // below.
        CustomDescDialogBox(
            type = if (fundTransferReviewViewModel.reviewFundTransfer.serviceIdentifier ==
                ServiceIdentifiers.Fawri.value
            ||
                fundTransferReviewViewModel.reviewFundTransfer.serviceIdentifier ==
                ServiceIdentifiers.FawriPlus.value
            ) {
                CustomDialogTypes.INFORMATION
            } else {
                CustomDialogTypes.SUCCESS_DIALOG
            },
            positiveButtonText = stringResource(R.string.ok),
            positiveButtonClick = {
                if (fundTransferReviewViewModel.reviewFundTransfer.serviceIdentifier ==
                    ServiceIdentifiers.Fawri.value
                ||
                    fundTransferReviewViewModel.reviewFundTransfer.serviceIdentifier ==
                    ServiceIdentifiers.FawriPlus.value
                ) {
                    // Fawri and FawriPlus successes go to one logging call and all other transfers
                    // to the peer-to-peer call. Logging happens here, on dismissal, not when the
                    // response arrives.
                    fundTransferReviewViewModel.logSuccessEventsAndUserProperties()
                } else {
                    /* Log the necessary events
                    - on successful peer to peer fund transfer
                    */
                    fundTransferReviewViewModel.logPeerToPeerSuccessEventsAndUserProperties()
                }
                fundTransferReviewViewModel.fundTransferredSuccessfully.value = false
                onConfirmTransactionClick()
            },
            content = {
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(
                        if (fundTransferReviewViewModel.reviewFundTransfer.serviceIdentifier ==
                            ServiceIdentifiers.Fawri.value ||
                            fundTransferReviewViewModel.reviewFundTransfer.serviceIdentifier ==
                            ServiceIdentifiers.FawriPlus.value
                        ) {
                            // Fawri and FawriPlus use "you submitted" wording; other services use
                            // "you transferred".
                            R.string.you_submitted
                        } else {
                            R.string.you_transferred
                        }
                    ),
                    style = MaterialTheme.typography.h3.copy(
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Center
                    )
                )
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = buildAnnotatedString {
                        // The amount comes from the server response, not from reviewFundTransfer.
                        // If the body or amountSent is null, the currency string is built with an
                        // empty amount.
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.secondary,
                                fontWeight = FontWeight.W700,
                                fontStyle = MaterialTheme.typography.h3.fontStyle
                            )
                        ) {
                            append(
                                stringResource(
                                    R.string.bhd_currency,
                                    fundTransferReviewViewModel.sendMoneyResponseBody.value?.amountSent?.getFormattedPrice().orEmpty()
                                )
                            )
                        }
                        // The recipient fragment is assembled from whichever of name, phone and
                        // masked IBAN are present. For example, a name with phone 0 and a
                        // non-blank IBAN gives "name, " followed by the IBAN text. A null phone
                        // defaults to 0L, so it is skipped like a zero.
                        val name =
                            fundTransferReviewViewModel.sendMoneyResponseBody.value?.name.orEmpty()
                        val phone =
                            fundTransferReviewViewModel.sendMoneyResponseBody.value?.phone ?: 0L
                        val maskedIban =
                            fundTransferReviewViewModel.sendMoneyResponseBody.value?.maskedIban.orEmpty()

                        // If the name and IBAN are blank and the phone is 0 or below, to stays
                        // empty and the "to" clause is left out, so the text shows only the
                        // amount.
                        var to = ""
                        if (name.isNotBlank()) {
                            to += "$name, "
                        }
                        // Only a positive phone number is added; 0, including the null default,
                        // and negative values are skipped.
                        if (phone > 0) {
                            to += stringResource(SendMoneyR.string.phone_with_param, phone)
                        }
                        if (maskedIban.isNotBlank()) {
                            to += stringResource(SendMoneyR.string.iban_with_param, maskedIban)
                        }
                        if (to.isNotBlank()) {
                            // The clause is emitted as a space, the "to" word, the fragment and a
                            // closing period. A fragment built only from a name therefore ends in
                            // ", ." because of the trailing comma added above.
                            append(" ${stringResource(SendMoneyR.string.to_without_colon)} $to.")
                        }
                    },
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h3.copy(
                        color = MaterialTheme.colors.onBackground,
                        lineHeight = 22.sp
                    )
                )
                Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.background)
                        .dashedBorder(
                            width = StcTheme.dimens.plane_1,
                            radius = StcTheme.dimens.plane_4,
                            color = MaterialTheme.colors.secondary
                        )
                        .padding(StcTheme.dimens.grid_1),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The server timestamp is reformatted from the server date pattern to the
                    // payment display pattern. The value is null when the body or dateTime is
                    // null, and CustomTextRow receives that null as is.
                    CustomTextRow(
                        title = stringResource(SendMoneyR.string.date),
                        value = fundTransferReviewViewModel.sendMoneyResponseBody.value?.dateTime?.getFormattedDate(
                            fromFormat = getDateTimeFormatFromServer(),
                            toFormat = getPaymentDateFormat()
                        ),
                        titleStyle = MaterialTheme.typography.h3.copy(
                            color = MaterialTheme.colors.onBackground,
                            fontWeight = FontWeight.W500,
                            textAlign = TextAlign.Start
                        ),
                        valueStyle = MaterialTheme.typography.h3.copy(
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Start
                        ),
                        modifierTitle = Modifier.fillMaxWidth(0.3f),
                        modifierValue = Modifier.wrapContentWidth()
                    )
                    // The reference ID falls back to an empty string when the body or its
                    // referenceId is missing.
                    CustomTextRow(
                        title = stringResource(SendMoneyR.string.ref_id),
                        value = fundTransferReviewViewModel.sendMoneyResponseBody.value?.referenceId.orEmpty(),
                        titleStyle = MaterialTheme.typography.h3.copy(
                            color = MaterialTheme.colors.onBackground,
                            fontWeight = FontWeight.W500,
                            textAlign = TextAlign.Start
                        ),
                        valueStyle = MaterialTheme.typography.h3.copy(
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Start
                        ),
                        modifierTitle = Modifier.fillMaxWidth(0.3f),
                        modifierValue = Modifier
                            .wrapContentWidth()
                            .padding(end = StcTheme.dimens.plane_4)
                    )
                }
                Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
            }
        )
    }

    // The review layout is always composed. The listener's dialogs and the result dialog are drawn
    // as separate dialogs above it.
    Scaffold(
        topBar = {
            AppBarWithRoundedCornerAndCloseButton(
                onBackPressed,
                stringResource(R.string.send_money),
                onCloseClick
            )
        },
        backgroundColor = MaterialTheme.colors.background
    ) {
        // The outer column holds the scrollable review content, then an optional disclaimer row,
        // then the Confirm and Cancel buttons.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = StcTheme.dimens.grid_2_5,
                    vertical = StcTheme.dimens.grid_3
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives this scrolling section all the height the disclaimer and buttons do
            // not use. This keeps those controls pinned to the bottom however long the review
            // content grows.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = StcTheme.dimens.grid_0_5)
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(SendMoneyR.string.review_your_transaction),
                    style = MaterialTheme.typography.h2.copy(
                        color = MaterialTheme.colors.primary,
                        fontWeight = FontWeight.W700,
                        textAlign = TextAlign.Center
                    )
                )
                // The service name is formatted into the subtitle; the card below shows the same
                // name again on its own.
                Text(
                    text = stringResource(
                        SendMoneyR.string.sending_money_through,
                        fundTransferReviewViewModel.reviewFundTransfer.serviceName
                    ),
                    modifier = Modifier.padding(top = StcTheme.dimens.grid_1),
                    style = MaterialTheme.typography.h3.copy(
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Center
                    )
                )
                // This amount is the one the user is about to send, taken from reviewFundTransfer.
                // The success dialog instead shows amountSent from the server response.
                Text(
                    text = stringResource(
                        R.string.bhd_currency,
                        fundTransferReviewViewModel.reviewFundTransfer.amount.getFormattedPrice()
                    ),
                    modifier = Modifier.padding(top = StcTheme.dimens.grid_2),
                    style = MaterialTheme.typography.h3.copy(
                        color = MaterialTheme.colors.secondary,
                        fontSize = 30.sp,
                        fontWeight = FontWeight.W800,
                        textAlign = TextAlign.Center
                    )
                )
                // The card shows only the service name, falling back to an empty string when it is
                // null.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = StcTheme.dimens.grid_2,
                            top = StcTheme.dimens.grid_1_5,
                            end = StcTheme.dimens.grid_2
                        ),
                    shape = RoundedCornerShape(StcTheme.dimens.plane_4),
                    backgroundColor = MaterialTheme.colors.background,
                    elevation = StcTheme.dimens.grid_2
                ) {
                    Column(modifier = Modifier.padding(StcTheme.dimens.grid_2)) {
                        Text(
                            text = fundTransferReviewViewModel.reviewFundTransfer.serviceName.orEmpty(),
                            style = MaterialTheme.typography.h3.copy(
                                color = MaterialTheme.colors.onBackground
                            )
                        )
                    }
                }
                Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
            }
            // The logo and transaction disclaimer appear only for FawriPlus and Fawri transfers;
            // other services show the buttons directly below the content.
            if (fundTransferReviewViewModel.reviewFundTransfer.serviceIdentifier ==
                ServiceIdentifiers.FawriPlus.value
            ||
                fundTransferReviewViewModel.reviewFundTransfer.serviceIdentifier ==
                ServiceIdentifiers.Fawri.value
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = StcTheme.dimens.grid_1_5,
                            bottom = StcTheme.dimens.grid_1_5
                        ),
                    verticalAlignment = Alignment.Bottom
                ) {
                    ImageViewLoader(
                        drawable = R.drawable.khcb,
                        width = 80.dp,
                        height = 42.dp,
                        backgroundColor = Color.Transparent,
                        
                        )
                    Text(
                        text = stringResource(SendMoneyR.string.transaction_disclaimer),
                        modifier = Modifier.padding(start = StcTheme.dimens.grid_1),
                        color = blackGray,
                        style = MaterialTheme.typography.caption.copy(fontSize = 9.5.sp)
                    )
                }
            }
            // Tapping Confirm disables the button before asking for the code, so repeated taps
            // cannot open several OTP requests. It is enabled again only by the OK buttons of the
            // UnknownError, ApiErrorWithMessage and ApiErrorWithStcCode dialogs in the listener.
            FullWidthButton(
                text = stringResource(SendMoneyR.string.confirm),
                onClick = {
                    fundTransferReviewViewModel.isButtonEnabled = false
                    onOtpRequest()
                },
                isEnabled = fundTransferReviewViewModel.isButtonEnabled
            )
            // Cancel leaves through the caller's callback without touching view-model state.
            TextButton(onClick = { onCancelTransactionClick() }) {
                Text(text = stringResource(R.string.cancel))
            }
        }
    }
}

/**
 * Turns each NetworkResponse of a send-money call into UI: a dialog, a state change, or nothing.
 * It runs on every recomposition, so any branch that changes state resets the response first to
 * avoid repeating itself. A null State or null value draws nothing.
 */
@Composable
fun SendMoneyResponseListener(
    state: State<NetworkResponse<SendMoneyResponse>?>?,
    fundTransferReviewVM: FundTransferReviewVM,
    onSuccessfulFetch: (response: SendMoneyResponse) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    state?.value?.let { response ->
        when (response) {
            // Empty is the idle value that resetSendMoneyResponse is expected to restore, so
            // nothing is drawn.
            NetworkResponse.Empty -> {}

            // The loading dialog exists only while the value is Loading and goes away when any
            // other value replaces it.
            NetworkResponse.Loading -> {
                LoadingDialog(isLoading = true)
            }

            // No internet resets the response and hands control to the caller. It neither logs a
            // failure nor re-enables the Confirm button.
            NetworkResponse.NoInternet -> {
                InternetDialog(positiveButtonClick = {
                    fundTransferReviewVM.resetSendMoneyResponse()
                    onNoInternet()
                })
            }

            is NetworkResponse.Success -> {
                // The response is reset before anything else so that the next recomposition sees
                // an idle value and this branch does not run twice.
                fundTransferReviewVM.resetSendMoneyResponse()
                // A Success with a null body skips onSuccessfulFetch but still raises the success
                // flag. The dialog then shows empty fields, or whatever body was stored earlier.
                response.body?.let { onSuccessfulFetch(it) }

                // Raising this flag is what makes FundTransferReviewScreen show its result dialog.
                fundTransferReviewVM.fundTransferredSuccessfully.value = true

                // events are logged on dismissing the dialog
            }

            is NetworkResponse.UnknownError -> {
                // UnknownError carries a string resource ID, resolved here into the dialog text.
                // OK resets the response, logs a failure by service type and re-enables Confirm so
                // the user can try again.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(R.string.ok),
                    positiveButtonClick = {
                        fundTransferReviewVM.resetSendMoneyResponse()
                        if (fundTransferReviewVM.reviewFundTransfer.serviceIdentifier ==
                            ServiceIdentifiers.Fawri.value
                        ||
                            fundTransferReviewVM.reviewFundTransfer.serviceIdentifier ==
                            ServiceIdentifiers.FawriPlus.value
                        ) {
                            fundTransferReviewVM.logFailedEventsAndUserProperties()
                        } else {
                            /* Log the necessary events
                              - on failed peer to peer fund transfer
                              */
                            fundTransferReviewVM.logPeerToPeerFailedEventsAndUserProperties()
                        }
                        fundTransferReviewVM.isButtonEnabled = true
                    },
                    desc = stringResource(response.error)
                )
            }

            is NetworkResponse.ApiErrorWithMessage -> {
                // ApiErrorWithMessage shows the server's message text directly. The OK handling
                // matches the UnknownError case: reset, log a failure and re-enable Confirm.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(R.string.ok),
                    positiveButtonClick = {
                        fundTransferReviewVM.resetSendMoneyResponse()
                        if (fundTransferReviewVM.reviewFundTransfer.serviceIdentifier ==
                            ServiceIdentifiers.Fawri.value
                        ||
                            fundTransferReviewVM.reviewFundTransfer.serviceIdentifier ==
                            ServiceIdentifiers.FawriPlus.value
                        ) {
                            fundTransferReviewVM.logFailedEventsAndUserProperties()
                        } else {
                            /* Log the necessary events
                              - on failed peer to peer fund transfer
                              */
                            fundTransferReviewVM.logPeerToPeerFailedEventsAndUserProperties()
                        }
                        fundTransferReviewVM.isButtonEnabled = true
                    },
                    desc = response.message
                )
            }

            is NetworkResponse.SessionExpired -> {
                // An expired session logs the failure and leaves through onSessionExpired. Confirm
                // is not re-enabled here, since the user is sent away from the screen.
                SessionExpireDialog(
                    positiveButtonClick = {
                        fundTransferReviewVM.resetSendMoneyResponse()
                        if (fundTransferReviewVM.reviewFundTransfer.serviceIdentifier ==
                            ServiceIdentifiers.Fawri.value
                        ||
                            fundTransferReviewVM.reviewFundTransfer.serviceIdentifier ==
                            ServiceIdentifiers.FawriPlus.value
                        ) {
                            fundTransferReviewVM.logFailedEventsAndUserProperties()
                        } else {
                            /* Log the necessary events
                              - on failed peer to peer fund transfer
                              */
                            fundTransferReviewVM.logPeerToPeerFailedEventsAndUserProperties()
                        }
                        onSessionExpired()
                    }
                )
            }

            is NetworkResponse.ApiErrorWithStcCode -> {
                // ApiErrorWithStcCode is handled like ApiErrorWithMessage, using its message as
                // the dialog text. Any NetworkResponse type not listed above falls through to the
                // else branch and draws nothing.
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(R.string.ok),
                    positiveButtonClick = {
                        fundTransferReviewVM.resetSendMoneyResponse()
                        if (fundTransferReviewVM.reviewFundTransfer.serviceIdentifier ==
                            ServiceIdentifiers.Fawri.value
                        ||
                            fundTransferReviewVM.reviewFundTransfer.serviceIdentifier ==
                            ServiceIdentifiers.FawriPlus.value
                        ) {
                            fundTransferReviewVM.logFailedEventsAndUserProperties()
                        } else {
                            /* Log the necessary events
                              - on failed peer to peer fund transfer
                              */
                            fundTransferReviewVM.logPeerToPeerFailedEventsAndUserProperties()
                        }
                        fundTransferReviewVM.isButtonEnabled = true
                    },
                    desc = response.message
                )
            }

            else -> {}
        }
    }
}
