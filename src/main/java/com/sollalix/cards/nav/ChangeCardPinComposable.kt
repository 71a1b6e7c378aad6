package com.sollalix.cards.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sollalix.cards.screens.ChangeCardPinScreen
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.OtpSheetType
import com.sollalix.navigator.StcScreens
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
        // onCardPinUpdatedClick pops back to the Cards route with inclusive false, so Cards stays on
        // top. If Cards is not on the back stack, popBackStack does nothing and returns false.
        ChangeCardPinScreen(
            onBackButtonClick = {
                navController.navigateUp()
            },
            onCardPinUpdatedClick = {
                navController.popBackStack(StcRoute.Cards.name, false)
            },
            bottomSheetCallbackViewModel,
            onOtpSheet = { pin ->
                navController.navigate(StcScreens.OtpSheet.route + "/" + OtpSheetType.CARD_CHANGE_PIN + "/" + pin)
            },
            onCrossIconClick = {
                navController.popBackStack(StcRoute.Cards.name, false)
            },
        )
    }
}
