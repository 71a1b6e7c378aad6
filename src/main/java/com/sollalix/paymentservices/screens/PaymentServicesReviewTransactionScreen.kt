/*
 * Renders the review step of a service payment and drives the payment flow that follows. The
 * screen shows the title, amount and detail keys from the view model's display JSON, and a
 * continue button that opens the gateway bottom sheet. When the sheet reports a gateway or saved
 * card, its identifier, the service identifier and any card token are written into the view
 * model's pay request and the pay API is called. The pay response is then routed by gateway
 * identifier: debit card goes to a web view, BenefitPay sets a flag that starts the BenefitPay
 * step on the next composition, and wallet shows success at once. Success and error dialogs open
 * from view-model flags or from a payment status read through the nav controller. Each consumed
 * bottom-sheet result and network response is reset, so a later recomposition does not handle it
 * again.
 */
package com.sollalix.paymentservices.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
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
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndCloseButton
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.NotEnoughBalanceDialog
import com.sollalix.dto.DASHBOARD_RELOAD_BALANCE
import com.sollalix.dto.savedDebitCards
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.dto.response.Gateway
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.payment.OpenBenefitPayAppTest
import com.sollalix.payment.ProcessBenefitPayOrderResponseListener
import com.sollalix.payment.SavedDebitCardsListResponseListener
import com.sollalix.paymentservices.viewModels.PaymentServicesReviewTransactionVM
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.ServiceIdentifiers
import org.json.JSONObject
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.sollalix.commonui.views.CustomDescDialogBox
import com.sollalix.paymentservices.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.unit.dp
import com.sollalix.commonui.views.CustomTextRow
import com.sollalix.commonui.views.DrawDashLine
import com.sollalix.commonui.views.dashedBorder
import com.sollalix.dto.commonObjects.DetailItem
import org.json.JSONArray
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.State
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.network.converter.NetworkResponse

/**
 * Screen entry point. Navigation and result handling are passed in as callbacks.
 * bottomSheetCallbackViewModel carries the gateway sheet's selection back into this composable,
 * and openGatewaysBottomSheet opens that sheet with a prepared Gateways value.
 */
