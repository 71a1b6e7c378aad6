@file:JvmName("NavigationHelpers")

package com.sollalix.navigator

import androidx.navigation.NavController
import com.google.gson.Gson
import com.sollalix.util.BottomSheetCallbackViewModel
import java.net.URLEncoder

/** Shows the common error dialog over the current screen, which tells of the lost connection. */
fun NavController.noInternetNavigation() {
    navigate(StcScreens.CommonDialog.route)
}

@JvmName("noInternetNavigationOf")
fun noInternetNavigation(navController: NavController) = navController.noInternetNavigation()

/** Shows the session-expired dialog over the current screen. */
fun NavController.sessionExpiredNavigation() {
    navigate(StcScreens.SessionExpiredDialog.name)
}

@JvmName("sessionExpiredNavigationOf")
fun sessionExpiredNavigation(navController: NavController) = navController.sessionExpiredNavigation()

/**
 * Back to the dashboard: pops everything above it when it is on the back stack, else opens the
 * dashboard graph afresh with the back stack cleared.
 */
fun NavController.moveToHome() {
    if (!popBackStack(StcScreens.DashboardScreen.name, inclusive = false)) {
        navigate(StcRoute.OnDashboard.name) {
            popUpTo(0)
            launchSingleTop = true
        }
    }
}

@JvmName("moveToHomeOf")
fun moveToHome(navController: NavController) = navController.moveToHome()

/** Back to the cards main screen (the cards status tabs), popping every card screen above it. */
fun NavController.popUpToCardsMainRoute() {
    popBackStack(StcScreens.CardsStatusTabsViewPager.route, inclusive = false)
}

fun setUsertype(type: Enum<UserType>) {
    usertype = type
}

/**
 * Opens the payment gateway sheet for [gateways]: the gateways travel as URL-encoded JSON in the
 * sheet's gatewayResponse argument; the chosen one comes back through the sheet's callback view
 * model, which the payment graph holds.
 */
fun NavController.navigateToGatewaySelection(gateways: Any?, bottomSheetCallbackViewModel: BottomSheetCallbackViewModel) {
    navigate(
        StcScreens.PaymentGatewayBottomSheet.route + "/" + URLEncoder.encode(Gson().toJson(gateways), "UTF-8")
    )
}

@JvmName("navigateToGatewaySelectionOf")
fun navigateToGatewaySelection(navController: NavController, gateways: Any?, bottomSheetCallbackViewModel: BottomSheetCallbackViewModel) =
    navController.navigateToGatewaySelection(gateways, bottomSheetCallbackViewModel)
