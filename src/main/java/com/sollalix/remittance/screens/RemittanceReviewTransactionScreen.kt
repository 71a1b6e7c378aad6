/*
 * Shows the remittance review screen, where the user checks a transfer summary, confirms it and
 * pays through a chosen gateway. RemittanceReviewTransactionScreen reads the summary and payment
 * state from RemittanceReviewTransactionVM and renders them. On each composition it also reacts to
 * the shared bottom-sheet status: a picked gateway or saved card leads to an OTP request, and an
 * entered OTP leads to remittancePayApi. RemittancePayApiResponseListener and
 * RemittanceSummaryApiResponseListener turn each NetworkResponse state into a dialog or a callback
 * and reset that state afterwards. After a successful pay call, the stored gateway identifier
 * decides whether the flow goes to a web view, the BenefitPay app, or straight to the success
 * dialog.
 */
package com.sollalix.remittance.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.sollalix.commonui.R as CommonR
import com.sollalix.commonui.processPaymentGateways
import com.sollalix.commonui.showPlaceHolder
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.theme.homeScreenLabels
import com.sollalix.commonui.views.AppBarWithRoundedCorner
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
import com.sollalix.dto.response.RemittanceSummaryResponseBody
import com.sollalix.dto.savedDebitCards
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.payment.OpenBenefitPayAppTest
import com.sollalix.payment.ProcessBenefitPayOrderResponseListener
import com.sollalix.payment.SavedDebitCardsListResponseListener
import com.sollalix.remittance.R
import com.sollalix.remittance.viewModels.RemittanceReviewTransactionVM
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.getForeignAmount
import com.sollalix.util.getFormattedPrice

/**
 * Renders the confirmation screen and runs the payment flow. The lambdas hand navigation back to
 * the caller: OTP entry, the gateway bottom sheet, the card web view, add-money, session expiry
 * and no-internet handling. The bottom sheets report their result through
 * bottomSheetCallbackViewModel, which this function reads on every composition.
 */