@Composable
fun PaymentServicesReviewTransactionScreen(
    navController: NavController,
    backIconClick: () -> Unit,
    onCrossButtonClick: () -> Unit,
    onSuccessfulTransaction: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    navigateToWebView: (paymentResponse: PaymentResponseBody, Gateway?, usingSavedDebitCard: Boolean) -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    openGatewaysBottomSheet: (Gateways) -> Unit,
    onAddMoney: () -> Unit
) {
    // hiltViewModel returns the same instance on every recomposition while its store owner lives.
    // The request JSON, the flags and the saved token kept on it therefore outlive each
    // composition pass.
    val vm: PaymentServicesReviewTransactionVM = hiltViewModel()
    // collectAsState turns the pay API flow into Compose state. Each new response recomposes the
    // screen, and PaymentServicesPayApiResponseListener below reacts to it.
    val paymentServicesPayApiResponseState =
        vm.paymentServicesPayApiResponse.collectAsState()

    // Captured during composition because processPaymentGateways runs inside listener callbacks,
    // where LocalContext cannot be read.
    val context = LocalContext.current

    // Shown while vm.notEnoughBalance is true. The wallet branch below sets that flag when the
    // balance check fails.
    NotEnoughBalanceDialog(
        notEnoughBalance = vm.notEnoughBalance,
        onAddMoney = onAddMoney
    )

    // Apply the gateway or saved card picked in the bottom sheet and start the payment
    when (val state =
        bottomSheetCallbackViewModel.bottomSheetStatus) {
        is BottomSheetCallback.GatewayIdentifier -> {
            // Set first because the put just below reads the value back. The pay response handler
            // also reads it later to choose among web view, BenefitPay and wallet.
            vm.gatewayIdentifier.value = state.identifier
            // The request is built by mutating the view model's JSON in place. Keys written for an
            // earlier attempt stay there unless they are overwritten or removed.
            vm.paymentServicePay.value.put(
                "gateway",
                vm.gatewayIdentifier.value
            )
            // vm.service may be null, in which case the safe call hands null to put as the service
            // identifier.
            vm.paymentServicePay.value.put(
                "service-identifier",
                vm.service?.identifier
            )
            // A plain gateway choice must not carry a card token left over from an earlier
            // saved-card selection, so the key is dropped here.
            vm.paymentServicePay.value.remove(
                "card-token"
            )
            // Cleared so the pay response handler passes false for usingSavedDebitCard when it
            // opens the web view.
            vm.savedDebitCardToken = null
            // Exact equality is used here. The response handler further down matches with contains
            // instead.
            when (state.identifier) {
                Gateway.Companion.Identifiers.Wallet.identifier -> {
                    // The wallet pays only when the balance covers it. Otherwise the
                    // not-enough-balance dialog opens and the callback status is reset too.
                    if (vm.hasEnoughBalance()) {
                        // The status is reset only after the pay API call is issued. Without the
                        // reset, the next recomposition would see the same GatewayIdentifier and
                        // call the API again.
                        vm.paymentServicesPayApi()
                        bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
                    } else {
                        vm.notEnoughBalance.value = true
                        bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
                    }
                }

                else -> {
                    // Every gateway other than wallet goes straight to the pay API, with no
                    // balance check.
                    vm.paymentServicesPayApi()
                    bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
                }
            }
        }

        is BottomSheetCallback.SavedCardBottomSheet -> {
            // A saved-card result with a null or empty token is ignored. Nothing is written, no
            // call is made, and the status is not reset, so the same result is checked again on
            // each recomposition.
            if (!state.cardToken.isNullOrEmpty()) {
                vm.gatewayIdentifier.value = state.identifier
                // Stored on the view model so the pay response handler can pass true for
                // usingSavedDebitCard when it opens the web view.
                vm.savedDebitCardToken = state.cardToken
                vm.paymentServicePay.value.put(
                    "gateway",
                    vm.gatewayIdentifier.value
                )
                vm.paymentServicePay.value.put(
                    "service-identifier",
                    vm.service?.identifier
                )
                // The card token enters the request only on this path. The GatewayIdentifier
                // branch removes it.
                vm.paymentServicePay.value.put(
                    "card-token",
                    state.cardToken
                )
                // Same order as the gateway branch: first the call, then the status reset, so the
                // selection is acted on exactly once.
                vm.paymentServicesPayApi()
                bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
            }
        }

        else -> {}
    }

    // Both flags are kept by remember, so they survive recomposition only while this composable
    // stays in the composition. They are not stored on the view model.
    var shouldStartProcessForBenefitPay by remember { mutableStateOf(false) }
    var showInvalidDialog by remember { mutableStateOf(false) }

    // Set by the pay response handler. The flag is cleared during the same pass it is read, which
    // recomposes again with it false. OpenBenefitPayAppTest is therefore part of the composition
    // for one pass only.
    if (shouldStartProcessForBenefitPay) {
        shouldStartProcessForBenefitPay = false

        // The safe-call chain yields null when the stored body, its BenefitPay data or the QR data
        // is missing. isNullOrEmpty treats null and "" alike, so all three cases, and an empty QR
        // string, go to the invalid-QR dialog.
        if (vm.paymentServicesPayResponseBody.value?.benefitPayGatewayData?.qrData.isNullOrEmpty()
                .not()
        ) {
            // The callback's value is handed to setProcessBenefitPayOrderRequest. The order result
            // then comes back through processBenefitOrderResponse, collected just below.
            OpenBenefitPayAppTest(
                benefitGatewayData = vm.paymentServicesPayResponseBody.value?.benefitPayGatewayData,
                onCallBack = {
                    vm.setProcessBenefitPayOrderRequest(it)
                }
            )
        } else {
            // The error dialog is drawn by the showInvalidDialog block further down.
            showInvalidDialog = true
        }
    }

    // Collected separately from the pay API response because the BenefitPay order is a second
    // request, made after the pay call.
    val processBenefitPayOrderResponseState =
        vm.processBenefitOrderResponse.collectAsState()

    // The invalid-QR dialog stays up until OK clears the flag. No view-model state changes here.
    if (showInvalidDialog) {
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
            positiveButtonClick = {
                showInvalidDialog = false
            },
            desc = stringResource(com.sollalix.commonui.R.string.qr_data_invalid)
        )
    }

    // The BenefitPay order result feeds the same dialogs as the rest of the flow. Success sets
    // showSuccessDialog, and an error text goes to failureDialogMessage, so the blocks below show
    // both. resetResponse also re-enables the continue button.
    ProcessBenefitPayOrderResponseListener(
        processBenefitPayOrderResponse = processBenefitPayOrderResponseState,
        resetResponse = {
            vm.enableContinueButton = true
            vm.resetProcessBenefitPayOrderResponse()
        },
        onSuccessfulTransaction = { vm.showSuccessDialog.value = true },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
        errorDialog = { vm.failureDialogMessage.value = it }
    )

    // Two sources open the success dialogs: the view-model flag, or a status of 10 read through
    // navController. Either one is enough.
    if (vm.showSuccessDialog.value || vm.getPaymentStatus(navController) == 10) {

        // Shared by every success dialog. Each dialog's OK button first sets showSuccessDialog to
        // false and then calls this, which removes the status key and then runs
        // onSuccessfulTransaction.
        val navigateAndRemoveKey = {
            vm.removePaymentStatusKey(navController)
            onSuccessfulTransaction()
        }
        // The dialog is chosen by exact service identifier. A null service, or any identifier not
        // listed, falls to the ding dialog.
        when (vm.service?.identifier) {
            // The prepaid dialogs look up the phone number in the display keys. A missing entry
            // makes the dialog throw while composing.
            ServiceIdentifiers.STC_PREPAID.value,
            ServiceIdentifiers.ZAIN_PREPAID.value,
            ServiceIdentifiers.BATELCO_PREPAID.value -> {
                PrepaidSuccessDialog(vm, navigateAndRemoveKey)
            }
            // Postpaid services of all three listed operators share one dialog that shows the
            // amount and the phone number.
            ServiceIdentifiers.StcPostpaid.value,
            ServiceIdentifiers.ZAIN_POSTPAID.value,
            ServiceIdentifiers.BATELCO_POSTPAID.value -> {
                PostPaidSuccessDialog(vm, navigateAndRemoveKey)
            }
            // The EWA dialog uses the account number label as its lookup key instead of the phone
            // number.
            ServiceIdentifiers.STC_EWA.value  -> {
                EwaPaySuccessDialog(vm, navigateAndRemoveKey)
            }
            ServiceIdentifiers.STC_MENA.value  -> {
                MenaPaySuccessDialog(vm, navigateAndRemoveKey)
            }
            // The GoCard dialog uses the card number label as its lookup key.
            ServiceIdentifiers.BAHRAIN_BUS_GO_CARD.value  -> {
                BahrainBusGoCardServiceScreenPaySuccessDialog(vm,navigateAndRemoveKey)
            }
            ServiceIdentifiers.RHF.value -> {
                RhfSuccessDialog(vm, navigateAndRemoveKey)
            }
            else -> {
                DingPaymentSuccessDialog(vm, navigateAndRemoveKey)
            }
        }
    }

    // The error dialog opens on a non-empty failure message or on a status of 11. When it opens
    // from the status alone, the message is null and desc receives null.
    if (!vm.failureDialogMessage.value.isNullOrEmpty() || vm.getPaymentStatus(navController) == 11) {
        // Despite its name, this lambda does not navigate. It removes the status key and clears
        // the message, and the dialog's OK button runs it.
        val popBackStack = {
            vm.removePaymentStatusKey(navController)
            vm.failureDialogMessage.value  = null
        }
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
            positiveButtonClick = popBackStack,
            desc = vm.failureDialogMessage.value
        )
    }

    // The listener resets a Success response before it calls this lambda. The lambda therefore
    // runs once per response, even if the screen recomposes.
    PaymentServicesPayApiResponseListener(
        paymentServicesPayApiResponseState,
        vm,
        { response ->
            vm.paymentServicesPayResponseBody.value = response

            // Matched with contains, in the order debit card, BenefitPay, wallet. An identifier
            // that contains none of the three gets no follow-up after the response.
            if (vm.gatewayIdentifier.value?.contains(Gateway.Companion.Identifiers.DebitCard.identifier) == true) {
                // The gateway object is found by exact identifier among the service's gateways and
                // is null when none matches. The last argument is true only when a saved card
                // token was chosen.
                navigateToWebView(
                    response,
                    vm.service?.gateways?.firstOrNull { it.identifier == vm.gatewayIdentifier.value },
                    vm.savedDebitCardToken != null
                )
            } else if (vm.gatewayIdentifier.value?.contains(Gateway.Companion.Identifiers.BenefitPay.identifier) == true) {
                // Defers the BenefitPay step to the next composition. OpenBenefitPayAppTest is a
                // composable and cannot be called from this callback.
                shouldStartProcessForBenefitPay = true
            } else if (vm.gatewayIdentifier.value?.contains(Gateway.Companion.Identifiers.Wallet.identifier) == true) {
                // The wallet needs no external step, so the pay response alone opens the success
                // dialog. DASHBOARD_RELOAD_BALANCE is a top-level var set here for code elsewhere
                // to read.
                vm.showSuccessDialog.value = true
                DASHBOARD_RELOAD_BALANCE = true
            }
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    // Handles the saved-cards fetch that can come before the gateway sheet. Success and error both
    // end in processPaymentGateways and differ only in the fromSuccess or fromError flag. The
    // error path uses whatever savedDebitCards already held.
    SavedDebitCardsListResponseListener(
        savedDebitCardsListResponseState = vm.savedDebitCardsListResponse.collectAsState(),
        resetResponse = {
            vm.enableContinueButton = true
            vm.resetSavedDebitCardsListResponse()
        },
        onSuccessfulFetch = { savedDebitCardsListResponseBody ->
            savedDebitCardsListResponseBody.cardList?.let {
                // savedDebitCards is replaced only when cardList is non-null. A null list keeps
                // the previous value, which is then passed to processPaymentGateways.
                savedDebitCards = it
            }

            processPaymentGateways(
                context = context,
                gateways = vm.gateways,
                savedDebitCards = savedDebitCards,
                fromSuccess = true,
                openGateways = {
                    it?.let(openGatewaysBottomSheet)
                },
                openGatewaysWithSavedDebitCards = {
                    it?.let(openGatewaysBottomSheet)
                }
            )
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
        onError = {
            processPaymentGateways(
                context = context,
                gateways = vm.gateways,
                savedDebitCards = savedDebitCards,
                fromError = true,
                openGateways = {
                    it?.let(openGatewaysBottomSheet)
                },
                openGatewaysWithSavedDebitCards = {
                    it?.let(openGatewaysBottomSheet)
                }
            )
        }
    )

    // The title falls back to "" when the view model has no service.
    Scaffold(
        topBar = {
            AppBarWithRoundedCornerAndCloseButton(
                title = vm.service?.displayName ?: "",
                backIconClick = backIconClick,
                onCloseButtonClick = onCrossButtonClick
            )
        },
        backgroundColor = MaterialTheme.colors.background
    ) {

        // The outer column holds the scrolling content first and the two buttons after it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = StcTheme.dimens.grid_4_5,
                    vertical = StcTheme.dimens.grid_3
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // weight(1f) gives the scrolling column all the height the buttons leave. Continue and
            // Back therefore stay at the bottom, and the review content scrolls above them.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = StcTheme.dimens.grid_0_5)
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(com.sollalix.commonui.R.string.review_your_transaction),
                    style = MaterialTheme.typography.h2.copy(
                        color = MaterialTheme.colors.primary,
                        fontWeight = FontWeight.W700,
                        letterSpacing = 0.46.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 26.sp
                    )
                )

                // Every service uses this one review layout. Its content comes entirely from
                // paymentServiceDisplay.
                PostPaidPaymentLayout(vm)

                // Bottom gap of two grid_5 steps, so the last row is not crowded against the
                // buttons when scrolled to the end.
                Spacer(Modifier.height(StcTheme.dimens.grid_5 * 2))

            }

            // isEnabled reads vm.enableContinueButton. The listeners above set it back to true
            // each time they reset a response.
            FullWidthButton(
                text = stringResource(com.sollalix.commonui.R.string._continue).uppercase(),
                // Opens the gateways sheet, fetching the saved debit cards first where they apply.
                onClick = ReviewTransactionContinueClick(vm, context, openGatewaysBottomSheet),
                isEnabled = vm.enableContinueButton
            )

            // Calls the same backIconClick as the app bar's back icon.
            TextButton(onClick = { backIconClick() }) {
                Text(
                    text = stringResource(com.sollalix.commonui.R.string.back),
                    style = StcTheme.typography.h6.copy(
                        color = StcTheme.colors.primary,
                        fontSize = 20.sp
                    )
                )
            }
        }
    }
}

