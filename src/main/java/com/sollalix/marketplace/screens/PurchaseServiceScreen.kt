/*
 * Shows the transaction details for buying a service denomination and runs the payment flow, from
 * choosing a gateway to showing the result dialogs. The Continue button passes the service's
 * gateways and the shared savedDebitCards to processPaymentGateways, and any gateway it picks
 * leaves through onPayNowButtonClick. The identifier or saved card token chosen in the bottom
 * sheet comes back through bottomSheetCallbackViewModel and triggers viewModel.pay().
 * PayApiResponseListener then routes a successful body by gateway type: debit card goes to a web
 * view, BenefitPay goes to an app hand-off whose result is handled by a second listener, and
 * wallet goes straight to the success dialog. Every error dialog re-enables Continue and resets
 * the response it handled when it is dismissed.
 */
package com.sollalix.marketplace.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.sollalix.commonui.processPaymentGateways
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.homeScreenLabels
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndCloseButton
import com.sollalix.commonui.views.AvailableBalanceRow
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.CustomTextRow
import com.sollalix.commonui.views.DrawDashLine
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.NotEnoughBalanceDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.dashedBorder
import com.sollalix.dto.DASHBOARD_RELOAD_BALANCE
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.dto.response.Gateway
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.dto.savedDebitCards
import com.sollalix.marketplace.viewmodels.PurchaseServiceVM
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.payment.OpenBenefitPayAppTest
import com.sollalix.payment.ProcessBenefitPayOrderResponseListener
import com.sollalix.payment.SavedDebitCardsListResponseListener
import com.sollalix.paymentservices.R
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.formattedPrice
import com.sollalix.commonui.R as CommonR
import com.sollalix.network.R as NetworkR

/**
 * The screen does no navigation itself. Leaving the screen, opening gateways, opening the web
 * view, adding money, session expiry and lost connection all go through these callbacks.
 * navController is used only to read and clear the payment status key for the result dialogs.
 */
