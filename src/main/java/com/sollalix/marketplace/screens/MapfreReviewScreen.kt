/*
 * Renders a payment review screen and drives its payment flow through the screen's view model, a
 * shared bottom-sheet callback and the response listener below. Pay Now disables itself. It then
 * opens the gateway bottom sheet directly, or first fetches saved debit cards and opens the sheet
 * from that result. The gateway picked in the sheet comes back through
 * BottomSheetCallbackViewModel, which starts the pay request. The pay response is routed by
 * gateway: debit cards go to a web view, BenefitPay goes to an external app step, and the wallet
 * goes straight to success. The success and failure dialogs read both view-model flags and a
 * payment status kept through the NavController, and their buttons set enableContinueButton back
 * to true.
 */
package com.sollalix.marketplace.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.sollalix.commonui.R as CommonUiR
import com.sollalix.commonui.processPaymentGateways
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.black_60
import com.sollalix.commonui.theme.getBlackGray
import com.sollalix.commonui.theme.getHomeScreenLabels
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndCloseButton
import com.sollalix.commonui.views.CustomDescDialogBox
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.NotEnoughBalanceDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.DASHBOARD_RELOAD_BALANCE
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.dto.response.Gateway
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.dto.savedDebitCards
import com.sollalix.marketplace.viewmodels.MapfreReviewScreenVM
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.payment.OpenBenefitPayAppTest
import com.sollalix.payment.ProcessBenefitPayOrderResponseListener
import com.sollalix.payment.SavedDebitCardsListResponseListener
import com.sollalix.paymentservices.R
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel

/**
 * The dialogs and listeners are composed before the Scaffold on every recomposition, so each one
 * reacts as soon as the state it reads changes. Navigation is left to the callback parameters.
 */