/**
 * Success dialog for the RHF service. It has no title and shows a fixed message with the paid
 * amount below it in bold.
 */
@Composable
fun RhfSuccessDialog(
    paymentServicesReviewTransactionVM: PaymentServicesReviewTransactionVM,
    onSuccessfulTransaction: () -> Unit
) {
    // OK clears showSuccessDialog before calling onSuccessfulTransaction, which for this screen is
    // the shared navigateAndRemoveKey lambda.
    CustomDescDialogBox(
        type = CustomDialogTypes.SUCCESS_DIALOG,
        positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
        positiveButtonClick = {
            paymentServicesReviewTransactionVM.showSuccessDialog.value = false
            onSuccessfulTransaction()
        },
        content = {
            Text(
                text = stringResource(id = R.string.rhf_success_dialog_desc),
                modifier = Modifier
                    .align(CenterHorizontally),
                style = MaterialTheme.typography.h3.copy(color = MaterialTheme.colors.onBackground, letterSpacing = 0.4.sp, textAlign = TextAlign.Center, lineHeight = 22.36.sp)
            )
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.secondary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W700,
                            fontStyle = MaterialTheme.typography.h1.fontStyle
                        )
                    ) {
                        // The amount is printed as stored in the display JSON, with no formatting
                        // or currency added here.
                        append(paymentServicesReviewTransactionVM.paymentServiceDisplay.value.get("amount").toString())
                    }
                },
                modifier = Modifier
                    .align(CenterHorizontally),
                style = MaterialTheme.typography.h3.copy(color = MaterialTheme.colors.onBackground, letterSpacing = 0.4.sp, lineHeight = 18.36.sp),
                textAlign = TextAlign.Center
            )
        }
    )
}