@Composable
fun RemittanceReviewTransactionScreen(
    navController: NavController,
    onBackPressed: () -> Unit,
    onConfirmTransactionClick: () -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onCrossIconClick: () -> Unit,
    openGatewaysBottomSheet: (Gateways?) -> Unit,
    navigateToWebView: (PaymentResponseBody, Gateway?, Boolean) -> Unit,
    otpRequestForRemittancePay: () -> Unit,
    onAddMoney: () -> Unit
) {
    // The view model is obtained through Hilt, so it is shared across recompositions of this
    // destination and holds all flow state used below.
    val viewModel = hiltViewModel<RemittanceReviewTransactionVM>()
    // The pay and summary responses are collected as Compose State and handed to the two listener
    // composables further down, which show the matching dialog for each response.
    val remittancePayApiResponseBodyState = viewModel.remittancePayApiResponse.collectAsState()
    val remittanceSummaryApiResponseBodyState =
        viewModel.remittanceSummaryApiResponse.collectAsState()
    // The Android context is only passed on to processPaymentGateways when the gateway sheet is
    // prepared.
    val context = LocalContext.current
    // The loader flag is read once per composition. Most widgets use it for placeholders, and the
    // confirm and cancel clicks are ignored while it is true.
    val showProgressloader = viewModel.reviewTransactionShowLoader.collectAsState().value

    // This dialog is shown while viewModel.notEnoughBalance is true. That flag is set only in the
    // Wallet branch below, when hasEnoughBalance() returns false.
    NotEnoughBalanceDialog(
        notEnoughBalance = viewModel.notEnoughBalance,
        onAddMoney = onAddMoney
    )

    // The bottom-sheet result is handled directly in composition. Each handled branch calls
    // resetBottomSheetCallbackStatus, so a later recomposition does not act on the same result
    // again.
    when (val status = bottomSheetCallbackViewModel.bottomSheetStatus) {
        is BottomSheetCallback.Otp -> {
            // The OTP from the OTP sheet starts the pay call. Its result arrives through
            // remittancePayApiResponse and is handled by RemittancePayApiResponseListener.
            viewModel.remittancePayApi(status.otp)
            bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
        }

        is BottomSheetCallback.GatewayIdentifier -> {
            // The identifier is stored for later. The success branch of the pay listener reads it
            // with contains to pick the web view, BenefitPay or Wallet path.
            viewModel.gatewayIdentifier.value = status.identifier
            // Clearing the token means a plain gateway choice never carries a card left over from
            // an earlier saved-card pick. As a result, navigateToWebView receives false for the
            // saved-card argument.
            viewModel.selectedDebitCardToken = null
            // Only the Wallet gateway is checked against the balance before the OTP step. Every
            // other identifier goes straight to the OTP request in the else branch.
            if (status.identifier == Gateway.Companion.Identifiers.Wallet.identifier) {
                if (viewModel.hasEnoughBalance()) {
                    // With enough balance, the user is sent to OTP entry. The OTP later comes back
                    // as BottomSheetCallback.Otp and triggers remittancePayApi.
                    otpRequestForRemittancePay()
                    bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
                } else {
                    // The status is reset on this path as well, so the dialog opens once per
                    // selection and is not reopened after dismissal.
                    viewModel.notEnoughBalance.value = true
                    bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
                }
            } else {
                // Non-wallet gateways skip the balance check because the money does not come from
                // the wallet.
                otpRequestForRemittancePay()
                bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
            }
        }

        is BottomSheetCallback.SavedCardBottomSheet -> {
            // A saved card carries both the gateway identifier and the card token. Both are stored
            // so the debit-card path can pass a non-null token flag to the web view.
            val identifier = status.identifier
            val cardToken = status.cardToken
            // With a null or empty token, nothing is stored and the status is not reset. This
            // branch is then entered again on the next composition and again does nothing.
            if (!cardToken.isNullOrEmpty()) {
                viewModel.gatewayIdentifier.value = identifier
                viewModel.selectedDebitCardToken = cardToken
                otpRequestForRemittancePay()
                bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
            }
        }

        else -> {}
    }

    // This flag is raised in onSuccessfulFetch when the chosen gateway contains the BenefitPay
    // identifier. It lives only in this composition, since remember does not survive process
    // death.
    var shouldStartProcessForBenefitPay by remember {
        mutableStateOf(false)
    }

    // The flag is lowered inside the same composition that composes OpenBenefitPayAppTest. The
    // change schedules a recomposition in which the block is skipped, so the call is composed for
    // one pass per successful BenefitPay response.
    if (shouldStartProcessForBenefitPay) {
        // to reset the flag
        shouldStartProcessForBenefitPay = false
        // The gateway data comes from the pay response stored in onSuccessfulFetch. Whatever the
        // app flow returns is passed to setProcessBenefitPayOrderRequest, and the outcome flows
        // back through processBenefitOrderResponse to the listener below.
        OpenBenefitPayAppTest(
            viewModel.remittancePayResponseBody.value?.benefitPayGatewayData,
            onCallBack = { viewModel.setProcessBenefitPayOrderRequest(it) }
        )
    }

    // These arguments are positional. The first lambda resets the stored order response and
    // re-enables confirm, the second marks the payment successful, and the trailing lambda stores
    // a failure message, which opens the error dialog further down.
    ProcessBenefitPayOrderResponseListener(
        viewModel.processBenefitOrderResponse.collectAsState(),
        {
            // Re-enabling the confirm button undoes the disable done in the confirm click, so the
            // user can start another attempt.
            viewModel.enableContinueButton = true
            viewModel.resetProcessBenefitPayOrderResponse()
        },
        {
            // Setting this flag opens the success dialog on the next composition, the same dialog
            // that the Wallet path uses.
            viewModel.isSuccessfulPaymentResponse.value = true
        },
        onSessionExpired,
        onNoInternet
    ) {
        // A non-empty message here is enough to show the error dialog guarded by
        // failureDialogMessage.
        viewModel.failureDialogMessage.value = it
    }

    // If remittance got successful
    if (viewModel.isSuccessfulPaymentResponse.value || viewModel.getPaymentStatus(navController) == 10) {
        // On OK, the flag is cleared and the status key is removed from navController before
        // leaving through onConfirmTransactionClick. This keeps both triggers of this dialog off
        // for the next composition.
        CustomDescDialogBox(
            type = CustomDialogTypes.SUCCESS_DIALOG,
            title = stringResource(R.string.remittance_pay_success_title),
            positiveButtonText = stringResource(CommonR.string.ok),
            positiveButtonClick = {
                viewModel.isSuccessfulPaymentResponse.value = false
                viewModel.logSuccessEventsAndUserProperties()
                viewModel.removePaymentStatusKey(navController)
                onConfirmTransactionClick.invoke()
            },
            content = {
                Text(
                    text = buildAnnotatedString {
                        // The message is built from four spans in order: the leading text, the BHD
                        // amount, the trailing text with the beneficiary name, and the received
                        // foreign amount. Each span has its own colour and weight, based on the h3
                        // typography.
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.onBackground,
                                fontSize = MaterialTheme.typography.h3.fontSize,
                                fontWeight = MaterialTheme.typography.h3.fontWeight,
                                fontStyle = MaterialTheme.typography.h3.fontStyle,
                                fontFamily = MaterialTheme.typography.h3.fontFamily
                            )
                        ) {
                            append(stringResource(R.string.remittance_pay_starting_txt))
                        }
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.secondary,
                                fontSize = MaterialTheme.typography.h3.fontSize,
                                fontWeight = FontWeight.W700,
                                fontStyle = MaterialTheme.typography.h3.fontStyle,
                                fontFamily = MaterialTheme.typography.h3.fontFamily
                            )
                        ) {
                            // The amount shown is taken from the pay response, not the summary.
                            // When it is null, an empty string is passed into the bhd_currency
                            // template.
                            append(
                                "\n" + stringResource(
                                    CommonR.string.bhd_currency,
                                    viewModel.remittancePayResponseBody.value?.amount?.getFormattedPrice()
                                        ?: ""

                                ) + " "
                            )
                        }
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.onBackground,
                                fontSize = MaterialTheme.typography.h3.fontSize,
                                fontWeight = MaterialTheme.typography.h3.fontWeight,
                                fontStyle = MaterialTheme.typography.h3.fontStyle,
                                fontFamily = MaterialTheme.typography.h3.fontFamily
                            )
                        ) {
                            // The beneficiary name comes from remittanceSendMoneyObject. A null
                            // name becomes an empty format argument, so the template still
                            // renders.
                            append(
                                stringResource(
                                    R.string.remittance_pay_trailing_txt,
                                    viewModel.remittanceSendMoneyObject.value.selectedBeneficiaryName ?: ""
                                )
                            )
                        }
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.primary,
                                fontSize = MaterialTheme.typography.h3.fontSize,
                                fontWeight = FontWeight.W700,
                                fontStyle = MaterialTheme.typography.h3.fontStyle,
                                fontFamily = MaterialTheme.typography.h3.fontFamily
                            )
                        ) {
                            // The currency code comes from the selected corridor's rate, and the
                            // number comes from receiveAmount of the pay response formatted by
                            // getForeignAmount. A newline puts this figure on its own line.
                            append(
                                "\n" +
                                        viewModel.remittanceSendMoneyObject.value.selectedCorridor?.rate?.currencyCode + " ${
                                    viewModel.remittancePayResponseBody.value?.receiveAmount.getForeignAmount()
                                }"
                            )
                        }
                    },
                    lineHeight = 22.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(bottom = StcTheme.dimens.grid_2),
                )
            }
        )
    }
    // The error dialog opens for any non-empty failure message, or when
    // getPaymentStatus(navController) returns 11. In the second case, desc may be null because no
    // message was set.
    if (!viewModel.failureDialogMessage.value.isNullOrEmpty() || viewModel.getPaymentStatus(
            navController
        ) == 11
    ) {
        // On OK, the failure is logged, the status key is removed and the message is cleared. This
        // removes both conditions that open the dialog.
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            positiveButtonText = stringResource(CommonR.string.ok),
            positiveButtonClick = {
                viewModel.logFailedEventsAndUserProperties()
                viewModel.removePaymentStatusKey(navController)
                viewModel.failureDialogMessage.value = null
            },
            desc = viewModel.failureDialogMessage.value,
        )
    }

    // On a successful pay call, the body is kept in the view model because the success dialog and
    // the BenefitPay launch read it later. isPaymentCalled is then cleared before the gateway
    // branch runs.
    RemittancePayApiResponseListener(
        remittancePayApiResponseBodyState = remittancePayApiResponseBodyState,
        remittanceReviewTransactionVM = viewModel,
        onSuccessfulFetch = { paymentResponseBody ->
            viewModel.remittancePayResponseBody.value = paymentResponseBody
            viewModel.isPaymentCalled.value = false

            when {
                // The branches use contains, not equality, and are checked in order. An identifier
                // that contains the DebitCard text takes the web-view path even if it also
                // contains one of the later identifiers.
                viewModel.gatewayIdentifier.value.contains(Gateway.Companion.Identifiers.DebitCard.identifier) -> {
                    // The gateway object is looked up by exact identifier among the limits data.
                    // If nothing matches, or the limits are missing, null is passed to
                    // navigateToWebView.
                    val selectedGateway = viewModel.remittanceSendMoneyObject.value.limitsData?.gateways?.find {
                        (it.identifier == viewModel.gatewayIdentifier.value)
                    }
                    // The third argument is true only after a saved-card pick, because a plain
                    // gateway choice sets selectedDebitCardToken to null.
                    navigateToWebView(paymentResponseBody, selectedGateway, viewModel.selectedDebitCardToken != null)
                }

                viewModel.gatewayIdentifier.value.contains(Gateway.Companion.Identifiers.BenefitPay.identifier) -> {
                    // BenefitPay is not launched from inside this callback. The remembered flag
                    // starts it at the top of the next composition.
                    shouldStartProcessForBenefitPay = true
                }

                viewModel.gatewayIdentifier.value.contains(Gateway.Companion.Identifiers.Wallet.identifier) -> {
                    // A wallet payment needs no further step, so success is shown at once. The
                    // global DASHBOARD_RELOAD_BALANCE flag is set so the dashboard can refresh the
                    // balance.
                    viewModel.isSuccessfulPaymentResponse.value = true
                    DASHBOARD_RELOAD_BALANCE = true
                }

                else -> {}
            }

        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
        onBackPressed = onBackPressed
    )

    // The summary listener has no success callback because the screen reads
    // remittanceSummaryResponseBody directly. The listener only reports errors and resets the
    // response state.
    RemittanceSummaryApiResponseListener(
        remittanceSummaryApiResponseBodyState = remittanceSummaryApiResponseBodyState,
        remittanceReviewTransactionVM = viewModel,
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
        onBackPressed = onBackPressed
    )
    // Arguments are positional. The first lambda re-enables confirm and resets the saved-cards
    // response, the second handles the card list, then come the session and internet callbacks,
    // and the last lambda rebuilds the gateway list with other flag values.
    SavedDebitCardsListResponseListener(
        viewModel.savedDebitCardsListResponse.collectAsState(),
        {
            viewModel.enableContinueButton = true
            viewModel.resetSavedDebitCardsListResponse()
        },
        { savedCardsResponse ->
            savedCardsResponse.cardList?.let {
                // The global savedDebitCards is replaced only when the response has a non-null
                // card list. Otherwise, the cards already held there are used below.
                savedDebitCards = it
            }
            // The gateway sheet is prepared with the fresh card list and the flag pair true,
            // false. Both result lambdas open the same bottom sheet.
            processPaymentGateways(
                context,
                viewModel.listOfGateways,
                savedDebitCards,
                true,
                false,
                { openGatewaysBottomSheet(it) },
                { openGatewaysBottomSheet(it) }
            )
        },
        onSessionExpired,
        onNoInternet,
        {
            // This path calls processPaymentGateways with the flag pair false, true, and with
            // whatever savedDebitCards already holds.
            processPaymentGateways(
                context,
                viewModel.listOfGateways,
                savedDebitCards,
                false,
                true,
                { openGatewaysBottomSheet(it) },
                { openGatewaysBottomSheet(it) }
            )
        }
    )
    // The top bar's back and cross icons map directly to onBackPressed and onCrossIconClick. Its
    // title is the confirmation string.
    Scaffold(topBar = {
        AppBarWithRoundedCorner(
            backIconClick = onBackPressed,
            crossIconClick = onCrossIconClick,
            title = stringResource(R.string.confirmation),
        )
    }, backgroundColor = MaterialTheme.colors.background, content = { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = StcTheme.dimens.grid_2,
                    start = StcTheme.dimens.grid_3,
                    end = StcTheme.dimens.grid_3,
                    bottom = 2.dp
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) makes this column take the height left after the disclaimer column. Only
            // the summary scrolls, and the disclaimer and buttons stay at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = StcTheme.dimens.grid_1_5, end = StcTheme.dimens.grid_1_5
                    )
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                /*
                 Transaction Summary Header
                 */
                Text(
                    text = stringResource(CommonR.string.review_your_transaction),
                    style = MaterialTheme.typography.h2.copy(
                        color = MaterialTheme.colors.homeScreenLabels,
                        fontWeight = FontWeight.W700,
                        letterSpacing = 0.46.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 26.sp
                    )
                )
                /*
                 Bhd Transaction Amount
                 */
                Text(
                    text = buildAnnotatedString {
                        // The first span is the BHD amount sent, from the summary response. A
                        // trailing newline moves the received amount onto the next line.
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.secondary,
                                fontSize = 30.sp,
                                fontWeight = FontWeight.W800,
                                fontStyle = MaterialTheme.typography.h3.fontStyle,
                                letterSpacing = 0.15.sp
                            )
                        ) {
                            append(
                                stringResource(
                                    CommonR.string.bhd_currency,
                                    viewModel.remittanceSummaryResponseBody.value?.amountSent?.getFormattedPrice()
                                        ?: ""
                                ) + "\n"
                            )
                        }
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.homeScreenLabels,
                                fontSize = MaterialTheme.typography.h1.fontSize,
                                fontWeight = FontWeight.W300,
                                fontStyle = MaterialTheme.typography.h1.fontStyle,
                                letterSpacing = 0.15.sp
                            )
                        ) {
                            // The received amount is shown in parentheses, after the currency code
                            // taken as is from amountReceiveCurrency.
                            append(
                                "(${viewModel.remittanceSummaryResponseBody.value?.amountReceiveCurrency} " +
                                        "${
                                            viewModel.remittanceSummaryResponseBody.value?.offerReceiveAmount.getForeignAmount()
                                        })"
                            )
                        }
                    },
                    modifier = Modifier.showPlaceHolder(showProgressloader),
                    textAlign = TextAlign.Center,
                    lineHeight = 25.sp,
                    letterSpacing = 0.16.sp,
                )
                /*
                 Transaction summary id and name
                 */
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = StcTheme.dimens.grid_1_5),
                    shape = RoundedCornerShape(StcTheme.dimens.grid_2),
                    backgroundColor = MaterialTheme.colors.background,
                    elevation = StcTheme.dimens.grid_2
                ) {
                    Column {
                        // beneficiary name and Flag
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = StcTheme.dimens.grid_3,
                                    start = StcTheme.dimens.grid_3,
                                    end = StcTheme.dimens.grid_3
                                )
                        ) {
                            // beneficiary flag and Corridor code
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // The beneficiary's country image is loaded with Coil. The padding
                                // is applied before clip and size, so a gap stays between the
                                // circular border and the clipped flag.
                                AsyncImage(
                                    modifier = Modifier
                                        .border(
                                            width = StcTheme.dimens.grid_0_25,
                                            shape = CircleShape,
                                            color = Color.LightGray
                                        )
                                        .padding(StcTheme.dimens.grid_0_5)
                                        .clip(CircleShape)
                                        .size(StcTheme.dimens.grid_4)

                                        .showPlaceHolder(showProgressloader),
                                    contentDescription = stringResource(R.string.details_of_saved_card),
                                    contentScale = ContentScale.Fit,
                                    model = viewModel.remittanceSummaryResponseBody.value
                                        ?.beneficiary?.country?.image
                                )
                                Spacer(modifier = Modifier.width(StcTheme.dimens.grid_0_5))
                                // The name and the bank column share the row width left after the
                                // flag and spacers in the ratio 1.4 to 1. For example, with 240dp
                                // left, the name gets 140dp and the bank column 100dp.
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .then(Modifier.showPlaceHolder(showProgressloader))
                                        .align(Alignment.CenterVertically)
                                        .weight(1.4f),
                                    text = viewModel.remittanceSummaryResponseBody.value?.beneficiary?.name
                                        ?: "",
                                    color = MaterialTheme.colors.homeScreenLabels,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.W500,
                                    lineHeight = 24.5.sp,
                                    maxLines = 2,
                                    overflow = TextOverflow.Ellipsis
                                )
                                Spacer(modifier = Modifier.width(StcTheme.dimens.grid_0_25))
                                // This column holds the bank name and the country code on one
                                // line. The whole column shows a placeholder while loading.
                                Column(
                                    Modifier
                                        .fillMaxSize()
                                        .align(Alignment.CenterVertically)
                                        .then(Modifier.showPlaceHolder(showProgressloader))
                                        .weight(1f)
                                ) {
                                    Row(modifier = Modifier.fillMaxSize()) {
                                        Text(
                                            text = viewModel.remittanceSummaryResponseBody.value?.beneficiary?.bank?.name
                                                ?: "",
                                            color = MaterialTheme.colors.primary,
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.W700,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,

                                            )
                                        Spacer(modifier = Modifier.width(StcTheme.dimens.grid_0_25))
                                        // The country code is placed in a string template. A
                                        // missing beneficiary, country or code therefore still
                                        // produces text instead of an empty value.
                                        Text(
                                            text = "${viewModel.remittanceSummaryResponseBody.value?.beneficiary?.country?.code}",
                                            color = MaterialTheme.colors.primary,
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.W700,
                                        )
                                    }
                                }
                            }
                        }
                        // Summary ID
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = StcTheme.dimens.grid_3,
                                    end = StcTheme.dimens.grid_3
                                )
                        ) {
                            // Label and value split the row 1 to 1.3, so the value gets about 57%
                            // of the width. For example, with 230dp, the label gets 100dp and the
                            // value 130dp.
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .showPlaceHolder(showProgressloader)
                                        .align(Alignment.CenterVertically)
                                        .weight(1f),
                                    text = stringResource(R.string.summary_id),
                                    color = MaterialTheme.colors.homeScreenLabels,
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.W300,
                                )
                                // The tentative transaction id is shown as text, and a missing id
                                // leaves the cell empty.
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .showPlaceHolder(showProgressloader)
                                        .align(Alignment.CenterVertically)
                                        .weight(1.3f),
                                    text = viewModel.remittanceSummaryResponseBody.value?.tentativeTransactionId?.toString() ?: "",
                                    color = MaterialTheme.colors.onBackground,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.W700
                                )
                            }
                        }
                        // Transaction Fee
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = 20.dp,
                                    start = StcTheme.dimens.grid_3,
                                    end = StcTheme.dimens.grid_3
                                )
                        ) {
                            Row {
                                // The fee row uses the same 1 to 1.3 split as the summary id row,
                                // so the values line up in one column.
                                Text(
                                    text = stringResource(R.string.transaction_fee),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .showPlaceHolder(showProgressloader)
                                        .align(Alignment.CenterVertically)
                                        .weight(1f),
                                    color = MaterialTheme.colors.homeScreenLabels,
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.W300
                                )
                                Text(
                                    buildAnnotatedString {
                                        withStyle(
                                            style = SpanStyle(
                                                color = MaterialTheme.colors.onBackground,
                                                fontSize = 12.sp
                                            )
                                        ) {
                                            // The transaction fee is inserted as is, with no price
                                            // formatting and no currency. The VAT below
                                            // gets both.
                                            append(
                                                "${
                                                    viewModel.remittanceSummaryResponseBody.value?.transferFee
                                                }"
                                            )
                                        }
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .showPlaceHolder(showProgressloader)
                                        .align(Alignment.CenterVertically)
                                        .weight(1.3f),
                                    color = MaterialTheme.colors.homeScreenLabels,
                                    fontWeight = FontWeight.W700
                                )
                            }
                        }
                        // VAT
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = 10.dp,
                                    bottom = 10.dp,
                                    start = StcTheme.dimens.grid_3,
                                    end = StcTheme.dimens.grid_3
                                )
                        ) {
                            Row {
                                Text(
                                    text = stringResource(R.string.vat),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .showPlaceHolder(showProgressloader)
                                        .align(Alignment.CenterVertically)
                                        .weight(1f),
                                    color = MaterialTheme.colors.homeScreenLabels,
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.W300
                                )
                                // The VAT row repeats that split. Unlike the fee, the VAT value is
                                // formatted with getFormattedPrice and given a BHD suffix.
                                Text(
                                    buildAnnotatedString {
                                        withStyle(
                                            SpanStyle(
                                                color = MaterialTheme.colors.onBackground,
                                                fontSize = 12.sp
                                            )
                                        ) {
                                            // If vat is missing, the template still
                                            // renders, with the text null before BHD.
                                            append("${viewModel.remittanceSummaryResponseBody.value?.vat?.getFormattedPrice()} BHD")
                                        }
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .showPlaceHolder(showProgressloader)
                                        .align(Alignment.CenterVertically)
                                        .weight(1.3f),
                                    color = MaterialTheme.colors.homeScreenLabels,
                                    fontWeight = FontWeight.W700
                                )
                            }
                        }
                    }
                }
                Spacer(Modifier.height(StcTheme.dimens.grid_3))
            }


            /*
             Transaction Disclaimer
             */
            Column(
                modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start
            ) {
                // The disclaimer sits outside the scrolling column, so it stays visible right
                // above the confirm button.
                Spacer(Modifier.height(StcTheme.dimens.grid_1))
                Text(
                    text = buildAnnotatedString {
                        // The please-note prefix is bolder (W500) than the disclaimer text that
                        // follows. A space separates the two spans.
                        withStyle(style = SpanStyle(fontWeight = FontWeight.W500)) {
                            append(stringResource(id = R.string.please_note) + " ")
                        }
                        withStyle(style = SpanStyle()) {
                            append(stringResource(id = R.string.remittance_disclaimer) + " ")
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .showPlaceHolder(showProgressloader)
                        .align(alignment = Alignment.CenterHorizontally),
                    style = MaterialTheme.typography.h4.copy(
                        fontSize = 10.sp, fontWeight = FontWeight.W300
                    ),
                    lineHeight = 15.sp,
                    color = MaterialTheme.colors.primary,
                    textAlign = TextAlign.Start
                )
                Spacer(Modifier.height(StcTheme.dimens.grid_1))
                /*
         Transaction Continue Button
        */
                FullWidthButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(Modifier.showPlaceHolder(showProgressloader))
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(CommonR.string.confirm).uppercase(),
                    onClick = {
                        if (!showProgressloader) {
                            // The confirm button is disabled before the gateway sheet opens. The
                            // failure paths in the listeners set enableContinueButton back to
                            // true, so the user can retry.
                            viewModel.enableContinueButton = false
                            // Confirm prepares the gateway bottom sheet with the current saved
                            // cards and both flags false. Both result lambdas open the same sheet.
                            processPaymentGateways(
                                context,
                                viewModel.listOfGateways,
                                savedDebitCards,
                                false,
                                false,
                                { openGatewaysBottomSheet(it) },
                                { openGatewaysBottomSheet(it) }
                            )
                        }
                    },
                    isEnabled = viewModel.enableContinueButton
                )
                // The click lambda is remembered with showProgressloader and onBackPressed as
                // keys. A change in either rebuilds it, so the loader check never uses a stale
                // value.
                val onTextButtonClicked = remember(showProgressloader, onBackPressed) {
                    {
                        if (!showProgressloader) {
                            onBackPressed()
                        }
                    }
                }
                // Cancel leaves the screen only when no loader is showing, the same guard used by
                // the confirm button.
                TextButton(onClick = onTextButtonClicked) {
                    Text(
                        text = stringResource(CommonR.string.cancel),
                        modifier = Modifier.showPlaceHolder(showProgressloader)
                    )
                }
            }
        }
    })
}

