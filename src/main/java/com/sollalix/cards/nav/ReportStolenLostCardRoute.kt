/*
 * Hosts the lost-or-stolen card report screen in the navigation graph and maps each callback to a
 * navigation step on one controller. Continue pops the current entry, sets the shared cards-reload
 * flag and returns toward the cards main route, the same sequence as the create-card apply path.
 */
package com.sollalix.cards.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sollalix.cards.screens.ReportStolenLostCardScreen
import com.sollalix.dto.DASHBOARD_RELOAD_CARDS
import com.sollalix.navigator.popUpToCardsMainRoute
import com.sollalix.navigator.sessionExpiredNavigation
import com.sollalix.navigator.noInternetNavigation
import com.sollalix.navigator.StcRoute

class ReportStolenLostCardRoute(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Add Money first returns toward the cards main route and then pushes the Add Money route
        // by name. The cross icon instead pops through the Cards route inclusively without saving
        // its state.
        ReportStolenLostCardScreen(
            onBackButtonClick = {
                navController.navigateUp()
            },
            onContinueClick = {
                navController.popBackStack()
                DASHBOARD_RELOAD_CARDS = true
                navController.popUpToCardsMainRoute()
            },
            onAddMoneyClick = {
                navController.popUpToCardsMainRoute()
                navController.navigate(StcRoute.AddMoney.name)
            },
            onSessionExpired = {
                navController.sessionExpiredNavigation()
            },
            onNoInternet = {
                navController.noInternetNavigation()
            },
            onCrossIconClick = {
                navController.popBackStack(
                    route = StcRoute.Cards.name,
                    inclusive = true,
                    saveState = false
                )
            }
        )
    }
}