/**
 * Success dialog for postpaid bills. It shows the amount and then the phone number taken from the
 * display keys.
 */
@Composable
fun PostPaidSuccessDialog(
    paymentServicesReviewTransactionVM: PaymentServicesReviewTransactionVM,
    onSuccessfulTransaction: () -> Unit
) {
    // Used for context.getString, which supplies the lookup key inside the "keys" object.
    val ctx = LocalContext.current
    CustomDescDialogBox(
        type = CustomDialogTypes.SUCCESS_DIALOG,
        title = stringResource(id = R.string.post_paid_bill_paid),
        positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
        positiveButtonClick = {
            paymentServicesReviewTransactionVM.showSuccessDialog.value = false
            onSuccessfulTransaction()
        },
        content = {
            Text(
                text = stringResource(id = R.string.you_have_successfully_paid_post_bill),
                modifier = Modifier
                    .align(CenterHorizontally),
                style = MaterialTheme.typography.h3.copy(color = MaterialTheme.colors.onBackground, letterSpacing = 0.4.sp, textAlign = TextAlign.Center, lineHeight = 22.36.sp)
            )
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.secondary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W700,
                            fontStyle = MaterialTheme.typography.h1.fontStyle
                        )
                    ) {
                        // The amount gets the bold secondary span. The text appended after it uses
                        // the Text's base style.
                        append(paymentServicesReviewTransactionVM.paymentServiceDisplay.value.get("amount").toString())
                    }
                    // Entries in "keys" are named by localized label text. The lookup uses the
                    // phone number label string as the key, so the entry must be named exactly as
                    // that resource reads in the current locale.
                    append(" ${stringResource(com.sollalix.commonui.R.string.for_without_colon)}${paymentServicesReviewTransactionVM.paymentServiceDisplay.value.getJSONObject("keys").get(ctx.getString(com.sollalix.commonui.R.string.phone_number_n_capital_without_colon))}.")
                },
                modifier = Modifier
                    .align(CenterHorizontally),
                style = MaterialTheme.typography.h3.copy(color = MaterialTheme.colors.onBackground, letterSpacing = 0.4.sp, lineHeight = 18.36.sp),
                textAlign = TextAlign.Center
            )
        }
    )
}