@Composable
@Suppress("CyclomaticComplexMethod", "LongMethod", "ComplexMethod")
fun PurchaseServiceScreen(
    navController: NavController,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    onBackClick: () -> Unit,
    onCrossButtonClick: () -> Unit,
    onPayNowButtonClick: (gatewayData: Gateways) -> Unit,
    navigateToWebView: (
        paymentResponseBody: PaymentResponseBody,
        selectedGateway: Gateway?,
        debitCard: Boolean,
    ) -> Unit,
    onCancelButtonClick: () -> Unit,
    onAddMoney: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    // Fields such as selectedGatewayIdentifier, selectedDebitCardToken, paymentResponseBody and
    // enableContinueButton live on this view model. They keep their values across recompositions,
    // and the handlers below depend on that.
    val viewModel: PurchaseServiceVM = hiltViewModel()
    // Collecting as state means every new pay response recomposes the screen and reaches
    // PayApiResponseListener further down.
    val purchaseServiceResponse = viewModel.payApiResponse.collectAsState()
    // The context is captured here because the onClick and listener lambdas that call
    // processPaymentGateways are not composable and cannot read LocalContext themselves.
    val context = LocalContext.current

    // This dialog is driven by viewModel.notEnoughBalance. The wallet branch of the bottom sheet
    // handler sets that flag when hasEnoughBalance() returns false.
    NotEnoughBalanceDialog(viewModel.notEnoughBalance, onAddMoney)

    // region benefit pay open and process

    var shouldStartProcessForBenefitPay by remember { mutableStateOf(false) }
    // This acts as a one-shot trigger. The flag is cleared in the same composition that reads it,
    // so OpenBenefitPayAppTest is composed only in the pass right after the pay success handler
    // raises it.
    if (shouldStartProcessForBenefitPay) {
        shouldStartProcessForBenefitPay = false
        // It reads benefitPayGatewayData from paymentResponseBody. The success handler stores that
        // body before raising the flag, so the data belongs to the current payment. The callback
        // result is sent to setProcessBenefitPayOrderRequest, whose outcome comes back on
        // processBenefitOrderResponse.
        OpenBenefitPayAppTest(
            viewModel.paymentResponseBody?.benefitPayGatewayData,
            onCallBack = {
                viewModel.setProcessBenefitPayOrderRequest(it)
            },
        )
    }
    // This is the second stage of BenefitPay: the result of processing the order after the app
    // hand-off, kept separate from the pay response.
    val purchaseServiceBenefitPayResponse = viewModel.processBenefitOrderResponse.collectAsState()
    // A reset re-enables Continue and clears the processing response. A success raises
    // showSuccessDialog. The trailing lambda puts the error message into failureDialogMessage,
    // which opens the error dialog below.
    ProcessBenefitPayOrderResponseListener(
        processBenefitPayOrderResponse = purchaseServiceBenefitPayResponse,
        resetResponse = {
            viewModel.enableContinueButton = true
            viewModel.resetProcessBenefitPayOrderResponse()
        },
        onSuccessfulTransaction = {
            viewModel.showSuccessDialog.value = true
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
    ) { message ->
        viewModel.failureDialogMessage.value = message
    }
    // endregion benefit pay open and process

    // region purchase service response listener
    PayApiResponseListener(
        purchaseServiceResponse,
        viewModel,
        { responseBody ->
            viewModel.paymentResponseBody = responseBody
            // Routing uses contains, a substring test, and the checks run in this order:
            // DebitCard, then BenefitPay, then Wallet. An identifier that matches none of them
            // only stores the body and shows nothing further.
            if (viewModel.selectedGatewayIdentifier.contains(Gateway.Companion.Identifiers.DebitCard.identifier)) {
                // This lookup uses exact equality, not contains. If no gateway of the service has
                // exactly this identifier, navigateToWebView receives a null gateway.
                val selectedGateway = viewModel.service?.gateways?.find {
                    it.identifier == viewModel.selectedGatewayIdentifier
                }
                // The last argument is true only when a saved card was picked through
                // SavedCardBottomSheet, because GatewayIdentifier events clear the token to null.
                navigateToWebView(
                    responseBody,
                    selectedGateway,
                    viewModel.selectedDebitCardToken != null,
                )
            } else if (viewModel.selectedGatewayIdentifier.contains(Gateway.Companion.Identifiers.BenefitPay.identifier)) {
                // The BenefitPay app is not opened from inside this callback. Raising the flag
                // opens it on the next composition, through the one-shot block above.
                shouldStartProcessForBenefitPay = true
            } else if (viewModel.selectedGatewayIdentifier.contains(Gateway.Companion.Identifiers.Wallet.identifier)) {
                // A wallet payment needs no further step, so success is shown as soon as the pay
                // response arrives.
                viewModel.showSuccessDialog.value = true
                // This sets the shared DASHBOARD_RELOAD_BALANCE flag after a successful wallet
                // payment.
                DASHBOARD_RELOAD_BALANCE = true
            }
        },
        onSessionExpired,
        onNoInternet,
    )
    //endregion

    if (viewModel.showSuccessDialog.value || viewModel.getPaymentStatus(navController) == 10) {
        // The success dialog opens when showSuccessDialog is true or when the payment status read
        // from navController equals 10. OK first removes the status key and then lowers the flag,
        // so neither condition holds on the next recomposition. Only after that does it leave
        // through onCrossButtonClick.
        CustomDialogBox(
            type = CustomDialogTypes.SUCCESS_DIALOG,
            title = stringResource(
                CommonR.string.service_purchased_successfully,
                viewModel.successDialogTitle()
            ),
            positiveButtonText = stringResource(CommonR.string.ok),
            positiveButtonClick = {
                viewModel.removePaymentStatusKey(navController)
                viewModel.showSuccessDialog.value = false
                onCrossButtonClick()
            },
            desc = stringResource(R.string.success_dialog_desc),
        )
    }
    // The error dialog opens on a non-empty failureDialogMessage or a payment status of 11. When
    // only the status opened it, desc is null. Dismissing it clears both the status key and the
    // message.
    if (!viewModel.failureDialogMessage.value.isNullOrEmpty() || viewModel.getPaymentStatus(navController) == 11) {
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            positiveButtonText = stringResource(CommonR.string.ok),
            positiveButtonClick = {
                viewModel.removePaymentStatusKey(navController)
                viewModel.failureDialogMessage.value = null
            },
            desc = viewModel.failureDialogMessage.value,
        )
    }

    //region gateway identifier or saved card token receiver through bottom sheet callback view model
    when (val event = bottomSheetCallbackViewModel.bottomSheetStatus) {
        is BottomSheetCallback.GatewayIdentifier -> {
            // This block runs on every recomposition and reads the pending bottom sheet event.
            // Each handled event is reset so that pay() is not called again on the next pass.
            viewModel.selectedGatewayIdentifier = event.identifier
            // This drops any token left over from an earlier saved-card choice, so the debit card
            // route reports that no saved card was used.
            viewModel.selectedDebitCardToken = null
            // This is an exact match, unlike the contains test in the success router. Only the
            // plain wallet identifier gets the balance check.
            if (event.identifier == Gateway.Companion.Identifiers.Wallet.identifier) {
                if (viewModel.hasEnoughBalance()) {
                    // pay() starts the request whose response reaches PayApiResponseListener. The
                    // identifier stored above decides how a success is routed.
                    viewModel.pay()
                    bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
                } else {
                    // The callback status is reset here as well, so the wallet event is handled
                    // once and the not-enough-balance dialog is not reopened after dismissal.
                    viewModel.notEnoughBalance.value = true
                    bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
                }
            } else {
                // Every gateway other than the wallet pays immediately, with no balance check.
                viewModel.pay()
                bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
            }
        }
        is BottomSheetCallback.SavedCardBottomSheet -> {
            // A null or empty token is ignored and the event is not reset. It stays in
            // bottomSheetStatus and is checked again on each recomposition until another event
            // replaces it.
            if (!event.cardToken.isNullOrEmpty()) {
                // The identifier and token are both stored before pay(). The debit card route
                // later reads the token to report that a saved card was used.
                viewModel.selectedGatewayIdentifier = event.identifier
                viewModel.selectedDebitCardToken = event.cardToken
                viewModel.pay()
                bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
            }
        }
        else -> {}
    }
    //endregion

    //region fetching saved cards list from api
    val savedDebitCardsListResponse = viewModel.savedDebitCardsListResponse.collectAsState()
    // On success, a non-null cardList replaces the shared savedDebitCards, and a null list keeps
    // the previous cards. processPaymentGateways is then called with fromSuccess. On error it is
    // called with fromError and whatever cards were already stored. Both paths send any non-null
    // chosen gateway to onPayNowButtonClick, and a null gateway is ignored by let.
    SavedDebitCardsListResponseListener(
        savedDebitCardsListResponseState = savedDebitCardsListResponse,
        resetResponse = {
            viewModel.enableContinueButton = true
            viewModel.resetSavedDebitCardsListResponse()
        },
        onSuccessfulFetch = {
            it.cardList?.let { cards -> savedDebitCards = cards }
            processPaymentGateways(
                context = context,
                gateways = viewModel.service?.gateways,
                savedDebitCards = savedDebitCards,
                fromSuccess = true,
                openGateways = { gateway ->
                    gateway?.let(onPayNowButtonClick)
                },
                openGatewaysWithSavedDebitCards = { gateway ->
                    gateway?.let(onPayNowButtonClick)
                },
            )
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
        onError = {
            processPaymentGateways(
                context = context,
                gateways = viewModel.service?.gateways,
                savedDebitCards = savedDebitCards,
                fromError = true,
                openGateways = { gateway ->
                    gateway?.let(onPayNowButtonClick)
                },
                openGatewaysWithSavedDebitCards = { gateway ->
                    gateway?.let(onPayNowButtonClick)
                },
            )
        },
    )
    //endregion

    Scaffold(
        topBar = {
            AppBarWithRoundedCornerAndCloseButton(
                backIconClick = onBackClick,
                title = viewModel.service?.displayName ?: "",
                onCloseButtonClick = onCrossButtonClick,
            )
        },
        backgroundColor = MaterialTheme.colors.secondary,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background),
            ) {
                // The wallet balance row sits above the details and takes no parameters from this
                // screen.
                AvailableBalanceRow()
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(StcTheme.dimens.grid_2),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // weight(1f) gives the details the height left over after the Continue and
                    // Close buttons, which keeps those buttons at the bottom of the column.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(
                                start = StcTheme.dimens.grid_2,
                                end = StcTheme.dimens.grid_2,
                            ),
                    ) {
                        Text(
                            text = stringResource(CommonR.string.transaction_details),
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colors.homeScreenLabels,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.button.copy(
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold,
                                letterSpacing = 0.46.sp,
                                lineHeight = 26.sp,
                            ),
                        )
                        // The service display name is inserted into the purchasing text, and an
                        // empty string is used when the service is null.
                        Text(
                            text = stringResource(R.string.purchasing_card, viewModel.service?.displayName ?: ""),
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body1.copy(
                                letterSpacing = 0.15.sp,
                                lineHeight = 18.5.sp,
                            ),
                        )
                        Spacer(Modifier.height(StcTheme.dimens.grid_2_5))
                        // The headline price is the denomination amount run through formattedPrice
                        // and placed into the currency string. The price and total rows below
                        // format it the same way.
                        Text(
                            text = stringResource(
                                CommonR.string.bhd_currency,
                                viewModel.denomination?.amount.toString().formattedPrice,
                            ),
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colors.secondary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.button.copy(
                                fontSize = 30.sp,
                                fontWeight = FontWeight.Bold,
                                letterSpacing = 0.15.sp,
                                lineHeight = 24.sp,
                            ),
                        )
                        // The receive amount appears in parentheses under the price.
                        Text(
                            text = "(" + viewModel.denomination?.receiveAmount + ")",
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colors.homeScreenLabels,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body1.copy(
                                fontWeight = FontWeight.Light,
                                letterSpacing = 0.46.sp,
                                lineHeight = 11.sp,
                            ),
                        )
                        Spacer(Modifier.height(StcTheme.dimens.grid_2_5))
                        // The dashed, rounded border surrounds only the details rows, and the
                        // inner padding keeps the text clear of the border.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.colors.background)
                                .dashedBorder(
                                    width = StcTheme.dimens.plane_1,
                                    radius = StcTheme.dimens.plane_4,
                                    color = MaterialTheme.colors.secondary,
                                )
                                .padding(
                                    start = StcTheme.dimens.grid_2,
                                    top = StcTheme.dimens.grid_1,
                                    end = StcTheme.dimens.grid_2,
                                    bottom = StcTheme.dimens.grid_1,
                                ),
                        ) {
                            Text(
                                text = stringResource(id = CommonR.string.details_with_colon),
                                modifier = Modifier.fillMaxWidth(),
                                color = MaterialTheme.colors.onBackground,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.typography.button.copy(
                                    fontWeight = FontWeight.Bold,
                                    letterSpacing = 0.15.sp,
                                    lineHeight = 22.sp,
                                ),
                            )
                            // The left half of the row holds the title because of
                            // fillMaxWidth(0.5f). The value wraps its own width after it.
                            CustomTextRow(
                                title = stringResource(id = R.string.card),
                                value = viewModel.service?.displayName ?: "",
                                titleStyle = MaterialTheme.typography.button.copy(
                                    color = MaterialTheme.colors.onBackground,
                                    letterSpacing = 0.15.sp,
                                    textAlign = TextAlign.Start,
                                    lineHeight = 22.sp,
                                ),
                                valueStyle = MaterialTheme.typography.button.copy(
                                    color = MaterialTheme.colors.onBackground,
                                    letterSpacing = 0.15.sp,
                                    lineHeight = 22.sp,
                                    fontWeight = FontWeight.Normal,
                                    textAlign = TextAlign.Start,
                                ),
                                modifierTitle = Modifier.fillMaxWidth(0.5f),
                                modifierValue = Modifier.wrapContentWidth(),
                            )
                            // The denomination row shows the receive amount, not the price.
                            CustomTextRow(
                                title = stringResource(id = R.string.denomination),
                                value = viewModel.denomination?.receiveAmount.toString(),
                                titleStyle = MaterialTheme.typography.button.copy(
                                    color = MaterialTheme.colors.onBackground,
                                    letterSpacing = 0.15.sp,
                                    textAlign = TextAlign.Start,
                                    lineHeight = 22.sp,
                                ),
                                valueStyle = MaterialTheme.typography.button.copy(
                                    color = MaterialTheme.colors.onBackground,
                                    letterSpacing = 0.15.sp,
                                    lineHeight = 22.sp,
                                    fontWeight = FontWeight.Normal,
                                    textAlign = TextAlign.Start,
                                ),
                                modifierTitle = Modifier.fillMaxWidth(0.5f),
                                modifierValue = Modifier.wrapContentWidth(),
                            )
                            // The price row repeats the formatted headline amount.
                            CustomTextRow(
                                title = stringResource(R.string.bhd_price),
                                value = stringResource(
                                    CommonR.string.bhd_currency,
                                    viewModel.denomination?.amount.toString().formattedPrice,
                                ),
                                titleStyle = MaterialTheme.typography.button.copy(
                                    color = MaterialTheme.colors.onBackground,
                                    letterSpacing = 0.15.sp,
                                    textAlign = TextAlign.Start,
                                    lineHeight = 22.sp,
                                ),
                                valueStyle = MaterialTheme.typography.button.copy(
                                    color = MaterialTheme.colors.onBackground,
                                    letterSpacing = 0.15.sp,
                                    lineHeight = 22.sp,
                                    fontWeight = FontWeight.Normal,
                                    textAlign = TextAlign.Start,
                                ),
                                modifierTitle = Modifier.fillMaxWidth(0.5f),
                                modifierValue = Modifier.wrapContentWidth(),
                            )
                            // The separator is drawn in onBackground at half alpha and divides the
                            // breakdown from the total.
                            DrawDashLine(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        top = StcTheme.dimens.grid_2,
                                        bottom = StcTheme.dimens.grid_1_5,
                                        start = StcTheme.dimens.grid_1,
                                        end = StcTheme.dimens.grid_1,
                                    ),
                                MaterialTheme.colors.onBackground.copy(alpha = 0.5f),
                            )
                            // The total uses the same denomination amount as the price row, so
                            // this screen adds no other charge. It differs only by leaving the
                            // value at the style's default font weight.
                            CustomTextRow(
                                title = stringResource(R.string.total_pay),
                                value = stringResource(
                                    CommonR.string.bhd_currency,
                                    viewModel.denomination?.amount.toString().formattedPrice,
                                ),
                                titleStyle = MaterialTheme.typography.button.copy(
                                    color = MaterialTheme.colors.onBackground,
                                    letterSpacing = 0.15.sp,
                                    textAlign = TextAlign.Start,
                                    lineHeight = 22.sp,
                                ),
                                valueStyle = MaterialTheme.typography.button.copy(
                                    color = MaterialTheme.colors.onBackground,
                                    letterSpacing = 0.15.sp,
                                    lineHeight = 22.sp,
                                    textAlign = TextAlign.Start,
                                ),
                                modifierTitle = Modifier.fillMaxWidth(0.5f),
                                modifierValue = Modifier.wrapContentWidth(),
                            )
                        }
                    }

                    // The enabled state comes from viewModel.enableContinueButton, which the reset
                    // and dismiss handlers set back to true. The click passes neither fromSuccess
                    // nor fromError, unlike the saved-card listener's calls.
                    FullWidthButton(
                        text = stringResource(CommonR.string._continue).uppercase(),
                        isEnabled = viewModel.enableContinueButton,
                        onClick = {
                            processPaymentGateways(
                                context = context,
                                gateways = viewModel.service?.gateways,
                                savedDebitCards = savedDebitCards,
                                openGateways = { gateway ->
                                    gateway?.let(onPayNowButtonClick)
                                },
                                openGatewaysWithSavedDebitCards = { gateway ->
                                    gateway?.let(onPayNowButtonClick)
                                },
                            )
                        },
                    )
                    // Close calls onCancelButtonClick. This is a separate callback from the app
                    // bar's close button, which uses onCrossButtonClick.
                    TextButton(
                        onClick = { onCancelButtonClick() },
                        content = {
                            Text(
                                text = stringResource(CommonR.string.close).uppercase(),
                            )
                        },
                    )
                }
            }
        },
    )
}

