/*
 * Shows the renewal premium for a car insurance policy and runs the pay flow for it. Pay Now hands
 * the gateways to processPaymentGateways, which is wired to openGatewaysBottomSheet. The gateway
 * the user picks comes back through bottomSheetCallbackViewModel.bottomSheetStatus, which is read
 * during composition; that branch stores the gateway identifier and card token in
 * GigReviewScreenVM and calls gigPay. GigPayResponse turns the pay result into dialogs, and on
 * success hands the body back so the screen can start the BenefitPay app or mark a wallet payment
 * as paid. All flow state is shared through the view model, and each response or status is reset
 * once handled so that recomposition does not handle it twice.
 */
package com.sollalix.marketplace.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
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
import com.sollalix.commonui.R
import com.sollalix.commonui.processPaymentGateways
import com.sollalix.commonui.styles.FullWidthButton
import com.sollalix.commonui.theme.getHomeScreenLabels
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.AppBarWithRoundedCornerAndCloseButton
import com.sollalix.commonui.views.AvailableBalanceRow
import com.sollalix.commonui.views.CustomDescDialogBox
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.InternetDialog
import com.sollalix.commonui.views.LoadingDialog
import com.sollalix.commonui.views.NotEnoughBalanceDialog
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.dto.DASHBOARD_RELOAD_BALANCE
import com.sollalix.dto.savedDebitCards
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.dto.response.Gateway
import com.sollalix.dto.response.GigPayResponse
import com.sollalix.marketplace.viewmodels.GigReviewScreenVM
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.payment.OpenBenefitPayAppTest
import com.sollalix.payment.ProcessBenefitPayOrderResponseListener
import com.sollalix.payment.SavedDebitCardsListResponseListener
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.getFormattedPrice