@Composable
fun MapfreReviewScreen(
    navController: NavController,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onAddMoney: () -> Unit,
    openGatewaysBottomSheet: (Gateways) -> Unit,
    navigateToWebView: (PaymentResponseBody, Gateway?, Boolean) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    // hiltViewModel ties the view model to the current navigation entry, so its flags and
    // responses survive recomposition.
    val mapfreReviewScreenVM: MapfreReviewScreenVM = hiltViewModel()
    // The pay response is collected as state, so each new value recomposes the screen and reaches
    // the listener further down.
    val mapfrePayResponse = mapfreReviewScreenVM.mapfrePayResponse.collectAsState()
    val context = LocalContext.current

    // Shows the low-balance dialog while notEnoughBalance is true; the wallet branch of the
    // bottom-sheet handling sets it.
    NotEnoughBalanceDialog(
        notEnoughBalance = mapfreReviewScreenVM.notEnoughBalance,
        onAddMoney = onAddMoney,
    )
    // A one-shot trigger, raised by the pay-response success handler when the chosen gateway is
    // BenefitPay.
    var shouldStartProcessForBenefitPay by remember {
        mutableStateOf(false)
    }
    if (shouldStartProcessForBenefitPay) {
        // Clearing the flag during composition schedules another recomposition in which this block
        // is skipped, so OpenBenefitPayAppTest is composed only once per trigger.
        shouldStartProcessForBenefitPay = false
        // The gateway data comes from paymentResponseBody and may be null. Whatever the callback
        // returns is handed back to the view model as the process-order request.
        OpenBenefitPayAppTest(mapfreReviewScreenVM.paymentResponseBody?.benefitPayGatewayData) {
            mapfreReviewScreenVM.setProcessBenefitPayOrderRequest(it)
        }
    }
    // The process-order result feeds three outcomes. Success sets isPaid, which opens the success
    // dialog. A failure message is written to failureDialogMessage, which opens the error dialog.
    // Each handled result is reset.
    val processBenefitPayOrderResponse = mapfreReviewScreenVM.processBenefitOrderResponse.collectAsState()
    ProcessBenefitPayOrderResponseListener(
        processBenefitPayOrderResponse,
        { mapfreReviewScreenVM.resetProcessBenefitPayOrderResponse() },
        { mapfreReviewScreenVM.isPaid = true },
        onSessionExpired,
        onNoInternet,
        { mapfreReviewScreenVM.failureDialogMessage.value = it }
    )
    // Payment status 10 marks a completed payment
    if (mapfreReviewScreenVM.isPaid || mapfreReviewScreenVM.getPaymentStatus(navController) == 10) {
        // OK clears both triggers: isPaid becomes false and the status key is removed. Without
        // that, the dialog would reappear on the next recomposition. It then re-enables Pay Now
        // and closes the screen.
        CustomDescDialogBox(
            type = CustomDialogTypes.SUCCESS_DIALOG,
            positiveButtonText = stringResource(CommonUiR.string.ok)
                .uppercase(),
            positiveButtonClick = {
                mapfreReviewScreenVM.enableContinueButton = true
                mapfreReviewScreenVM.isPaid = false
                mapfreReviewScreenVM.removePaymentStatusKey(navController)
                onClose()
            },
            content = {
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally), text = buildAnnotatedString {
                        append(
                            stringResource(R.string.you_have_successfully_purchased)
                        )
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.secondary,
                                fontWeight = FontWeight.W700,
                                fontStyle = MaterialTheme.typography.h3.fontStyle
                            )
                        ) {
                            // The leading space separates the bold package name from the resource
                            // text before it.
                            append(" ")
                            // A missing package value falls back to an empty string, so only the
                            // styled space is added.
                            append(mapfreReviewScreenVM.mapfreDisplay.getString("package") ?: "")
                        }
                        append(" for amount ")
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.secondary,
                                fontWeight = FontWeight.W700,
                                fontStyle = MaterialTheme.typography.h3.fontStyle
                            )
                        ) {
                            // The amount is passed as returned, with no fallback; the review
                            // screen shows the same value further down.
                            append(mapfreReviewScreenVM.mapfreDisplay.getString("amount"))
                        }
                    },
                    textAlign = TextAlign.Center, style = MaterialTheme.typography.h3.copy(
                        color = MaterialTheme.colors.onBackground, lineHeight = 22.sp
                    )
                )
                Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
            }
        )
    }

    // Payment status 11 marks a failed payment
    if (!mapfreReviewScreenVM.failureDialogMessage.value.isNullOrEmpty() || mapfreReviewScreenVM.getPaymentStatus(
            navController
        ) == 11
    ) {
        // When only status 11 opens this dialog, the message is null and the description is empty.
        // OK removes the status key and clears the message, so neither trigger remains.
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            positiveButtonText = stringResource(CommonUiR.string.ok),
            positiveButtonClick = {
                mapfreReviewScreenVM.enableContinueButton = true
                mapfreReviewScreenVM.removePaymentStatusKey(navController)
                mapfreReviewScreenVM.failureDialogMessage.value = null
            },
            desc = mapfreReviewScreenVM.failureDialogMessage.value
        )
    }

    // The bottom-sheet result is read during composition. Every branch that acts on it resets the
    // status afterwards, so the payment is not started again on the next recomposition.
    when (val bottomSheetStatus = bottomSheetCallbackViewModel.bottomSheetStatus) {
        is BottomSheetCallback.GatewayIdentifier -> {
            mapfreReviewScreenVM.apply {
                selectedGatewayIdentifier = bottomSheetStatus.identifier
                // The card token is cleared so a token from an earlier saved-card choice is not
                // sent with a plain gateway selection.
                savedDebitCardToken = null
                if (bottomSheetStatus.identifier == Gateway.Companion.Identifiers.Wallet.identifier) {
                    // With too little balance the status is reset and Pay Now is enabled again, so
                    // the low-balance dialog shows once and payment can be retried once the
                    // balance is enough.
                    if (mapfreReviewScreenVM.hasEnoughBalance()) {
                        // This branch is reached only when the wallet balance check passes, so the
                        // pay request runs with enough funds.
                        payMapfreAssistance()
                        bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
                    } else {
                        mapfreReviewScreenVM.notEnoughBalance.value = true
                        mapfreReviewScreenVM.enableContinueButton = true
                        bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
                    }
                } else {
                    payMapfreAssistance()
                    bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
                }
            }
        }

        is BottomSheetCallback.SavedCardBottomSheet -> {
            // A saved-card result with a null or empty token is ignored and not reset, so it stays
            // in place until another status replaces it.
            if (!bottomSheetStatus.cardToken.isNullOrEmpty()) {
                mapfreReviewScreenVM.apply {
                    selectedGatewayIdentifier = bottomSheetStatus.identifier
                    savedDebitCardToken = bottomSheetStatus.cardToken
                    payMapfreAssistance()
                    bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
                }
            }
        }

        else -> {}
    }
    // The chosen gateway is matched with contains, checked in order: debit card, then BenefitPay,
    // then wallet. An identifier that matches none of them is stored in mapfrePayResponseBody, and
    // nothing else happens.
    MapfrePayResponseListener(mapfrePayResponseState = mapfrePayResponse,
        mapfreReviewScreenVM = mapfreReviewScreenVM,
        onSuccessfulFetch = {
            mapfreReviewScreenVM.mapfrePayResponseBody = it
            if (mapfreReviewScreenVM.selectedGatewayIdentifier.contains(Gateway.Companion.Identifiers.DebitCard.identifier)) {
                // Here the gateway is found by exact identifier, so it is null if the gateways
                // list is missing or lacks that identifier. The last argument is true only when a
                // saved card token was chosen.
                val gateway = mapfreReviewScreenVM.gateways?.gateways
                    ?.firstOrNull { it.identifier == mapfreReviewScreenVM.selectedGatewayIdentifier }
                navigateToWebView(
                    it, gateway, mapfreReviewScreenVM.savedDebitCardToken != null
                )
            } else if (mapfreReviewScreenVM.selectedGatewayIdentifier.contains(Gateway.Companion.Identifiers.BenefitPay.identifier)) {
                shouldStartProcessForBenefitPay = true
            } else if (mapfreReviewScreenVM.selectedGatewayIdentifier.contains(Gateway.Companion.Identifiers.Wallet.identifier)) {
                // A wallet payment completes with the pay response itself. isPaid opens the
                // success dialog, and the top-level DASHBOARD_RELOAD_BALANCE flag is raised
                // because the balance has changed.
                mapfreReviewScreenVM.isPaid = true
                DASHBOARD_RELOAD_BALANCE = true
            }
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    // The first callback re-enables Pay Now and resets the response. The second stores the fetched
    // cards and opens the gateway sheet with fromSuccess set.
    SavedDebitCardsListResponseListener(savedDebitCardsListResponseState = mapfreReviewScreenVM.savedDebitCardsListResponse.collectAsState(),
        {
            mapfreReviewScreenVM.enableContinueButton = true
            mapfreReviewScreenVM.resetSavedDebitCardsListResponse()

        },
        {
            // A null card list leaves the previously stored savedDebitCards unchanged, so the
            // earlier cached cards are still offered.
            it.cardList.let { savedCards ->
                if (savedCards != null) {
                    savedDebitCards = savedCards
                }
            }
            processPaymentGateways(context = context,
                gateways = mapfreReviewScreenVM.gateways?.gateways,
                savedDebitCards = savedDebitCards,
                fromSuccess = true,
                openGateways = { gateways -> gateways?.let(openGatewaysBottomSheet) },
                openGatewaysWithSavedDebitCards = { gateways -> gateways?.let(openGatewaysBottomSheet) },
            )
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
        onError = {
            processPaymentGateways(context = context,
                gateways = mapfreReviewScreenVM.gateways?.gateways,
                savedDebitCards = savedDebitCards,
                fromError = true,
                openGateways = { gateways -> gateways?.let(openGatewaysBottomSheet) },
                openGatewaysWithSavedDebitCards = { gateways -> gateways?.let(openGatewaysBottomSheet) },
            )
        }
    )

    // The top bar shows serviceTitle, or an empty string when it is null, and takes both back and
    // close actions.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppBarWithRoundedCornerAndCloseButton(
                backIconClick = onBack,
                mapfreReviewScreenVM.serviceTitle ?: "",
                onClose,
                true
            )
        },
        backgroundColor = MaterialTheme.colors.background,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background)
                    .padding(StcTheme.dimens.grid_3),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // weight(1f) makes this column take the remaining height, which pins the button
                // column to the bottom of the screen.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f), horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(CommonUiR.string.review_your_transaction),
                        style = MaterialTheme.typography.h2.copy(
                            fontSize = 18.sp, fontWeight = FontWeight.W700
                        ),
                        textAlign = TextAlign.Center,
                        color = getHomeScreenLabels(MaterialTheme.colors),
                        letterSpacing = 0.46.sp,
                        lineHeight = 22.sp
                    )
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_1))
                    Text(
                        text = stringResource(
                            id = R.string.purchasing_with_param,
                            mapfreReviewScreenVM.serviceTitle ?: ""
                        ),
                        style = MaterialTheme.typography.body1.copy(
                            fontWeight = FontWeight.W500,
                            letterSpacing = 0.15.sp,
                            textAlign = TextAlign.Center
                        ),
                        color = getBlackGray()
                    )
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
                    Text(
                        text = mapfreReviewScreenVM.mapfreDisplay.getString("amount"),
                        style = MaterialTheme.typography.h4.copy(
                            fontSize = 22.sp, fontWeight = FontWeight.W700
                        ),
                        textAlign = TextAlign.Center,
                        color = MaterialTheme.colors.secondary,
                        letterSpacing = 0.15.sp
                    )
                    Spacer(modifier = Modifier.height(StcTheme.dimens.grid_2))
                    // The card wraps the review details; everything above it is the heading, the
                    // service line and the amount.
                    Card(
                        modifier = Modifier.padding(horizontal = StcTheme.dimens.grid_3),
                        elevation = 5.dp,
                        backgroundColor = MaterialTheme.colors.background
                    ) {
                        // MapfreReviewContent returns a composable lambda, which is invoked at
                        // once inside the card.
                        MapfreReviewContent(mapfreReviewScreenVM).invoke()
                    }
                }
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The flag is also checked inside onClick and set to false before anything
                    // else runs. A second tap that lands before recomposition disables the button
                    // therefore does nothing.
                    FullWidthButton(text = stringResource(R.string.pay_now),
                        isEnabled = mapfreReviewScreenVM.enableContinueButton,
                        onClick = {
                            if (mapfreReviewScreenVM.enableContinueButton) {
                                mapfreReviewScreenVM.enableContinueButton = false
                                // With no cached cards, the gateway sheet opens directly with
                                // fromError set. Otherwise the cards are fetched first, and the
                                // saved-cards listener opens the sheet once they arrive.
                                if (savedDebitCards.isNullOrEmpty()) {
                                    processPaymentGateways(context = context,
                                        gateways = mapfreReviewScreenVM.gateways?.gateways,
                                        savedDebitCards = savedDebitCards,
                                        fromSuccess = false,
                                        fromError = true,
                                        openGateways = { gateways -> gateways?.let(openGatewaysBottomSheet) },
                                        openGatewaysWithSavedDebitCards = { gateways -> gateways?.let(openGatewaysBottomSheet) },
                                    )
                                } else {
                                    mapfreReviewScreenVM.fetchSavedDebitCardsList()
                                }
                            }
                        })
                    TextButton(
                        onClick = onBack
                    ) {
                        Text(
                            modifier = Modifier.padding(16.dp),
                            text = stringResource(R.string.cancel),
                            color = black_60,
                            style = MaterialTheme.typography.caption.copy(
                                fontWeight = FontWeight.W500,
                                fontSize = 14.sp,
                                letterSpacing = 0.5.sp,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
            }
        }
    )
}