// Success dialog after a prepaid recharge: shows the recharged phone number and the amount.
@Composable
fun PrepaidSuccessDialog(
    paymentServicesReviewTransactionVM: PaymentServicesReviewTransactionVM,
    onSuccessfulTransaction: (() -> Unit),
) {
    // Gives getString for the label used as the lookup key into "keys".
    val context = LocalContext.current
    // The title reads recharge_success. The first Text puts the phone number between the success
    // message and the "with" text, and the second Text shows the amount.
    CustomDescDialogBox(
        type = CustomDialogTypes.SUCCESS_DIALOG,
        title = stringResource(R.string.recharge_success),
        positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
        positiveButtonClick = {
            paymentServicesReviewTransactionVM.showSuccessDialog.value = false
            onSuccessfulTransaction()
        },
        content = {
            Text(
                text =
                    stringResource(R.string.you_have_successfully_recharged) +
                        " " +
                        paymentServicesReviewTransactionVM.paymentServiceDisplay.value.getJSONObject("keys").get(context.getString(com.sollalix.commonui.R.string.phone_number_n_capital_without_colon)) +
                        " " +
                        stringResource(R.string.with),
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                style = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.onBackground,
                    letterSpacing = 0.4.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.36.sp
                )
            )

            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.secondary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W700,
                            fontStyle = MaterialTheme.typography.h1.fontStyle,
                        )
                    ) {
                        // get throws JSONException if "amount" is absent. Numbers are printed as
                        // JSONObject stores them, so a parsed 5.0 shows as "5.0".
                        append(paymentServicesReviewTransactionVM.paymentServiceDisplay.value.get("amount").toString())
                    }
                },
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.onBackground,
                    letterSpacing = 0.4.sp,
                    lineHeight = 18.36.sp
                )
            )
        }
    )
}

// Success dialog after an EWA bill payment: shows the amount and the account number.
@Composable
fun EwaPaySuccessDialog(
    paymentServicesReviewTransactionVM: PaymentServicesReviewTransactionVM,
    onSuccessfulTransaction: (() -> Unit),
) {
    // Needed to turn the account number label into the key used to look up "keys".
    val context = LocalContext.current
    CustomDescDialogBox(
        type = CustomDialogTypes.SUCCESS_DIALOG,
        title = stringResource(R.string.ewa_bill_paid),
        positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
        positiveButtonClick = {
            paymentServicesReviewTransactionVM.showSuccessDialog.value = false
            onSuccessfulTransaction()
        },
        content = {
            Text(
                text =
                    stringResource(R.string.you_have_successfully_paid_ewa_bill_for),
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                style = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.onBackground,
                    letterSpacing = 0.4.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.36.sp
                )
            )

            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.secondary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W700,
                            fontStyle = MaterialTheme.typography.h1.fontStyle,
                        )
                    ) {
                        // The amount comes first in bold. The account number then follows in the
                        // plain style, after the for_account_number text.
                        append(paymentServicesReviewTransactionVM.paymentServiceDisplay.value.get("amount").toString())
                    }

                    // Like the other dialogs, the key is the localized account number label. A
                    // locale whose label differs from the name in the JSON makes get throw.
                    append(
                        " " +
                            stringResource(com.sollalix.commonui.R.string.for_account_number) +
                            " " +
                            paymentServicesReviewTransactionVM.paymentServiceDisplay.value.getJSONObject("keys").get(context.getString(com.sollalix.commonui.R.string.account_number))
                    )
                },
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.onBackground,
                    letterSpacing = 0.4.sp,
                    lineHeight = 18.36.sp
                ),
            )
        }
    )
}

// The payment success dialogs: the Mena bill paid dialog and the Bahrain bus GoCard top-up dialog.
// Each shows a title, a message, the paid amount and the account detail from the view model.
@Composable
fun MenaPaySuccessDialog(
    paymentServicesReviewTransactionVM: PaymentServicesReviewTransactionVM,
    onSuccessfulTransaction: () -> Unit
) {
    // Supplies getString for the phone number label used as the key.
    val context = LocalContext.current
    CustomDescDialogBox(
        type = CustomDialogTypes.SUCCESS_DIALOG,
        title = stringResource(id = R.string.mena_bill_paid),
        positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
        positiveButtonClick = {
            paymentServicesReviewTransactionVM.showSuccessDialog.value = false
            onSuccessfulTransaction()
        },
    content = {
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.you_have_successfully_paid_mena_bill_for),
            style = MaterialTheme.typography.h3.copy(
                MaterialTheme.colors.onBackground,
                letterSpacing = 0.4.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.36.sp
            )
        )
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = buildAnnotatedString {
                // The span covers only the amount. The for text and the phone number added after
                // it take the Text's h3 style.
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colors.secondary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W700,
                        fontStyle = MaterialTheme.typography.h1.fontStyle
                    )
                ) {
                    // Uses get then toString, so any stored type is printed, and a missing
                    // "amount" throws.
                    append(
                        paymentServicesReviewTransactionVM.paymentServiceDisplay.value.get(
                            "amount"
                        ).toString()
                    )
                }
                // This builds " for <value>" after the amount, giving for example "2.5 for
                // 12345678". JSONObject.get throws if "keys" or the label is missing.
                append(
                    " ${
                        stringResource(id = com.sollalix.commonui.R.string.for_without_colon)
                    } ${
                        paymentServicesReviewTransactionVM.paymentServiceDisplay.value.getJSONObject(
                            "keys"
                        ).get(
                            context.getString(
                                com.sollalix.commonui.R.string.phone_number_n_capital_without_colon
                            )
                        )
                    }"
                )
            },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3.copy(
                MaterialTheme.colors.onBackground,
                letterSpacing = 0.4.sp,
                lineHeight = 18.36.sp
            )
        )
    })
}

