/*
 * Adds a nested payment navigation graph that opens on a gateway bottom sheet and also holds a
 * payment web view screen. A click in the sheet turns its integer payment mode into a
 * BottomSheetCallback, hands it to the shared view model, then closes the sheet. The web view
 * screen reports a status code of 10 on success or 11 on failure back to the screen beneath it,
 * then pops. A back press pops one or two entries depending on the payment type.
 */
package com.sollalix.payment.nav

import androidx.compose.material.ExperimentalMaterialApi
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.google.accompanist.navigation.material.bottomSheet
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.navigator.WebViewPaymentType
import com.sollalix.navigator.moveToHome
import com.sollalix.payment.data.PaymentMode
import com.sollalix.payment.screen.PaymentGatewayBottomSheet
import com.sollalix.payment.screen.PaymentWebViewScreen
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.onPaymentNavigation(
    navController: NavHostController,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
) {
    // Navigating to the Payment route lands on the bottom sheet first, because it is the start
    // destination.
    navigation(
        startDestination = StcScreens.PaymentGatewayBottomSheet.name,
        route = StcRoute.Payment.name,
    ) {
        bottomSheet(
            StcScreens.PaymentGatewayBottomSheet.name,
            arguments = StcScreens.PaymentGatewayBottomSheet.navArguments,
        ) {
            PaymentGatewayBottomSheet(
                onPaymentClick = { gatewayIdentifier, token, paymentMode ->
                    coroutineScope.launch {
                        // Mode 100 sends GatewayIdentifier(gatewayIdentifier), and mode 200 sends
                        // SavedCardBottomSheet with both the gateway identifier and the token.
                        bottomSheetCallbackViewModel.onContinueClick(
                            if (paymentMode == PaymentMode.GATEWAY.value) {
                                BottomSheetCallback.GatewayIdentifier(gatewayIdentifier.toString())
                            } else if (paymentMode == PaymentMode.SAVED_DEBIT_CARD.value) {
                                BottomSheetCallback.SavedCardBottomSheet(
                                    gatewayIdentifier.toString(),
                                    token.toString(),
                                )
                            } else {
                                // Any other mode value also becomes a GatewayIdentifier, but it
                                // wraps the token, not the gateway identifier.
                                BottomSheetCallback.GatewayIdentifier(token.toString())
                            },
                        )
                        // The callback is sent before the sheet destination is popped.
                        navController.popBackStack()
                        // hide() is a suspend call, so it must run inside the launched coroutine
                        // after the pop.
                        modalBottomSheetState.hide()
                    }
                },
            )
        }

        composable(
            route = StcScreens.PaymentWebViewScreen.name,
            arguments = StcScreens.PaymentWebViewScreen.navArguments,
        ) {
            PaymentWebViewScreen(
                onBackButtonClick = { type ->
                    if (type == WebViewPaymentType.ADD_MONEY) {
                        // For ADD_MONEY, two pops remove both the web view and the entry beneath
                        // it.
                        navController.popBackStack()
                        navController.popBackStack()
                    } else {
                        navController.popBackStack()
                    }
                },
                onSuccess = {
                    navController.previousBackStackEntry?.savedStateHandle?.set("paymentStatus", 10)
                    navController.popBackStack()
                },
                onFailure = {
                    navController.previousBackStackEntry?.savedStateHandle?.set("paymentStatus", 11)
                    navController.popBackStack()
                },
                onCrossIconClick = {
                    moveToHome(navController = navController)
                },
            )
        }
    }
}