/**
 * Turns each pay-response state into one UI reaction: a callback, a loading dialog, or an error
 * dialog. Each dialog button resets the response and re-enables Pay Now.
 */
@Composable
fun MapfrePayResponseListener(
    mapfrePayResponseState: State<NetworkResponse<PaymentResponseBody>>,
    mapfreReviewScreenVM: MapfreReviewScreenVM,
    onSuccessfulFetch: (PaymentResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    when (val response = mapfrePayResponseState.value) {
        is NetworkResponse.Success -> {
            // The response is reset before the callback runs, so a Success value is acted on only
            // once even though this runs during composition.
            mapfreReviewScreenVM.resetMapfrePayResponse()
            response.body?.let(onSuccessfulFetch)
        }

        // Loading is not reset here; the dialog stays until the response state changes.
        NetworkResponse.Loading -> {
            LoadingDialog(isLoading = true)
        }

        is NetworkResponse.SessionExpired -> {
            // Confirming the dialog re-enables Pay Now and clears the response before handing off
            // to onSessionExpired.
            SessionExpireDialog {
                mapfreReviewScreenVM.enableContinueButton = true
                mapfreReviewScreenVM.resetMapfrePayResponse()
                onSessionExpired()
            }
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // Both API error kinds show their message in the same error dialog. OK re-enables Pay
            // Now and clears the response so the dialog closes.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonUiR.string.ok),
                positiveButtonClick = {
                    mapfreReviewScreenVM.enableContinueButton = true
                    mapfreReviewScreenVM.resetMapfrePayResponse()
                },
                desc = response.message
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonUiR.string.ok),
                positiveButtonClick = {
                    mapfreReviewScreenVM.enableContinueButton = true
                    mapfreReviewScreenVM.resetMapfrePayResponse()
                },
                desc = response.message
            )
        }

        is NetworkResponse.UnknownError -> {
            // Unlike the API errors, this message is held as a string resource id and resolved
            // here.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonUiR.string.ok),
                positiveButtonClick = {
                    mapfreReviewScreenVM.enableContinueButton = true
                    mapfreReviewScreenVM.resetMapfrePayResponse()
                },
                desc = stringResource(response.error)
            )
        }

        NetworkResponse.NoInternet -> {
            // Like the session dialog, this one re-enables Pay Now and clears the response before
            // calling onNoInternet.
            InternetDialog {
                mapfreReviewScreenVM.enableContinueButton = true
                mapfreReviewScreenVM.resetMapfrePayResponse()
                onNoInternet()
            }
        }

        else -> {}
    }
}
