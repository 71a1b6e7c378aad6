/*
 * Builds the remittance review screen and wires each of its callbacks to navigation on the held
 * controller. The screen raises events, and this class turns them into route strings or back-stack
 * pops. The shared bottom-sheet view model goes both to the screen and to the gateway picker, so a
 * result from the picker can reach the screen. Confirming sets a global dashboard flag before
 * leaving the flow, while closing leaves the same way without setting it.
 */
package com.sollalix.remittance.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.sollalix.dto.DASHBOARD_RELOAD_REMITTANCE_OFFER
import com.sollalix.navigator.OtpSheetType
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.navigator.WebViewPaymentType
import com.sollalix.navigator.navigateToGatewaySelection
import com.sollalix.navigator.noInternetNavigation
import com.sollalix.navigator.sessionExpiredNavigation
import com.sollalix.remittance.screens.RemittanceReviewTransactionScreen
import com.sollalix.util.BottomSheetCallbackViewModel
import java.net.URLEncoder

/**
 * Remittance review & confirm composable.
 */
class RemittanceReviewRoute(
    private val navController: NavHostController,
    private val bottomSheetCallbackViewModel: BottomSheetCallbackViewModel
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * Neither the animation scope nor the back-stack entry is read here; only the held controller
     * and view model feed the screen.
     */
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Popping to the Remittance route with inclusive set to true removes that route and every
        // screen above it, which ends the whole flow. For the web view, Gson serializes the
        // payment response and the gateway. The text VAT(10%) is replaced by VAT anywhere in that
        // response JSON. Both JSON strings are then URL-encoded so their slashes and braces stay
        // inside single path segments, and the debit card flag picks SAVED_DEBIT_CARD, otherwise
        // OTHER. Add money pops this review first, so the review does not sit under the add-money
        // pager.
        RemittanceReviewTransactionScreen(
            navController = navController,
            onBackPressed = { navController.navigateUp() },
            onConfirmTransactionClick = {
                DASHBOARD_RELOAD_REMITTANCE_OFFER = true // Dashboard reloads the remittance offer
                navController.popBackStack(
                    route = StcRoute.Remittance.name,
                    inclusive = true
                )
            },
            bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
            onSessionExpired = { sessionExpiredNavigation(navController) },
            onNoInternet = { noInternetNavigation(navController) },
            onCrossIconClick = {
                navController.popBackStack(
                    route = StcRoute.Remittance.name,
                    inclusive = true
                )
            },
            openGatewaysBottomSheet = ({ gatewayList ->
                navigateToGatewaySelection(
                    navController = navController,
                    gateways = gatewayList,
                    bottomSheetCallbackViewModel = bottomSheetCallbackViewModel
                )
            }),
            navigateToWebView = { response, gateway, isDebitCard ->

                val remittancePaymentResponse = Gson().toJson(response)
                val finalBodyPayment = remittancePaymentResponse.replace("VAT(10%)", "VAT")
                val gatewayJson = Gson().toJson(gateway)

                navController.navigate(
                    "${StcScreens.PaymentWebViewScreen.route}/${
                        URLEncoder.encode(
                            finalBodyPayment,
                            "UTF-8"
                        )
                    }/${
                        URLEncoder.encode(
                            gatewayJson,
                            "UTF-8"
                        )
                    }/${if (isDebitCard) WebViewPaymentType.SAVED_DEBIT_CARD else WebViewPaymentType.OTHER}"
                )
            },
            otpRequestForRemittancePay = {
                navController.navigate(route = "${StcScreens.OtpSheet.route}/${OtpSheetType.REMITTANCE_PAY}/${null}")
            },
            onAddMoney = {
                navController.popBackStack() // To close Remittance Review.
                navController.navigate(route = StcScreens.AddMoneyPager.route)
            }
        )
    }
}
