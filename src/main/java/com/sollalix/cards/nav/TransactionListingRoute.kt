package com.sollalix.cards.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sollalix.cards.transaction.TransactionListingScreen
import com.sollalix.navigator.noInternetNavigation

/**
 * Transaction listing destination. Back, item and filter handlers come from NavHostController
 * extensions, and internet loss opens the no-internet destination.
 */
class TransactionListingRoute(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        TransactionListingScreen(
            onBack = navController.transactionBackAction(),
            onClickTransaction = navController.transactionItemAction(),
            onClickFilter = navController.transactionFilterAction(),
            onInternetLoss = {
                navController.noInternetNavigation()
            },
        )
    }
}