@Composable
fun GigReviewScreen(
    navController: NavController,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    onBackPressed: () -> Unit,
    onClosePressed: () -> Unit,
    openGatewaysBottomSheet: (type: Gateways?) -> Unit,
    onCancelPressed: () -> Unit,
    onAddMoneyPressed: () -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit,
    ) {

    // All pay state for this screen lives in this view model. The lambdas below read and write its
    // fields directly, and those values outlive recompositions.
    val viewModel = hiltViewModel<GigReviewScreenVM>()
    // collectAsState turns the pay result flow into Compose State, so each new value recomposes
    // the screen and reaches GigPayResponse further down.
    val gigPayResponseState = viewModel.gigPayResponse.collectAsState()
    val context = LocalContext.current

    // The dialog is driven by the notEnoughBalance state, which the wallet balance check below
    // sets to true.
    NotEnoughBalanceDialog(viewModel.notEnoughBalance, onAddMoneyPressed)

    // This is a remembered one-shot trigger. The gig pay success handler sets it for BenefitPay,
    // and the next composition consumes it.
    var shouldStartProcessForBenefitPay by remember {
        mutableStateOf(false)
    }
    if (shouldStartProcessForBenefitPay) {
        // The flag is cleared before the app launch is composed, so the launch happens once per
        // trigger. If the flag stayed true, every recomposition would enter this branch again.
        shouldStartProcessForBenefitPay = false
        // The gateway data comes from paymentResponseBody, and the callback value is handed to
        // setProcessBenefitPayOrderRequest.
        OpenBenefitPayAppTest(viewModel?.paymentResponseBody?.benefitPayGatewayData) {
            viewModel.setProcessBenefitPayOrderRequest(it)
        }
    }
    // Handles the BenefitPay order result. The arguments are, in order: reset the response, mark
    // the order paid, session expired, no internet, and store the failure message that opens the
    // error dialog below.
    ProcessBenefitPayOrderResponseListener(
        viewModel.processBenefitOrderResponse.collectAsState(),
        {
            viewModel.resetProcessBenefitPayOrderResponse()
        },
        {
            // Setting isPaid makes the success dialog below appear on the next composition.
            viewModel.isPaid = true
        },
        onSessionExpired,
        onNoInternet,
        {
            // Any non-empty message here satisfies the error dialog condition further down.
            viewModel.failureDialogMessage.value = it
        }
    )

    // This condition is checked on every composition: either isPaid is set, or
    // getPaymentStatus(navController) returns 10. The OK button clears both isPaid and the payment
    // status key before closing; otherwise the dialog would open again.
    if (viewModel.isPaid || viewModel.getPaymentStatus(navController) == 10)
        CustomDescDialogBox(
            type = CustomDialogTypes.SUCCESS_DIALOG,
            positiveButtonText = stringResource(id = R.string.ok)
                .uppercase(),
            positiveButtonClick = {
                viewModel.isPaid = false
                viewModel.removePaymentStatusKey(navController)
                onClosePressed()

            }, content = {
                val policyNumber: String = viewModel.gigPayResponseBody?.policyNumber ?: ""
                Text(
                    text = buildAnnotatedString {
                        // The message is the localized success text, then the policy number in
                        // bold secondary colour, then " for ", then the paid amount in the same
                        // bold style.
                        append(stringResource(id = com.sollalix.paymentservices.R.string.policy_renewed_successfully))
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.secondary,
                                fontWeight = FontWeight.W700,
                                fontStyle = MaterialTheme.typography.h3.fontStyle
                            )
                        ) {
                            // policyNumber falls back to "" when the pay body or its policy number
                            // is null. In that case this span adds only a space.
                            append(" $policyNumber")
                        }

                        append(" for ")
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.secondary,
                                fontWeight = FontWeight.W700,
                                fontStyle = MaterialTheme.typography.h3.fontStyle
                            )
                        ) {
                            // amountPaid from the stored pay body goes through getFormattedPrice
                            // and is inserted into the bhd_currency format string.
                            append(
                                stringResource(
                                    R.string.bhd_currency,
                                    getFormattedPrice(viewModel.gigPayResponseBody?.amountPaid)
                                )
                            )

                        }
                    },
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h3.copy(
                        color = MaterialTheme.colors.onBackground,
                        lineHeight = 22.sp
                    )
                )
                Spacer(
                    modifier = Modifier
                        .height(
                            StcTheme.dimens.grid_2
                        )
                )
            }
        )

    // The error dialog opens when failureDialogMessage is non-null and non-empty, or when
    // getPaymentStatus(navController) returns 11.
    if (!viewModel.failureDialogMessage.value.isNullOrEmpty() || viewModel.getPaymentStatus(
            navController
        ) == 11
    ) {
        // OK clears both triggers, removing the status key and nulling the message, so the
        // condition turns false on the next composition.
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            positiveButtonText = stringResource(id = R.string.ok),
            positiveButtonClick = {
                viewModel.removePaymentStatusKey(navController)
                viewModel.failureDialogMessage.value = null
            },
            desc = viewModel.failureDialogMessage.value,
        )

    }

    // The success handler stores the body for the success dialog and then branches on the selected
    // gateway. The checks use contains, not equality, and the DebitCard check comes first. So an
    // identifier that contains the DebitCard identifier does nothing here, even if it also
    // contains the BenefitPay identifier. If no branch matches, nothing further happens.
    GigPayResponse(
        gigPayResponseState,
        viewModel,
        {
            viewModel.gigPayResponseBody = it
            if (!viewModel.selectedGatewayIdentifier.contains(Gateway.Companion.Identifiers.DebitCard.identifier)) {
                if (viewModel.selectedGatewayIdentifier.contains(Gateway.Companion.Identifiers.BenefitPay.identifier)) {
                    shouldStartProcessForBenefitPay = true
                } else if (viewModel.selectedGatewayIdentifier.contains(Gateway.Companion.Identifiers.Wallet.identifier)) {
                    viewModel.isPaid = true
                    // This top-level flag is set only after a wallet payment succeeds here,
                    // because that payment changes the balance.
                    DASHBOARD_RELOAD_BALANCE = true
                }
            }
        },
        onSessionExpired,
        onNoInternet
    )

    // The status is set by the bottom sheet and stays until resetBottomSheetCallbackStatus is
    // called. Each branch below resets it only after it has acted.
    val bottomSheetStatus = bottomSheetCallbackViewModel.bottomSheetStatus

    // The bottom sheet result is read during composition. It is reset once the selection has been
    // handled, which keeps one selection from sending several pay requests.
    when {
        bottomSheetStatus is BottomSheetCallback.GatewayIdentifier -> {
            // The token is cleared so that a card token from an earlier saved-card choice is not
            // kept alongside a plain gateway selection.
            val id = (bottomSheetCallbackViewModel.bottomSheetStatus as BottomSheetCallback.GatewayIdentifier).identifier
            viewModel.selectedGatewayIdentifier = id
            viewModel.savedDebitCardToken = null

            // Only the wallet is checked against the available balance. If the balance is too low,
            // the not-enough-balance dialog opens, gigPay is not called and the status is
            // reset.
            if (id == Gateway.Companion.Identifiers.Wallet.identifier) { // only apply check to wallet
                // Whichever way the balance check goes, the status is reset. Otherwise the check
                // would run again on every recomposition.
                if (viewModel.hasEnoughBalance()) {
                    viewModel.gigPay()
                    bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
                } else {
                    viewModel.notEnoughBalance.value = true
                    bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
                }
            } else {
                // Gateways other than the wallet go straight to gigPay with no balance check.
                viewModel.gigPay()
                bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
            }
        }
        // This branch acts only when the card token is non-null and non-empty. With a null or
        // empty token nothing is stored, gigPay is not called and the status is not reset.
        bottomSheetStatus is BottomSheetCallback.SavedCardBottomSheet -> {
            val id =
                (bottomSheetCallbackViewModel.bottomSheetStatus as BottomSheetCallback.SavedCardBottomSheet).identifier
            val token =
                (bottomSheetCallbackViewModel.bottomSheetStatus as BottomSheetCallback.SavedCardBottomSheet).cardToken
            token?.let {
                if (token.isNotEmpty()) {
                    viewModel.selectedGatewayIdentifier = id
                    viewModel.savedDebitCardToken = token

                    // gigPay is called only after both the gateway identifier and the card token
                    // are stored in the view model.
                    viewModel.gigPay()
                    bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
                }
            }
        }
    }

    // Handles the saved debit cards list. Success and error both reopen gateway selection through
    // processPaymentGateways, flagged with fromSuccess or fromError. Both kinds of gateway
    // callback route to openGatewaysBottomSheet.
    SavedDebitCardsListResponseListener(
        viewModel.savedDebitCardsListResponse.collectAsState(),
        {
            viewModel.resetSavedDebitCardsListResponse()
        },
        {
            // The shared savedDebitCards value is replaced only when cardList is non-null.
            // Otherwise the list already held is kept and passed on.
            it.cardList?.let { list -> savedDebitCards = (list) }
            processPaymentGateways(
                context = context,
                gateways = viewModel?.gateways?.gateways,
                savedDebitCards = savedDebitCards,
                openGateways = { openGatewaysBottomSheet(it) },
                openGatewaysWithSavedDebitCards = { openGatewaysBottomSheet(it) },
                fromSuccess = true,
            )
        },
        onSessionExpired,
        onNoInternet,
        {
            // On error, gateways are still offered, using whatever savedDebitCards already holds.
            processPaymentGateways(
                context = context,
                gateways = viewModel?.gateways?.gateways,
                savedDebitCards = savedDebitCards,
                openGateways = { openGatewaysBottomSheet(it) },
                openGatewaysWithSavedDebitCards = { openGatewaysBottomSheet(it) },
                fromError = true,
            )
        }
    )
    // Layout: an app bar with back and close actions, then a column holding the balance row, a
    // scrollable details area and a fixed button area at the bottom.
    Scaffold(modifier = Modifier.fillMaxSize(),
        topBar = {
            AppBarWithRoundedCornerAndCloseButton(
                backIconClick = onBackPressed,
                title = stringResource(com.sollalix.paymentservices.R.string.renew_car_insurance),
                onCloseButtonClick = onClosePressed,
                showCloseButton = true
            )
        }, backgroundColor = MaterialTheme.colors.secondary,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                //available balance
                AvailableBalanceRow()

                // weight(1f) lets this column take the height left over, which keeps the button
                // column pinned at the bottom. verticalScroll lets longer details scroll inside
                // that space.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(
                            start = StcTheme.dimens.grid_2,
                            top = StcTheme.dimens.grid_2,
                            end = StcTheme.dimens.grid_2,
                            bottom = StcTheme.dimens.grid_1
                        )
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Text(
                        text = stringResource(com.sollalix.paymentservices.R.string.review_your_insurance_details),
                        color = getHomeScreenLabels(colors = MaterialTheme.colors),
                        letterSpacing = 0.46.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 22.sp,
                        style = MaterialTheme.typography.h2.copy(
                            fontSize = 18.sp, fontWeight = FontWeight.W700
                        ),
                    )

                    Text(
                        text = stringResource(com.sollalix.paymentservices.R.string.your_renewal_premium_is),
                        modifier = Modifier
                            .padding(top = StcTheme.dimens.grid_0_5),
                        color = MaterialTheme.colors.onBackground,
                        letterSpacing = 0.46.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 22.sp,
                        style = MaterialTheme.typography.h3.copy(
                            fontSize = 14.sp, fontWeight = FontWeight.W500
                        ),
                    )

                    Text(
                        text = stringResource(
                            R.string.bhd_currency,
                            getFormattedPrice(
                                viewModel.gigGetCustomerRenewalResponse?.totalAmount?.toDoubleOrNull()
                            )
                        ),
                        modifier = Modifier
                            .padding(top = StcTheme.dimens.grid_1),
                        color = MaterialTheme.colors.secondary,
                        letterSpacing = 0.15.sp,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.h4.copy(
                            fontSize = 22.sp, fontWeight = FontWeight.W700
                        ),
                    )

                    Spacer(
                        modifier = Modifier
                            .height(
                                StcTheme.dimens.grid_2
                            )
                    )

                    Card(
                        modifier = Modifier
                            .padding(
                                horizontal = StcTheme.dimens.grid_3,
                            ), backgroundColor = MaterialTheme.colors.background,
                        elevation = 5.dp
                    ) {
                        // The call with viewModel returns a function value, and the trailing ()
                        // invokes it inside the Card.
                        GigReviewRenewalContent(viewModel)()
                    }

                    Spacer(
                        modifier = Modifier
                            .height(
                                StcTheme.dimens.grid_2
                            )
                    )
                }
                Column(
                    modifier = Modifier
                        .padding(
                            horizontal = StcTheme.dimens.grid_2,
                            vertical = StcTheme.dimens.grid_1
                        )
                        .fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // Pay Now does not call gigPay directly. It passes the gateways and saved
                    // cards to processPaymentGateways, and the choice returns through
                    // bottomSheetStatus, which is handled above.
                    FullWidthButton(
                        text = stringResource(com.sollalix.paymentservices.R.string.pay_now), onClick = {
                            processPaymentGateways(
                                context = context,
                                gateways = viewModel.gateways?.gateways,
                                savedDebitCards = savedDebitCards,
                                openGateways = { openGatewaysBottomSheet(it) },
                                openGatewaysWithSavedDebitCards = { openGatewaysBottomSheet(it) },
                            )
                        }
                    )
                    // Cancel only forwards to onCancelPressed and does not touch the view model
                    // state.
                    TextButton(content = { Text(stringResource(R.string.cancel)) }, onClick = {
                        onCancelPressed()
                    })
                }
            }
        })
}


