@file:JvmName("NavigationHelpers")

package com.sollalix.navigator

import androidx.navigation.NavController
import com.google.gson.Gson
import com.sollalix.dto.callbacks.PostPaidPaymentServices
import com.sollalix.dto.response.Service
import com.sollalix.dto.response.ServiceAccount
import com.sollalix.util.ServiceIdentifiers
import com.sollalix.util.PreferencesUtil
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

/**
 * Opens the payment review screen: the pay request ([payObj]) and the lines shown to the user
 * ([displayObj]) travel as JSON string literals (as the review ViewModel unwraps them), URL-encoded, the [service] as URL-encoded JSON in the
 * gatewayResponse argument; [isPayMyAllNumbers] marks a payment of all the user's postpaid numbers.
 */
fun NavController.moveToReviewPaymentScreen(
    payObj: String,
    displayObj: String,
    service: Service?,
    isPayMyAllNumbers: Boolean = false,
) {
    navigate(
        StcScreens.PaymentServicesReviewTransactionScreen.route + "/" +
            URLEncoder.encode(Gson().toJson(payObj), "UTF-8") + "/" +
            URLEncoder.encode(Gson().toJson(displayObj), "UTF-8") + "/" +
            URLEncoder.encode(Gson().toJson(service), "UTF-8") + "/" +
            isPayMyAllNumbers
    )
}

/**
 * Ends the session and opens the login graph with the back stack cleared. [isLoggedIn] true (the
 * account was closed, or the user leaves to register another number) also clears the stored user
 * data; false (a logout the user chose) keeps the registered user for the next PIN login.
 */
fun NavController.logout(isLoggedIn: Boolean) {
    PreferencesUtil.setLoggedIn(false)
    PreferencesUtil.clearPreference("SESSION_ID")
    if (isLoggedIn) PreferencesUtil.clearPreferences(true)
    navigate(StcRoute.Login.name) {
        popUpTo(0)
        launchSingleTop = true
    }
}

/**
 * Opens the payment screen of the stc postpaid service for [services] (the user's chosen numbers,
 * as URL-encoded JSON; null or empty for none) and the way of paying chosen in the postpaid sheet.
 */
fun NavController.openPostpaidService(services: List<ServiceAccount>?, service: PostPaidPaymentServices) {
    navigate(
        StcScreens.PaymentViewPager.route + "/" + ServiceIdentifiers.StcPostpaid.value + "/" +
            URLEncoder.encode(Gson().toJson(services ?: emptyList<ServiceAccount>()), "UTF-8") + "/" + service
    )
}

@JvmName("openPostpaidServiceOf")
fun openPostpaidService(navController: NavController, services: List<ServiceAccount>?, service: PostPaidPaymentServices) =
    navController.openPostpaidService(services, service)
