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
    val vm: PaymentServicesReviewTransactionVM = hiltViewModel()
    val paymentServicesPayApiResponseState =
        vm.paymentServicesPayApiResponse.collectAsState()

    val context = LocalContext.current

    NotEnoughBalanceDialog(
        notEnoughBalance = vm.notEnoughBalance,
        onAddMoney = onAddMoney
    )

    // Apply the gateway or saved card picked in the bottom sheet and start the payment
    when (val state =
        bottomSheetCallbackViewModel.bottomSheetStatus) {
        is BottomSheetCallback.GatewayIdentifier -> {
            // The gateway sheet path clears any card token and saved-card reference. A saved card
            // chosen earlier must not ride along with a wallet or BenefitPay payment, and the
            // web-view flag below reads savedDebitCardToken.
            vm.gatewayIdentifier.value = state.identifier
            (vm.paymentServicePay.value as JSONObject).put(
                "gateway",
                vm.gatewayIdentifier.value
            )
            (vm.paymentServicePay.value as JSONObject).put(
                "service-identifier",
                vm.service?.identifier
            )
            (vm.paymentServicePay.value as JSONObject).remove(
                "card-token"
            )
            vm.savedDebitCardToken = null
            when (state.identifier) {
                Gateway.Companion.Identifiers.Wallet.identifier -> {
                    // The wallet pays only when the balance covers it. Otherwise the
                    // not-enough-balance dialog opens and the callback status is left as it is.
                    if (vm.hasEnoughBalance()) {
                        vm.paymentServicesPayApi()
                        // Resetting right after the pay call matters because this block runs on
                        // every recomposition. Without it the same selection would fire the pay
                        // call again.
                        bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
                    } else
                        vm.notEnoughBalance.value = true
                }

                else -> {
                    vm.paymentServicesPayApi()
                    bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
                }
            }
        }

        is BottomSheetCallback.SavedCardBottomSheet -> {
            // A null or empty token does nothing here. No pay call is made and the callback status
            // is not reset.
            if (!state.cardToken.isNullOrEmpty()) {
                vm.gatewayIdentifier.value = state.identifier
                vm.savedDebitCardToken = state.cardToken
                (vm.paymentServicePay.value as JSONObject).put(
                    "gateway",
                    vm.gatewayIdentifier.value
                )
                (vm.paymentServicePay.value as JSONObject).put(
                    "service-identifier",
                    vm.service?.identifier
                )
                (vm.paymentServicePay.value as JSONObject).put(
                    "card-token",
                    state.cardToken
                )
                vm.paymentServicesPayApi()
                bottomSheetCallbackViewModel.resetBottomSheetCallbackStatus()
            }
        }

        else -> {}
    }

    var shouldStartProcessForBenefitPay by remember { mutableStateOf(false) }
    var showInvalidDialog by remember { mutableStateOf(false) }

    // This is a one-shot flag set by the pay response. Clearing it in the same pass means the
    // BenefitPay launch is attempted once per response.
    if (shouldStartProcessForBenefitPay) {
        shouldStartProcessForBenefitPay = false

        // Missing or empty QR data cannot start BenefitPay, so the invalid-QR dialog is shown
        // instead.
        if (vm.paymentServicesPayResponseBody.value?.benefitPayGatewayData?.qrData.isNullOrEmpty()
                .not()
        ) {
            OpenBenefitPayAppTest(
                benefitPayGatewayData = vm.paymentServicesPayResponseBody.value?.benefitPayGatewayData,
                onProcessBenefitPayOrderRequest = {
                    vm.processBenefitPayOrderRequest = it
                }
            )
        } else {
            showInvalidDialog = true
        }
    }

    val processBenefitPayOrderResponseState =
        vm.processBenefitOrderResponse.collectAsState()

    if (showInvalidDialog) {
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
            onPositiveButtonClick = {
                showInvalidDialog = false
            },
            message = stringResource(com.sollalix.commonui.R.string.qr_data_invalid)
        )
    }

    ProcessBenefitPayOrderResponseListener(
        processBenefitPayOrderResponseState = processBenefitPayOrderResponseState,
        paymentSuccessScreen = {
            vm.enableContinueButton = true
            vm.resetProcessBenefitPayOrderResponse()
        },
        paymentSuccessDialog = { vm.showSuccessDialog.value = true },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
        updateFailureDialogMessage = { vm.failureDialogMessage.value = it }
    )

    // Two sources open the success dialog: the in-screen flag, or a status of 10 read through
    // navController.
    if (vm.showSuccessDialog.value || vm.getPaymentStatus(navController) == 10) {

        // The status key is removed before leaving. Otherwise a later recomposition would read it
        // again and reopen the dialog.
        val navigateAndRemoveKey = {
            vm.removePaymentStatusKey(navController)
            onSuccessfulTransaction()
        }
        // An unmatched or null service identifier falls through to the Ding dialog.
        when (vm.service?.identifier) {
            ServiceIdentifiers.STC_PREPAID.value,
            ServiceIdentifiers.ZAIN_PREPAID.value,
            ServiceIdentifiers.BATELCO_PREPAID.value -> {
                PrepaidSuccessDialog(vm, navigateAndRemoveKey)
            }
            ServiceIdentifiers.StcPostpaid.value,
            ServiceIdentifiers.ZAIN_POSTPAID.value,
            ServiceIdentifiers.BATELCO_POSTPAID.value -> {
                PostPaidSuccessDialog(vm, navigateAndRemoveKey)
            }
            ServiceIdentifiers.STC_EWA.value  -> {
                EwaPaySuccessDialog(vm, navigateAndRemoveKey)
            }
            ServiceIdentifiers.STC_MENA.value  -> {
                MenaPaySuccessDialog(vm, navigateAndRemoveKey)
            }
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

    // The error dialog stays open while either the message is non-empty or the stored status is
    // 11.
    if (!vm.failureDialogMessage.value.isNullOrEmpty() || vm.getPaymentStatus(navController) == 11) {
        // Dismissing clears both the key and the message, since either one alone keeps the dialog
        // up.
        val popBackStack = {
            vm.removePaymentStatusKey(navController)
            vm.failureDialogMessage.value  = null
        }
        CustomDialogBox(
            type = CustomDialogTypes.ERROR_DIALOG,
            positiveButtonText = stringResource(com.sollalix.commonui.R.string.ok),
            onPositiveButtonClick = popBackStack,
            message = vm.failureDialogMessage.value
        )
    }

    PaymentServicesPayApiResponseListener(
        paymentServicesPayApiResponseState,
        vm,
        { response ->
            vm.paymentServicesPayResponseBody.value = response

            // Matching uses contains, not equality, so checks run in order and the first hit wins.
            // An identifier matching none of the three gets no follow-up.
            if (vm.gatewayIdentifier.value?.contains(Gateway.Companion.Identifiers.DebitCard.identifier) == true) {
                navigateToWebView(
                    response,
                    vm.service?.gateways?.firstOrNull { it.identifier == vm.gatewayIdentifier.value },
                    vm.savedDebitCardToken != null
                )
            } else if (vm.gatewayIdentifier.value?.contains(Gateway.Companion.Identifiers.BenefitPay.identifier) == true) {
                shouldStartProcessForBenefitPay = true
            } else if (vm.gatewayIdentifier.value?.contains(Gateway.Companion.Identifiers.Wallet.identifier) == true) {
                // Wallet payments need no external step, so success is shown at once and the
                // dashboard is flagged to reload its balance.
                vm.showSuccessDialog.value = true
                DASHBOARD_RELOAD_BALANCE = true
            }
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet
    )

    SavedDebitCardsListResponseListener(
        savedDebitCardsListResponse = vm.savedDebitCardsListResponse.collectAsState(),
        paymentSuccessScreen = {
            vm.enableContinueButton = true
            vm.resetSavedDebitCardsListResponse()
        },
        shouldUpdatePaymentGateways = { savedDebitCardsListResponseBody ->
            savedDebitCardsListResponseBody.cardList?.let {
                // The shared card list is replaced only when the response carries one. A null list
                // keeps the previously cached cards.
                savedDebitCards = it
            }

            processPaymentGateways(
                context = context,
                gatewaysList = vm.gateways,
                savedDebitCardsListResponse = savedDebitCards,
                isTopUp = true,
                onLimitExceed = {
                    openGatewaysBottomSheet(it)
                },
                onSendBottomSheetVIewId = {
                    openGatewaysBottomSheet(it)
                }
            )
        },
        onSessionExpired = onSessionExpired,
        onNoInternet = onNoInternet,
        updateCardToken = {
            processPaymentGateways(
                context = context,
                gatewaysList = vm.gateways,
                savedDebitCardsListResponse = savedDebitCards,
                goToCvv = true,
                onLimitExceed = {
                    openGatewaysBottomSheet(it)
                },
                onSendBottomSheetVIewId = {
                    openGatewaysBottomSheet(it)
                }
            )
        }
    )

    Scaffold(
        topBar = {
            AppBarWithRoundedCornerAndCloseButton(
                title = vm.service?.displayName ?: "",
                backIconClick = backIconClick,
                onCrossButtonClick = onCrossButtonClick
            )
        },
        backgroundColor = MaterialTheme.colors.background
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = StcTheme.dimens.grid_4_5,
                    vertical = StcTheme.dimens.grid_3
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // weight(1f) lets the scrolling content take the leftover height, which keeps the
            // button and back link pinned below it.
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

                PostPaidPaymentLayout(vm)

                // The extra space (two grid_5 steps) leaves room after the layout so its last rows
                // can scroll clear of the bottom edge.
                Spacer(Modifier.height(StcTheme.dimens.grid_5 * 2))

            }

            FullWidthButton(
                text = stringResource(com.sollalix.commonui.R.string._continue).uppercase(),
                onButtonClicked = {
                    val onSendBottomSheetVIewId: (Gateways?) -> Unit = {

                        if (it != null) {
                            // The sheet opens only for a non-null gateway set. A null result
                            // leaves the screen unchanged.
                            openGatewaysBottomSheet.invoke(it)
                        }

                    }
                    processPaymentGateways(
                        context = context,
                        gatewaysList = vm.gateways,
                        savedDebitCardsListResponse = null,
                        isTopUp = false,
                        goToCvv = false,
                        onLimitExceed = {},
                        onSendBottomSheetVIewId = onSendBottomSheetVIewId
                    )
                },
                isEnabled = vm.enableContinueButton
            )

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
