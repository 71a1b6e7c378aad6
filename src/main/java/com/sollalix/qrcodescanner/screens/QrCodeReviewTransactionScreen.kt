/*
 * Shows the review step of a QR code payment: the service name, the Total entry of the scanned QR
 * information, every information entry as a key-value row, and buttons to continue or cancel. All
 * shared state sits in one Hilt view model. Continue starts QrCodeReviewPayClick, and
 * PayApiResponseListener routes the pay response it produces. On success the payment body is
 * stored in the view model and the chosen gateway identifier picks the next step: the web view for
 * debit card, a BenefitPay app launch, or the success dialog for wallet. BenefitPay results come
 * back through ProcessBenefitPayOrderResponseListener, which opens the success or failure dialog.
 */
package com.sollalix.qrcodescanner.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.sollalix.commonui.R as commonR
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.homeScreenLabels
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndCloseButton
import com.sollalix.commonui.views.AvailableBalanceRow
import com.sollalix.commonui.views.CustomDescDialogBox
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.DrawDashLine
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.dashedBorder
import com.sollalix.dto.commonObjects.DetailItem
import com.sollalix.dto.response.Gateway
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.payment.OpenBenefitPayAppTest
import com.sollalix.payment.ProcessBenefitPayOrderResponseListener
import com.sollalix.qrcodescanner.R
import com.sollalix.qrcodescanner.viewModels.QrCodeReviewTransactionVM
import com.sollalix.util.getFormattedPrice

/**
 * Screen entry point; every way out of the screen goes through the caller's lambdas, and
 * navController is used here only to let the view model read a payment status.
 */
