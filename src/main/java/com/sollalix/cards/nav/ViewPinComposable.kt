/*
 * Binds the view pin screen's callbacks to navigation: back goes up one step, session expiry and
 * lost connectivity hand off to shared navigation helpers, and the cross icon pops back to the
 * Cards route.
 */
package com.sollalix.cards.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sollalix.cards.screens.ViewPinScreen
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.noInternetNavigation
import com.sollalix.navigator.sessionExpiredNavigation

public class ViewPinComposable(
    private val navController: NavHostController,
) {
    @Composable
    public operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The cross icon pops with inclusive true, so Cards itself is removed too, unlike the
        // change pin screen, which keeps Cards on top.
        ViewPinScreen(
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
                navController.popBackStack(StcRoute.Cards.name, true)
            },
        )
    }
}