/**
 * Top-up success dialog. Same layout as the Mena dialog, but the account detail is looked up with
 * the card number label.
 */
@Composable
fun BahrainBusGoCardServiceScreenPaySuccessDialog(
    paymentServicesReviewTransactionVM: PaymentServicesReviewTransactionVM,
    onSuccessfulTransaction: () -> Unit
) {
    // Needed for getString of the card number label inside the annotated string.
    val context = LocalContext.current
    CustomDescDialogBox(
        type = CustomDialogTypes.SUCCESS_DIALOG,
        title = stringResource(id = R.string.top_up_successful),
        positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
        positiveButtonClick = {
            paymentServicesReviewTransactionVM.showSuccessDialog.value = false
            onSuccessfulTransaction()
        },
    content = {
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.you_have_successfully_topped_up_amount_of),
            style = MaterialTheme.typography.h3.copy(
                MaterialTheme.colors.onBackground,
                letterSpacing = 0.4.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.36.sp
            )
        )
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colors.secondary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W700,
                        fontStyle = MaterialTheme.typography.h1.fontStyle
                    )
                ) {
                    // The bold amount comes first. The " for <card>" text after it is plain.
                    append(
                        paymentServicesReviewTransactionVM.paymentServiceDisplay.value.get(
                            "amount"
                        ).toString()
                    )
                }
                // The string template puts one space on each side of the for text. An amount of 3
                // and a card 9988 would read "3 for 9988".
                append(
                    " ${
                        stringResource(id = com.sollalix.commonui.R.string.for_without_colon)
                    } ${
                        paymentServicesReviewTransactionVM.paymentServiceDisplay.value.getJSONObject(
                            "keys"
                        ).get(
                            context.getString(
                                com.sollalix.commonui.R.string.card_number
                            )
                        )
                    }"
                )
            },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3.copy(
                MaterialTheme.colors.onBackground,
                letterSpacing = 0.4.sp,
                lineHeight = 18.36.sp
            )
        )
    })
}

// Success dialog shown after a ding payment, with the paid amount and the phone number.
@Composable
fun DingPaymentSuccessDialog(
    paymentServicesReviewTransactionVM: PaymentServicesReviewTransactionVM,
    onSuccessfulTransaction: () -> Unit,
) {
    // Used to resolve the phone number label that keys the "keys" lookup.
    val context = LocalContext.current
    // The ding dialog is the fallback for every identifier not matched on the main screen, so it
    // also shows for a null service.
    CustomDescDialogBox(
        type = CustomDialogTypes.SUCCESS_DIALOG,
        title = stringResource(id = R.string.transaction_processed),
        positiveButtonText = stringResource(id = com.sollalix.commonui.R.string.ok),
        positiveButtonClick = {
            paymentServicesReviewTransactionVM.showSuccessDialog.value = false
            onSuccessfulTransaction()
        },
        content = {
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = buildAnnotatedString {
                    // The whole text is one annotated string, so each segment carries its own
                    // h3-based SpanStyle instead of relying on separate Texts.
                    withStyle(
                        style = SpanStyle(
                            fontSize = MaterialTheme.typography.h3.fontSize,
                            fontWeight = MaterialTheme.typography.h3.fontWeight,
                            fontStyle = MaterialTheme.typography.h3.fontStyle,
                            color = MaterialTheme.colors.onBackground
                        )
                    ) {
                        // The description takes the onBackground colour. The amount segment that
                        // follows switches to the secondary colour at weight W500.
                        append(
                            stringResource(id = R.string.denominations_pay_success_dialog_desc)
                        )
                    }
                    withStyle(
                        style = SpanStyle(
                            fontSize = MaterialTheme.typography.h3.fontSize,
                            fontWeight = FontWeight.W500,
                            fontStyle = MaterialTheme.typography.h3.fontStyle,
                            color = MaterialTheme.colors.secondary
                        )
                    ) {
                        // The amount is padded on both sides, and the next segment also starts
                        // with a space, so two spaces come before the "for" word.
                        append(
                            " " +
                                paymentServicesReviewTransactionVM.paymentServiceDisplay.value["amount"] +
                                " "
                        )
                    }
                    // The unstyled tail adds the for text, the phone number and a closing period.
                    // The index operator calls get, so a missing phone entry throws while
                    // composing.
                    append(
                        " ${stringResource(id = com.sollalix.commonui.R.string.for_without_colon)} " +
                            paymentServicesReviewTransactionVM.paymentServiceDisplay.value.getJSONObject(
                                "keys"
                            )[context.getString(com.sollalix.commonui.R.string.phone_number_n_capital_without_colon)].toString() +
                            "."
                    )
                },
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.onBackground,
                    letterSpacing = 0.4.sp,
                    lineHeight = 18.36.sp
                )
            )
        },
    )
}

/**
 * Expects paymentServiceDisplay.value to hold "title", "amount" and "keys"; a missing field makes
 * get or getJSONObject throw JSONException.
 */