/**
 * Maps each pay response state to UI. Every failure dialog, on dismissal, re-enables Continue and
 * resets the pay response. NoInternet and SessionExpired then also call their navigation callback.
 */
@Composable
private fun PayApiResponseListener(
    paymentApiResponseBodyState: State<NetworkResponse<PaymentResponseBody>>,
    purchaseServiceVM: PurchaseServiceVM,
    onSuccessfulFetch: (PaymentResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
) {
    when (val response = paymentApiResponseBodyState.value) {
        is NetworkResponse.Success -> {
            // Success is reset in the same composition, before the body is forwarded. A null body
            // is dropped after the reset and shows nothing.
            purchaseServiceVM.resetPayResponse()
            response.body?.let { onSuccessfulFetch(it) }
        }
        // Empty is the idle state and draws nothing.
        NetworkResponse.Empty -> {}
        // The loading dialog is composed only while the state stays Loading, so it disappears as
        // soon as any other state arrives.
        NetworkResponse.Loading -> {
            LoadingDialog(true)
        }
        // The order is: re-enable Continue, reset the response, then hand off through
        // onNoInternet.
        NetworkResponse.NoInternet -> {
            InternetDialog {
                purchaseServiceVM.enableContinueButton = true
                purchaseServiceVM.resetPayResponse()
                onNoInternet()
            }
        }
        is NetworkResponse.UnknownError -> {
            // UnknownError carries a string resource id, so its text is resolved through
            // stringResource rather than shown raw.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = {
                    purchaseServiceVM.enableContinueButton = true
                    purchaseServiceVM.resetPayResponse()
                },
                desc = stringResource(response.error),
            )
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            // The server message is shown as it is.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = {
                    purchaseServiceVM.enableContinueButton = true
                    purchaseServiceVM.resetPayResponse()
                },
                desc = response.message,
            )
        }
        is NetworkResponse.SessionExpired -> {
            // Continue is re-enabled and the response reset before onSessionExpired runs.
            SessionExpireDialog {
                purchaseServiceVM.enableContinueButton = true
                purchaseServiceVM.resetPayResponse()
                onSessionExpired()
            }
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            // Fall back to the generic error text when the API sends no message
            var message = stringResource(NetworkR.string.unknown_error)
            // Only a non-empty message replaces the fallback. An empty string counts as missing.
            if (!response.message.isNullOrEmpty()) {
                message = response.message!!
            }
            // Dismissal matches the other error branches: Continue is re-enabled and the pay
            // response reset.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = {
                    purchaseServiceVM.enableContinueButton = true
                    purchaseServiceVM.resetPayResponse()
                },
                desc = message,
            )
        }
        else -> {}
    }
}