/**
 * Maps the summary call's NetworkResponse to UI. Loading shows nothing here, because the screen
 * body shows placeholders while reviewTransactionShowLoader is true. Every dialog resets the
 * summary response state when dismissed.
 */
@Composable
fun RemittanceSummaryApiResponseListener(
    remittanceSummaryApiResponseBodyState: State<NetworkResponse<RemittanceSummaryResponseBody>>,
    remittanceReviewTransactionVM: RemittanceReviewTransactionVM,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onBackPressed: () -> Unit
) {
    // The state is read during composition, so each new response value selects one branch on the
    // next composition.
    when (val response = remittanceSummaryApiResponseBodyState.value) {
        NetworkResponse.Empty -> {}
        NetworkResponse.Loading -> {}
        // The no-internet dialog resets the state before calling onNoInternet, so the dialog does
        // not reappear when the screen composes again.
        NetworkResponse.NoInternet -> {
            InternetDialog {
                remittanceReviewTransactionVM.resetRemittanceSummaryApiResponse()
                onNoInternet()
            }
        }

        is NetworkResponse.Success -> {
            // A successful response only resets the state, and its body is not read here.
            remittanceReviewTransactionVM.resetRemittanceSummaryApiResponse()
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // An API error with a message shows that message and leaves the screen through
            // onBackPressed after the reset.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = {
                    remittanceReviewTransactionVM.resetRemittanceSummaryApiResponse()
                    onBackPressed()
                },
                desc = response.message
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // The coded error shows its message too. Here onBackPressed runs before the reset.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = {
                    onBackPressed()
                    remittanceReviewTransactionVM.resetRemittanceSummaryApiResponse()
                },
                desc = response.message
            )
        }

        is NetworkResponse.SessionExpired -> {
            // Session expiry resets the summary state and then hands control to onSessionExpired.
            SessionExpireDialog {
                remittanceReviewTransactionVM.resetRemittanceSummaryApiResponse()
                onSessionExpired()
            }
        }

        is NetworkResponse.UnknownError -> {
            // An unknown error carries a string resource id, which stringResource resolves for the
            // dialog text.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = {
                    remittanceReviewTransactionVM.resetRemittanceSummaryApiResponse()
                    onBackPressed()
                },
                desc = stringResource(response.error)
            )
        }

        else -> {}
    }
}