@Composable
fun PostPaidPaymentLayout(paymentServicesReviewTransactionVM: PaymentServicesReviewTransactionVM) {
    // The indexing operator on the display JSON calls get, so a missing "title" throws rather than
    // printing "null".
    Text(
        text = paymentServicesReviewTransactionVM.paymentServiceDisplay.value["title"].toString(),
        modifier = Modifier.padding(top = StcTheme.dimens.grid_2),
        style = MaterialTheme.typography.h3.copy(
            color = MaterialTheme.colors.onBackground,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 18.5.sp
        )
    )
    // The large amount headline. The same value is repeated as the total row at the bottom of the
    // card.
    Text(
        text = paymentServicesReviewTransactionVM.paymentServiceDisplay.value["amount"].toString(),
        style = MaterialTheme.typography.h3.copy(
            color = MaterialTheme.colors.secondary,
            fontSize = 30.sp,
            fontWeight = FontWeight.W800,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    )
    // Card holding the details list and the total, inset by grid_1 on each side.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = StcTheme.dimens.grid_1,
                top = StcTheme.dimens.grid_1_5,
                end = StcTheme.dimens.grid_1
            ),
        shape = RoundedCornerShape(StcTheme.dimens.grid_1_5),
        backgroundColor = MaterialTheme.colors.background,
        elevation = StcTheme.dimens.grid_2,
        content = {
            Column {
                // The dashed border sits inside the card. The padding after it keeps the text off
                // that border.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.background)
                        .dashedBorder(
                            StcTheme.dimens.plane_1,
                            StcTheme.dimens.plane_4,
                            MaterialTheme.colors.secondary,
                        )
                        .padding(horizontal = StcTheme.dimens.grid_2, vertical = StcTheme.dimens.grid_2) // space around the inner border
                ) {
                    Text(
                        text = stringResource(R.string.details) + ":",
                        style = MaterialTheme.typography.button.copy(
                            color = MaterialTheme.colors.onBackground,
                            fontWeight = FontWeight.W700,
                            lineHeight = 22.sp,
                            textAlign = TextAlign.Start
                        )
                    )
                    // Gap between the "Details:" heading and the first key row.
                    Spacer(Modifier.height(StcTheme.dimens.grid_2))
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(5.dp)
                    ) {
                        // The keys object is written out to a string and parsed again. The rows
                        // are read from this copy, not from the view model's object.
                        val keyString = paymentServicesReviewTransactionVM.paymentServiceDisplay.value.getJSONObject("keys").toString()
                        val jo = JSONObject(keyString.trim())
                        // names() gives the key names as a JSONArray. The loop visits them by
                        // index and turns each pair into a detail row.
                        val keys: JSONArray = jo.names() as JSONArray
                        for (i in 0 until keys.length()) {
                            val key = keys.getString(i)
                            // getString reads each value as text, so a value that is not a string
                            // is rendered by its string form.
                            val value = jo.getString(key)
                            // Entries whose value is "" get no row. With keys {"Account": "123",
                            // "Note": ""}, only Account is shown.
                            if (value.isNotEmpty()) {
                                DetailItemCard(
                                    DetailItem(key, value)
                                )
                            }
                        }
                    }
                    // Dashed divider at half alpha between the details and the total row.
                    DrawDashLine(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = StcTheme.dimens.grid_1_5, bottom = StcTheme.dimens.grid_1_5),
                        MaterialTheme.colors.onBackground.copy(alpha = 0.5f)
                    )
                    // Total row built from the same "amount" as the headline, so both always show
                    // the same text.
                    CustomTextRow(
                        title = stringResource(R.string.total_to_pay),
                        value = paymentServicesReviewTransactionVM.paymentServiceDisplay.value["amount"].toString(),
                        titleStyle = MaterialTheme.typography.button.copy(
                            color = MaterialTheme.colors.onBackground,
                            letterSpacing = 0.15.sp,
                            fontWeight = FontWeight.W700,
                            lineHeight = 22.sp,
                            textAlign = TextAlign.Start
                        ),
                        valueStyle = MaterialTheme.typography.button.copy(
                            color = MaterialTheme.colors.onBackground,
                            letterSpacing = 0.15.sp,
                            fontWeight = FontWeight.W700,
                            lineHeight = 22.sp,
                            textAlign = TextAlign.Right
                        ),
                    )
                }

            }
        }
    )

}

// Card that shows a detail item's key and value, laying them out
// in a column when the value wraps across lines and in a row otherwise.
@Composable
private fun DetailItemCard(item: DetailItem) {
    // lineCount starts at 1, so the first layout is the row. The row's value Text writes its
    // measured line count back here. Two or more lines recompose into the column, and since the
    // column's Texts do not report line counts, the item stays a column from then on.
    var lineCount by remember { mutableStateOf(1) }
    // Display key and value in column if the value is too large and needs to break.
    if (lineCount >= 2) {
        // In the column, key and value each take the full width, which gives a long value more
        // room per line.
        Column(
            verticalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            Text(
                text = "${item.key}:",
                style = MaterialTheme.typography.h4.copy(
                    fontWeight = FontWeight.W500,
                    fontSize = 10.sp,
                ),
                textAlign = TextAlign.Start,
                color = MaterialTheme.colors.onBackground,
                lineHeight = 18.sp,
                letterSpacing = 0.15.sp,
            )
            Text(
                text = item.value,
                style = MaterialTheme.typography.h4.copy(
                    fontWeight = FontWeight.W400,
                    fontSize = 10.sp,
                ),
                textAlign = TextAlign.Start,
                color = MaterialTheme.colors.onBackground,
                lineHeight = 18.sp,
                letterSpacing = 0.15.sp,
            )
        }
    } else {
        // In the row, key and value each get weight 1f, so the value is measured against half the
        // width.
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "${item.key}:",
                style = MaterialTheme.typography.h4.copy(
                    fontWeight = FontWeight.W500,
                    fontSize = 10.sp,
                ),
                textAlign = TextAlign.Start,
                color = MaterialTheme.colors.onBackground,
                lineHeight = 18.sp,
                letterSpacing = 0.15.sp,
                modifier = Modifier.weight(1f),
            )
            // onTextLayout runs after each layout of the value. A value that wraps at half width
            // sets lineCount to 2 or more and switches the item to the column.
            Text(
                text = item.value,
                style = MaterialTheme.typography.h4.copy(
                    fontWeight = FontWeight.W400,
                    fontSize = 10.sp,
                ),
                textAlign = TextAlign.End,
                color = MaterialTheme.colors.onBackground,
                lineHeight = 18.sp,
                letterSpacing = 0.15.sp,
                modifier = Modifier.weight(1f),
                onTextLayout = { result ->
                    lineCount = result.lineCount
                },
            )
        }
    }
}

