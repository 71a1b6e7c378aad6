/*
 * Builds a nested navigation graph that opens on the notifications list and includes a detail
 * destination for a single notification. When a list item is clicked, the notification is
 * serialized and appended to the detail route. The detail screen receives a postpaid bottom-sheet
 * callback and the shared BottomSheetCallbackViewModel. Every navigation step goes through the
 * given NavHostController.
 */
package com.sollalix.notification.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.google.gson.Gson
import com.sollalix.dto.callbacks.CPostPaidBottomSheet
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.navigator.noInternetNavigation
import com.sollalix.navigator.openPostpaidService
import com.sollalix.navigator.sessionExpiredNavigation
import com.sollalix.notification.screens.NotificationDetailScreen
import com.sollalix.notification.screens.NotificationsScreen
import com.sollalix.util.BottomSheetCallbackViewModel
import java.net.URLEncoder

/**
 * Runs inside a NavHost's graph builder. The list screen does not use
 * bottomSheetCallbackViewModel; it is only passed on to the detail screen.
 */
fun NavGraphBuilder.onNotificationsNavigation(
    navController: NavHostController,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
) {
    // Other graphs can navigate to StcRoute.Notifications.name to open this whole group, which
    // starts on the list screen.
    navigation(
        startDestination = StcScreens.NotificationsScreen.name,
        route = StcRoute.Notifications.name,
    ) {
        composable(
            route = StcScreens.NotificationsScreen.name,
            arguments = StcScreens.NotificationsScreen.navArguments,
        ) {
            NotificationsScreen(
                onBackClick = { navController.navigateUp() },
                onSessionExpired = { sessionExpiredNavigation(navController) },
                onNoInternet = { noInternetNavigation(navController) },
                onNotificationClick = { notification ->
                    // The notification is passed to the detail screen as URL-encoded JSON
                    navController.navigate(
                        StcScreens.NotificationDetailScreen.route
                                + "/"
                                + URLEncoder.encode(Gson().toJson(notification), "UTF-8"),
                    )
                },
            )
        }
        // The list screen builds its paths from NotificationDetailScreen.route, so that route and
        // the pattern registered here must match for navigate to resolve. The deep links also let
        // this screen open without going through the list.
        composable(
            route = StcScreens.NotificationDetailScreen.name,
            arguments = StcScreens.NotificationDetailScreen.navArguments,
            deepLinks = StcScreens.NotificationDetailScreen.deepLink,
        ) {
            // A new callback is created each time this destination's body runs. Dismissing it
            // opens the all-numbers bottom sheet instead of popping this screen.
            val callback =
                CPostPaidBottomSheet(
                    createPaymentCallback = { serviceAccounts, paymentService ->
                        openPostpaidService(navController, serviceAccounts, paymentService)
                    },
                    onDismiss = {
                        navController.navigate(
                            StcScreens.PostPaidAllNumbersBottomSheetView.name,
                        )
                    },
                )
            // Back and dismiss only pop this screen here, while the list screen uses the shared
            // session-expired and no-internet flows.
            NotificationDetailScreen(
                bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                cPostPaidBottomSheet = callback,
                onBackClick = { navController.navigateUp() },
                onDismissClick = { navController.navigateUp() },
                onNavigate = {
                    if (it.isNotEmpty()) {
                        // This line only runs for a non-empty route, so the detail screen can pass
                        // an empty string to mean no navigation.
                        navController.navigate(it)
                    }
                },
            )
        }
    }
}
