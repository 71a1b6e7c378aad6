/*
 * Registers a nested STC Pay checkout graph whose only screen is the review screen, and maps that
 * screen's OTP, session-expired and no-internet callbacks to navigation actions.
 */
package com.sollalix.stc_pay_checkout.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.sollalix.navigator.OtpSheetType
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.navigator.noInternetNavigation
import com.sollalix.navigator.sessionExpiredNavigation
import com.sollalix.stc_pay_checkout.screens.StcPayCheckoutReviewScreen
import com.sollalix.util.BottomSheetCallbackViewModel

fun NavGraphBuilder.onStcPayCheckoutNavigation(navController: NavHostController, bottomSheetCallbackViewModel: BottomSheetCallbackViewModel) {
    // The first argument is the start destination and the second is the graph's own route, so
    // navigating to StcPayCheckout opens the review screen.
    navigation(StcScreens.StcPayCheckoutReview.name, StcRoute.StcPayCheckout.name) {
        composable(StcScreens.StcPayCheckoutReview.name) {
            // An OTP request appends the checkout-validation type and the literal text null to the
            // sheet route as path segments.
            StcPayCheckoutReviewScreen(
                onOtpRequest = {
                                 val arg = OtpSheetType.CHECKOUT_VALIDATION
                navController.navigate(StcScreens.OtpSheet.route + "/" + arg + "/" +null)
                },
                onSessionExpired = {
                    navController.sessionExpiredNavigation()
                },
                onNoInternet = {
                    navController.noInternetNavigation()
                },
                bottomSheetCallbackViewModel =bottomSheetCallbackViewModel
            )
        }
    }
}