// Reacts to the pay API response and shows the matching dialog.
@Composable
fun PaymentServicesPayApiResponseListener(
    paymentServicesPayApiResponseBodyState: State<NetworkResponse<PaymentResponseBody>>,
    paymentServicesReviewTransactionVM: PaymentServicesReviewTransactionVM,
    onSuccessfulFetch: (PaymentResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {

    // Each branch draws while the state holds that response, so loading and error dialogs stay up
    // until the response is reset or replaced.
    when (val paymentServicesPayApiResponseBody = paymentServicesPayApiResponseBodyState.value) {
        is NetworkResponse.Success -> {
            // Reset first, so a recomposition caused by the caller's handling does not see Success
            // again. The !! throws if a Success arrives with a null body.
            paymentServicesReviewTransactionVM.resetPaymentServicesPayApiResponse()
            onSuccessfulFetch(paymentServicesPayApiResponseBody.body!!)
        }

        // Empty is the resting state after a reset, and nothing is drawn.
        NetworkResponse.Empty -> Unit

        NetworkResponse.Loading -> {
            // Shown for as long as the state stays Loading. It has no dismiss action of its own.
            LoadingDialog(true)
        }

        NetworkResponse.NoInternet -> {
            // The button re-enables continue and resets the response before handing control to
            // onNoInternet, so the dialog does not come back on return.
            InternetDialog(positiveButtonClick = {
                paymentServicesReviewTransactionVM.enableContinueButton = true
                paymentServicesReviewTransactionVM.resetPaymentServicesPayApiResponse()
                onNoInternet()
            })
        }

        is NetworkResponse.UnknownError -> {
            // UnknownError carries a string resource id, not text, and it is resolved through
            // stringResource.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    paymentServicesReviewTransactionVM.enableContinueButton = true
                    paymentServicesReviewTransactionVM.resetPaymentServicesPayApiResponse()
                },
                desc = stringResource(
                    id = paymentServicesPayApiResponseBody.error
                )
            )
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // Services other than Ding get a plain error dialog whose OK re-enables continue and
            // resets the response. Ding gets its own dialog instead.
            if (paymentServicesReviewTransactionVM.service?.identifier != ServiceIdentifiers.Ding.value) {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = R.string.ok),
                    positiveButtonClick = {
                        paymentServicesReviewTransactionVM.enableContinueButton = true
                        paymentServicesReviewTransactionVM.resetPaymentServicesPayApiResponse()
                    },
                    desc = paymentServicesPayApiResponseBody.message
                )
            } else {
                // DingFailureDialogBox receives the view model together with the message, and any
                // reset or re-enable happens in that composable.
                DingFailureDialogBox(
                    paymentServicesReviewTransactionVM = paymentServicesReviewTransactionVM,
                    networkResponse = paymentServicesPayApiResponseBody.message

                )
            }
        }

        is NetworkResponse.SessionExpired -> {
            // Resets and re-enables before calling onSessionExpired, matching the no-internet
            // branch.
            SessionExpireDialog(
                positiveButtonClick = {
                    paymentServicesReviewTransactionVM.enableContinueButton = true
                    paymentServicesReviewTransactionVM.resetPaymentServicesPayApiResponse()
                    onSessionExpired()
                }
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // Same split as the message error above, but the button reads Retry. Pressing it only
            // resets and re-enables continue. It does not call the pay API again.
            if (paymentServicesReviewTransactionVM.service?.identifier != ServiceIdentifiers.Ding.value) {
                CustomDialogBox(
                    type = CustomDialogTypes.ERROR_DIALOG,
                    positiveButtonText = stringResource(id = R.string.retry),
                    positiveButtonClick = {
                        paymentServicesReviewTransactionVM.enableContinueButton = true
                        paymentServicesReviewTransactionVM.resetPaymentServicesPayApiResponse()
                    },
                    desc = paymentServicesPayApiResponseBody.message
                )
            } else {
                // Ding failures with an error code go to the same Ding dialog as message errors.
                DingFailureDialogBox(
                    paymentServicesReviewTransactionVM = paymentServicesReviewTransactionVM,
                    networkResponse = paymentServicesPayApiResponseBody.message

                )
            }
        }

        else -> Unit
    }
}
