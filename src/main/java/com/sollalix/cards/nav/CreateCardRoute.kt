/*
 * Hosts the card creation screen in a Compose navigation graph and maps each of its callbacks to a
 * step on one shared controller. A successful apply pops the current entry, raises the global
 * cards-reload flag and then returns toward the cards main route. The cross icon and Add Money
 * both leave the whole cards flow, and Add Money then opens its pager.
 */
package com.sollalix.cards.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sollalix.cards.screens.CreateCardScreen
import com.sollalix.dto.DASHBOARD_RELOAD_CARDS
import com.sollalix.navigator.popUpToCardsMainRoute
import com.sollalix.navigator.sessionExpiredNavigation
import com.sollalix.navigator.noInternetNavigation
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens

class CreateCardRoute(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Cross and Add Money pop up to and including the Cards route with saveState false, so
        // that flow's saved state is discarded and Add Money's pager is pushed onto what remains.
        CreateCardScreen(
            onApplyBtnClick = {
                navController.popBackStack()
                DASHBOARD_RELOAD_CARDS = true
                navController.popUpToCardsMainRoute()
            },
            onBackButtonClick = {
                navController.navigateUp()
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
            },
            onAddMoneyPressed = {
                navController.popBackStack(
                    route = StcRoute.Cards.name,
                    inclusive = true,
                    saveState = false
                )
                navController.navigate(StcScreens.AddMoneyPager.route)
            },
        )
    }
}
