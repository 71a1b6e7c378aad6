/*
 * Registers the remittance flow as a nested navigation graph whose entry route opens the pager
 * screen, then adds seven destinations. Each destination's content is the invoke method of a route
 * object built once here, when the graph is assembled, and each of those objects holds the
 * NavHostController. The same bottom-sheet callback view model goes to four of those objects and
 * the previous-screen callback view model to two, so those screens share state through the
 * instances the caller supplies.
 */
package com.sollalix.remittance.nav

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.PreviousScreenNavigationCallbackVM

fun NavGraphBuilder.onRemittanceNavigation(
    navController: NavHostController,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    previousScreenNavigationCallbackVM: PreviousScreenNavigationCallbackVM,
) {
    // Navigating to the Remittance route name lands on RemittancePager, because it is the start
    // destination.
    navigation(
        startDestination = StcScreens.RemittancePager.name,
        route = StcRoute.Remittance.name,
    ) {
        // Each destination registers under its screen's name with that screen's navArguments, so
        // paths built elsewhere must supply those arguments in the same order.
        composable(
            route = StcScreens.RemittancePager.name,
            arguments = StcScreens.RemittancePager.navArguments,
            content = RemittanceViewPagerRoute(navController, bottomSheetCallbackViewModel)::invoke,
        )
        composable(
            route = StcScreens.ViewAllCountriesScreen.name,
            arguments = StcScreens.ViewAllCountriesScreen.navArguments,
            content = ViewCountriesRoute(navController)::invoke,
        )
        composable(
            route = StcScreens.SendMoneyDeliveryMethodScreen.name,
            arguments = StcScreens.SendMoneyDeliveryMethodScreen.navArguments,
            content = SendMoneyDeliveryMethodRoute(bottomSheetCallbackViewModel, navController)::invoke,
        )
        composable(
            route = StcScreens.SelectBeneficiaryScreen.name,
            arguments = StcScreens.SelectBeneficiaryScreen.navArguments,
            content = SelectBeneficiaryRoute(navController)::invoke,
        )
        composable(
            route = StcScreens.RemittanceReviewTransactionScreen.name,
            arguments = StcScreens.RemittanceReviewTransactionScreen.navArguments,
            content = RemittanceReviewRoute(navController, bottomSheetCallbackViewModel)::invoke,
        )
        composable(
            route = StcScreens.AddNewReceiverScreen.name,
            arguments = StcScreens.AddNewReceiverScreen.navArguments,
            content = AddNewReceiverComposable(previousScreenNavigationCallbackVM, bottomSheetCallbackViewModel, navController)::invoke,
        )
        composable(
            route = StcScreens.RemittanceAdditionalReceiverDetailsScreen.name,
            arguments = StcScreens.RemittanceAdditionalReceiverDetailsScreen.navArguments,
            content = RemittanceAdditionalDetailsComposable(navController, previousScreenNavigationCallbackVM)::invoke,
        )
    }
}