/**
 * Maps each state of the pay response to UI. Success resets the state and hands a non-null body to
 * onSuccessfulFetch. Loading shows a loading dialog. API and unknown errors show an error dialog
 * that resets on OK. No internet and session expiry reset the state before calling the screen's
 * callback. Empty and any other state show nothing.
 */
@Composable
fun GigPayResponse(
    gigPayResponse: State<NetworkResponse<GigPayResponse>>,
    gigReviewScreenVM: GigReviewScreenVM,
    onSuccessfulFetch: (gigPayResponse: GigPayResponse) -> Unit,
    onSessionExpired: () -> Unit,
    onNoInternet: () -> Unit
) {
    when (val response = gigPayResponse.value) {
        is NetworkResponse.Success -> {
            // The reset comes first because the state would otherwise stay Success. The callback
            // would then run again on every recomposition, for example starting the BenefitPay app
            // a second time.
            gigReviewScreenVM.resetGigPayResponse()
            response.body?.let(onSuccessfulFetch)
        }
        is NetworkResponse.Empty -> {}
        is NetworkResponse.Loading -> {
            // The loading dialog is composed only while the state is Loading, so it goes away as
            // soon as the state changes.
            LoadingDialog(true)
        }
        is NetworkResponse.NoInternet -> {
            InternetDialog {
                gigReviewScreenVM.resetGigPayResponse()
                onNoInternet()
            }
        }
        is NetworkResponse.ApiErrorWithMessage -> {
            // The state is not reset until OK is pressed, so this dialog stays across
            // recompositions until the user dismisses it.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    gigReviewScreenVM.resetGigPayResponse()
                },
                desc = response.message,
            )
        }
        is NetworkResponse.ApiErrorWithStcCode -> {
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    gigReviewScreenVM.resetGigPayResponse()
                },
                desc = response.message,
            )
        }
        is NetworkResponse.UnknownError -> {
            // UnknownError carries a string resource id, which is resolved here into the dialog
            // text.
            CustomDialogBox(
                type = CustomDialogTypes.ERROR_DIALOG,
                positiveButtonText = stringResource(id = R.string.ok),
                positiveButtonClick = {
                    gigReviewScreenVM.resetGigPayResponse()
                },
                desc = stringResource(id = response.error),
            )
        }
        is NetworkResponse.SessionExpired -> {
            // The response is reset before onSessionExpired runs, so the expiry dialog does not
            // come back if this screen composes again.
            SessionExpireDialog {
                gigReviewScreenVM.resetGigPayResponse()
                onSessionExpired()
            }
        }
        else -> {}
    }
}
