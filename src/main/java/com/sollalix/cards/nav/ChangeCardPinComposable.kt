package com.sollalix.cards.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sollalix.cards.screens.ChangeCardPinScreen
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.noInternetNavigation
import com.sollalix.navigator.sessionExpiredNavigation
import com.sollalix.util.BottomSheetCallbackViewModel

public class ChangeCardPinComposable(
    private val bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    private val navController: NavHostController,
) {
    @Composable
    public operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // navigateToCards pops back to the Cards route with inclusive false, so Cards stays on
        // top. If Cards is not on the back stack, popBackStack does nothing and returns false.
        ChangeCardPinScreen(
            onBackPress = {
                navController.navigateUp()
            },
            navigateToCards = {
                navController.popBackStack(StcRoute.Cards.name, false)
            },
            bottomSheetCallbackViewModel,
            onNoNetwork = {
                navController.noInternetNavigation()
            },
            onSessionExpired = {
                navController.sessionExpiredNavigation()
            },
        )
    }
}