@Composable
fun QrCodeReviewTransactionScreen(
    navController: NavController,
    onBackClick: () -> Unit,
    onCrossButtonClick: () -> Unit,
    navigateToWebView: (
        paymentResponseBody: PaymentResponseBody?,
        gateway: Gateway?,
        saveCard: Boolean
    ) -> Unit,
    onCancelButtonClick: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // Resolved through hiltViewModel; every listener, dialog and button below reads and writes
    // this single instance, so flags set in one branch drive dialogs in another.
    val vm = hiltViewModel<QrCodeReviewTransactionVM>()

    // One-shot trigger for the BenefitPay launch, kept across recompositions by remember; only the
    // BenefitPay branch of the pay-success handler sets it.
    var shouldStartProcessForBenefitPay by remember {
        mutableStateOf(false)
    }

    // Collected as Compose state so each new pay response recomposes the screen and reaches
    // PayApiResponseListener.
    val payApiResponseState = vm.payApiResponse.collectAsState()

    // The flag is set inside PayApiResponseListener, which runs after this check, so the launch
    // happens on the recomposition that follows the flag change. Clearing it in the same pass that
    // reads it keeps OpenBenefitPayAppTest in composition for that one pass only.
    if (shouldStartProcessForBenefitPay) {
        shouldStartProcessForBenefitPay = false
        // Uses the BenefitPay gateway data from the payment body stored by onSuccessfulFetch; its
        // callback result is handed to the view model as the process-order request, whose response
        // is collected just below.
        OpenBenefitPayAppTest(
            benefitGatewayData = vm.paymentResponseBody?.benefitPayGatewayData,
            onCallBack = {
                vm.setProcessBenefitPayOrderRequest(it)
            },
        )
    }

    // Holds the response to the BenefitPay process-order request; it changes after the app launch
    // returns through setProcessBenefitPayOrderRequest.
    val processBenefitOrderResponseState = vm.processBenefitOrderResponse.collectAsState()

    // Maps the BenefitPay order result to screen state. The reset re-enables Continue, success
    // raises the shared success flag, and the trailing lambda stores the error text, which opens
    // the failure dialog below.
    ProcessBenefitPayOrderResponseListener(
        processBenefitPayOrderResponse = processBenefitOrderResponseState,
        resetResponse = {
            vm.enableContinueButton = true
            vm.resetProcessBenefitPayOrderResponse()
        },
        onSuccessfulTransaction = {
            vm.showSuccessDialog.value = true
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    ) { errorMsg ->
        vm.failureDialogMessage.value = errorMsg
    }

    // The success callback saves the body first, because the web view call, the BenefitPay launch
    // and the success dialog's amount all read vm.paymentResponseBody. If the identifier is null,
    // or matches none of the three gateways, nothing further happens.
    PayApiResponseListener(
        payApiResponseState,
        vm = vm,
        onSuccessfulFetch = {
            vm.paymentResponseBody = it
            vm.identifier.value?.let { identifier ->
                when {
                    // The branches are checked in order with contains, so an identifier that
                    // contains more than one gateway name takes the first match: debit card, then
                    // BenefitPay, then wallet.
                    identifier.contains(Gateway.Companion.Identifiers.DebitCard.identifier) -> {
                        // The gateway passed on is looked up by exact equality with the
                        // identifier, not by contains. The third argument asks for the card to be
                        // saved when a saved debit card token exists.
                        navigateToWebView(
                            vm.paymentResponseBody,
                            vm.service?.gateways?.firstOrNull { gateway ->
                                gateway.identifier == vm.identifier.value
                            },
                            vm.savedDebitCardToken.value != null
                        )
                    }
                    // Only raises the trigger flag; the app launch itself happens on the next
                    // recomposition.
                    identifier.contains(Gateway.Companion.Identifiers.BenefitPay.identifier) -> {
                        shouldStartProcessForBenefitPay = true
                    }
                    // For wallet, the pay response alone counts as success, so no further request
                    // is made.
                    identifier.contains(Gateway.Companion.Identifiers.Wallet.identifier) -> {
                        vm.showSuccessDialog.value = true
                    }
                }
            }
        }, onSessionExpired, onNoInternet
    )

    // Payment status 10 reports a successful payment
    if (vm.showSuccessDialog.value || vm.getPaymentStatus(navController) == 10) {
        // Shown when the success flag is set by the wallet branch or the BenefitPay listener, or
        // when the status read from the navController is 10. Its OK button clears the flag and
        // closes the screen through onCrossButtonClick.
        CustomDescDialogBox(
            title = stringResource(id = R.string.qr_payment_success_title),
            type = CustomDialogTypes.SUCCESS_DIALOG,
            positiveButtonText = stringResource(id = commonR.string.ok),
            positiveButtonClick = {
                vm.showSuccessDialog.value = false
                onCrossButtonClick()
            },
            content = {
                Text(
                    text = buildAnnotatedString {
                        // The message is built from three spans: leading text in the h3 style, the
                        // amount in the secondary colour at weight 700, then trailing text in the
                        // h3 style again.
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.onBackground,
                                fontSize = MaterialTheme.typography.h3.fontSize,
                                fontWeight = MaterialTheme.typography.h3.fontWeight,
                                fontStyle = MaterialTheme.typography.h3.fontStyle,
                                fontFamily = MaterialTheme.typography.h3.fontFamily,
                            )
                        ) {
                            append(stringResource(R.string.qr_payment_success_msg))
                        }
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.secondary,
                                fontSize = MaterialTheme.typography.h3.fontSize,
                                fontWeight = FontWeight.W700,
                                fontStyle = MaterialTheme.typography.h3.fontStyle,
                                fontFamily = MaterialTheme.typography.h3.fontFamily,
                            )
                        ) {
                            // The amount starts on its own line after a space and ends with a
                            // space, so it stays separated from the text around it. If the body or
                            // its total is null, the currency string is formatted without an
                            // amount.
                            append(
                                " \n${
                                    stringResource(
                                        id = commonR.string.bhd_currency,
                                        vm.paymentResponseBody?.totalAmount?.getFormattedPrice()
                                            .orEmpty()
                                    )
                                } "
                            )
                        }
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.onBackground,
                                fontSize = MaterialTheme.typography.h3.fontSize,
                                fontWeight = MaterialTheme.typography.h3.fontWeight,
                                fontStyle = MaterialTheme.typography.h3.fontStyle,
                                fontFamily = MaterialTheme.typography.h3.fontFamily,
                            )
                        ) {
                            append(stringResource(R.string.qr_payment_success_trailing_msg))
                        }
                    },
                    modifier = Modifier.padding(bottom = StcTheme.dimens.grid_2),
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )
            },
        )
    }

    // Payment status 11 reports a failed payment
    if (!vm.failureDialogMessage.value.isNullOrEmpty() ||
        vm.getPaymentStatus(navController) == 11
    ) {
        // Opens when a BenefitPay error message is stored or the navController status is 11. OK
        // clears only the stored message.
        CustomDialogBox(
            title = null,
            type = CustomDialogTypes.ERROR_DIALOG,
            positiveButtonText = stringResource(commonR.string.ok),
            positiveButtonClick = {
                vm.failureDialogMessage.value = null
            },
            desc = vm.failureDialogMessage.value,
        )
    }

    // The top bar and the heading below both use the service's displayName, which falls back to
    // empty text when no service is set.
    Scaffold(
        topBar = {
            AppBarWithRoundedCornerAndCloseButton(
                backIconClick = onBackClick,
                title = vm.service?.displayName.orEmpty(),
                onCloseButtonClick = onCrossButtonClick,
            )
        },
        backgroundColor = MaterialTheme.colors.secondary
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The available balance row stays above the padded content and takes full width.
            AvailableBalanceRow()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(StcTheme.dimens.grid_2),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // weight(1f) gives the details the height left after the Continue and Cancel
                // buttons, so those buttons sit at the bottom of the column.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(horizontal = StcTheme.dimens.grid_2),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(id = commonR.string.transaction_details),
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colors.homeScreenLabels,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.button.copy(
                            fontSize = 18.sp,
                            fontWeight = FontWeight.W700,
                            letterSpacing = 0.46.sp,
                            lineHeight = 26.sp
                        )
                    )
                    Text(
                        text = vm.service?.displayName.orEmpty(),
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1.copy(
                            letterSpacing = 0.15.sp,
                            lineHeight = 18.5.sp
                        )
                    )
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1_5))
                    // Only the entry keyed exactly "Total" is shown here, as a large centred
                    // figure; all other keys are skipped in this header.
                    vm.checkQrResponseBody?.information?.forEach { (key, value) ->
                        when (key) {
                            "Total" -> {
                                Text(
                                    text = value,
                                    modifier = Modifier.fillMaxWidth(),
                                    color = MaterialTheme.colors.secondary,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.button.copy(
                                        fontSize = 18.sp,
                                        fontWeight = FontWeight.W700,
                                        letterSpacing = 0.46.sp,
                                        lineHeight = 26.sp
                                    )
                                )
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2_5))
                    // The padding before dashedBorder insets the border from the screen edges, and
                    // the padding after it spaces the rows away from the border.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = MaterialTheme.colors.background)
                            .padding(horizontal = StcTheme.dimens.grid_3)
                            .padding(vertical = StcTheme.dimens.grid_1)
                            .dashedBorder(
                                width = StcTheme.dimens.plane_1,
                                radius = StcTheme.dimens.plane_4,
                                color = MaterialTheme.colors.secondary
                            )
                            .padding(horizontal = StcTheme.dimens.grid_2)
                            .padding(vertical = StcTheme.dimens.grid_1_5),
                        verticalArrangement = Arrangement.spacedBy(5.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = "${stringResource(id = commonR.string.details)}:",
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.button.copy(
                                fontWeight = FontWeight.W700,
                                letterSpacing = 0.15.sp,
                                lineHeight = 22.sp
                            )
                        )
                        // Every entry becomes a row, in the map's iteration order; the "Total"
                        // entry also gets a dashed separator drawn above its row, so it reads as a
                        // closing sum.
                        vm.checkQrResponseBody?.information?.forEach { (key, value) ->
                            when (key) {
                                "Total" -> {
                                    DrawDashLine(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(vertical = StcTheme.dimens.grid_1_5),
                                        color = MaterialTheme.colors.onBackground.copy(alpha = 0.5f)
                                    )
                                }
                            }
                            DetailItemCard(
                                detailItem = DetailItem(
                                    key = key,
                                    value = value,
                                )
                            )
                        }
                    }
                }
                // QrCodeReviewPayClick(vm) returns the click action, which is invoked at once; the
                // button's enabled state comes from enableContinueButton, which each error and
                // reset path below sets back to true.
                FullWidthButton(
                    text = stringResource(id = commonR.string._continue).uppercase(),
                    onClick = {
                        QrCodeReviewPayClick(vm)()
                    },
                    modifier = Modifier.padding(horizontal = StcTheme.dimens.grid_1_5),
                    isEnabled = vm.enableContinueButton
                )
                // Cancel leaves through the caller's callback and does not change any view model
                // state.
                TextButton(
                    onClick = onCancelButtonClick,
                ) {
                    Text(
                        text = stringResource(commonR.string.cancel),
                        color = MaterialTheme.colors.secondary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.button.copy(fontSize = 14.sp)
                    )
                }
            }
        }
    }
}

