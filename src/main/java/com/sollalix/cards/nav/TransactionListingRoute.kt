/*
 * Binds the transaction listing screen to the navigation controller and builds the history details
 * route from the value of the clicked item.
 */
package com.sollalix.cards.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sollalix.cards.transaction.TransactionListingScreen
import com.sollalix.navigator.StcScreens
import com.sollalix.navigator.noInternetNavigation
import com.sollalix.navigator.sessionExpiredNavigation

/**
 * Transaction listing destination. Back goes up, an item opens its history details, and internet
 * loss or an expired session open their destinations.
 */
class TransactionListingRoute(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The item value is appended as one extra path segment after the history details route, so
        // navigate succeeds only if a destination pattern accepts that segment. Session expiry and
        // internet loss go through shared navigator extensions.
        TransactionListingScreen(
            onBackButtonClick = { navController.navigateUp() },
            onTransactionItemClick = { time ->
                navController.navigate(StcScreens.HistoryDetailsScreen.route + "/" + time)
            },
            onSessionExpired = { navController.sessionExpiredNavigation() },
            onNoInternet = {
                navController.noInternetNavigation()
            },
        )
    }
}