/**
 * Maps the pay call's NetworkResponse to UI. Loading shows a blocking loading dialog. On success,
 * the state is reset and the body is passed to onSuccessfulFetch. On every failure branch,
 * dismissal re-enables confirm and resets the pay state, and all failures except no-internet are
 * logged.
 */
@Composable
fun RemittancePayApiResponseListener(
    remittancePayApiResponseBodyState: State<NetworkResponse<PaymentResponseBody>>,
    remittanceReviewTransactionVM: RemittanceReviewTransactionVM,
    onSuccessfulFetch: (PaymentResponseBody) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    onBackPressed: () -> Unit
) {
    when (val response = remittancePayApiResponseBodyState.value) {
        NetworkResponse.Empty -> {}
        // The loading dialog stays only while the state is Loading, because it is composed inside
        // this branch.
        NetworkResponse.Loading -> {
            LoadingDialog(true)
        }

        // No-internet re-enables confirm and resets the state without logging a failure, then
        // calls onNoInternet.
        NetworkResponse.NoInternet -> {
            InternetDialog {
                remittanceReviewTransactionVM.enableContinueButton = true
                remittanceReviewTransactionVM.resetRemittancePayApiResponse()
                onNoInternet()
            }
        }

        is NetworkResponse.Success -> {
            // The state is reset before the callback runs, so the same success is not handled
            // twice. A null body skips onSuccessfulFetch entirely.
            remittanceReviewTransactionVM.resetRemittancePayApiResponse()
            response.body?.let {
                onSuccessfulFetch(it)
            }
        }

        is NetworkResponse.ApiErrorWithMessage -> {
            // A message error re-enables confirm, resets the state, logs the failure and then
            // leaves through onBackPressed.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = {
                    remittanceReviewTransactionVM.enableContinueButton = true
                    remittanceReviewTransactionVM.resetRemittancePayApiResponse()
                    remittanceReviewTransactionVM.logFailedEventsAndUserProperties()
                    onBackPressed()
                },
                desc = response.message
            )
        }

        is NetworkResponse.ApiErrorWithStcCode -> {
            // The coded error shows a failure title and a retry label. Its click does the same as
            // the message error, including leaving through onBackPressed.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                title = stringResource(R.string.remittance_pay_failure_title),
                positiveButtonText = stringResource(CommonR.string.retry),
                positiveButtonClick = {
                    remittanceReviewTransactionVM.enableContinueButton = true
                    remittanceReviewTransactionVM.resetRemittancePayApiResponse()
                    remittanceReviewTransactionVM.logFailedEventsAndUserProperties()
                    onBackPressed()
                },
                desc = response.message
            )
        }

        is NetworkResponse.SessionExpired -> {
            // Session expiry restores the confirm button and logs the failure before handing
            // control to onSessionExpired.
            SessionExpireDialog {
                remittanceReviewTransactionVM.enableContinueButton = true
                remittanceReviewTransactionVM.resetRemittancePayApiResponse()
                remittanceReviewTransactionVM.logFailedEventsAndUserProperties()
                onSessionExpired()
            }
        }

        is NetworkResponse.UnknownError -> {
            // The unknown-error dialog logs the failure before resetting the state, unlike the
            // other branches. The dialog text is resolved from the error's string resource id.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(CommonR.string.ok),
                positiveButtonClick = {
                    remittanceReviewTransactionVM.enableContinueButton = true
                    remittanceReviewTransactionVM.logFailedEventsAndUserProperties()
                    remittanceReviewTransactionVM.resetRemittancePayApiResponse()
                    onBackPressed()
                },
                desc = stringResource(response.error)
            )
        }

        else -> {}
    }
}