/**
 * Turns each pay response state into UI: a loading dialog, an error dialog or a hand-off of the
 * body. Every dialog's OK resets the pay response and re-enables Continue, so the user can try
 * again.
 */
@Composable
private fun PayApiResponseListener(
    payApiResponseState: State<NetworkResponse<PaymentResponseBody>>,
    vm: QrCodeReviewTransactionVM,
    onSuccessfulFetch: (PaymentResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // Read once into a local so the smart casts in the when branches apply to a stable value.
    val payApiResponse = payApiResponseState.value
    when (payApiResponse) {
        is NetworkResponse.Success -> {
            // The reset runs before the body is passed on. When the body is null it still runs,
            // and onSuccessfulFetch is not called.
            vm.resetPayResponse()
            payApiResponse.body?.let {
                onSuccessfulFetch(it)
            }
        }

        NetworkResponse.Empty -> {}
        // The loading dialog stays only while the state is Loading; the next state replaces it.
        NetworkResponse.Loading -> LoadingDialog(isLoading = true)
        // On dismissal it also calls onNoInternet, so the caller can react after the state is
        // reset.
        NetworkResponse.NoInternet ->
            InternetDialog(
                positiveButtonClick = {
                    vm.enableContinueButton = true
                    vm.resetPayResponse()
                    onNoInternet()
                }
            )

        is NetworkResponse.UnknownError -> {
            // The error carries a string resource id, resolved here into the dialog text.
            CustomDialogBox(
                title = null,
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = commonR.string.ok),
                positiveButtonClick = {
                    vm.enableContinueButton = true
                    vm.resetPayResponse()
                },
                desc = stringResource(payApiResponse.error),
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                title = null,
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = commonR.string.ok),
                positiveButtonClick = {
                    vm.enableContinueButton = true
                    vm.resetPayResponse()
                },
                desc = payApiResponse.message,
            )
        }

        is NetworkResponse.SessionExpired -> {
            // Besides resetting, dismissal calls onSessionExpired so the caller can handle the
            // expired session.
            SessionExpireDialog(
                positiveButtonClick = {
                    vm.enableContinueButton = true
                    vm.resetPayResponse()
                    onSessionExpired()
                }
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // Same handling as ApiErrorWithMessage: the server message is shown, and OK resets the
            // response and re-enables Continue.
            CustomDialogBox(
                title = null,
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = commonR.string.ok),
                positiveButtonClick = {
                    vm.enableContinueButton = true
                    vm.resetPayResponse()
                },
                desc = payApiResponse.message,
            )
        }

        else -> {}
    }
}

/**
 * Renders one information entry as a key-value row for the details box.
 */
@Composable
private fun DetailItemCard(
    detailItem: DetailItem
) {
    // Key and value each take weight(1f), so they split the row width equally and long text wraps
    // within its half.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The key uses weight 500 and the value weight 400; otherwise the two texts share one
        // style.
        Text(
            text = detailItem.key,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
            color = MaterialTheme.colors.onBackground,
            lineHeight = 22.sp,
            letterSpacing = 0.15.sp,
            style = MaterialTheme.typography.h4.copy(
                fontSize = 10.sp,
                fontWeight = FontWeight.W500
            )
        )
        Text(
            text = detailItem.value,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
            color = MaterialTheme.colors.onBackground,
            lineHeight = 22.sp,
            letterSpacing = 0.15.sp,
            style = MaterialTheme.typography.h4.copy(
                fontSize = 10.sp,
                fontWeight = FontWeight.W400
            )
        )
    }
}
