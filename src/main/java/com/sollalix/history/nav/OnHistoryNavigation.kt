/*
 * Builds the history section of the app's navigation as a nested graph that opens on the
 * transaction list and also holds a transaction details screen, a cashback details screen and a
 * date filter sheet. The list screen and the filter sheet are given the same
 * BottomSheetCallbackViewModel, so dates picked in the sheet travel back through it. Each sheet
 * button closes the sheet in two steps inside a launched coroutine: it pops the back stack, then
 * hides the shared sheet state.
 */
package com.sollalix.history.nav

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.sollalix.commonui.cashback.CashbackDetailsScreen
import com.sollalix.history.screens.AppHistoryScreen
import com.sollalix.history.screens.FilterTransactionSheetLayout
import com.sollalix.history.screens.HistoryDetailsScreen
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.navigator.moveToHome
import com.sollalix.navigator.noInternetNavigation
import com.sollalix.navigator.sessionExpiredNavigation
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The controller, view model, scope and sheet state all come from the caller, so every destination
 * in this graph shares them.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.onHistoryNavigation(
    navController: NavHostController,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
) = navigation(
    startDestination = StcScreens.AppHistoryScreen.name,
    route = StcRoute.History.name,
) {
    composable(
        route = StcScreens.AppHistoryScreen.name,
        arguments = StcScreens.AppHistoryScreen.navArguments,
    ) {
        // The transaction id from a tapped item is added to the details route after a slash.
        AppHistoryScreen(
            bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
            onBackClick = { navController.navigateUp() },
            onTransactionItemClick = {
                navController.navigate(StcScreens.HistoryDetailsScreen.route + "/" + it)
            },
            openFilterSheet = {
                navController.navigate(StcScreens.HistoryFilterBottomSheet.name)
            },
            onNoInternet = { navController.noInternetNavigation() },
            onSessionExpired = { navController.sessionExpiredNavigation() },
            onCashbackClick = {
                navController.navigate(StcScreens.CashbackDetailsScreen.name)
            },
        )
    }
    // Registered as a bottom sheet, so this destination is drawn in the modal sheet rather than as
    // a full screen.
    bottomSheet(StcScreens.HistoryFilterBottomSheet.name) {
        FilterTransactionSheetLayout(
            onApplyFilterClick = { startDate, endDate ->
                coroutineScope.launch {
                    // The chosen start and end dates are sent before the sheet is popped.
                    bottomSheetCallbackViewModel
                        .onContinueClick(
                            BottomSheetCallback.HistoryFilter(
                                startDate = startDate,
                                endDate = endDate,
                            ),
                        )
                    // hide() is a suspend call, which is why both steps run inside
                    // coroutineScope.launch.
                    navController.popBackStack()
                    modalBottomSheetState.hide()
                }
            },
            onCancelFilterClick = {
                coroutineScope.launch {
                    // Cancel sends no callback, so no new date range is delivered.
                    navController.popBackStack()
                    modalBottomSheetState.hide()
                }
            },
        )
    }
    composable(
        route = StcScreens.HistoryDetailsScreen.name,
        arguments = StcScreens.HistoryDetailsScreen.navArguments,
    ) {
        // The back icon moves up one step, while the cross icon leaves the flow for home.
        HistoryDetailsScreen(
            onBackIconClick = { navController.navigateUp() },
            onSessionExpired = { navController.sessionExpiredNavigation() },
            onNoInternet = { navController.noInternetNavigation() },
            onCrossIconClick = { navController.moveToHome() },
        )
    }

    // No arguments are declared here, unlike the other two screens in this graph.
    composable(route = StcScreens.CashbackDetailsScreen.name) {
        CashbackDetailsScreen(
            onSessionExpired = { navController.sessionExpiredNavigation() },
            onNoInternet = { navController.noInternetNavigation() },
            onBackClick = navController::navigateUp,
            onCrossClick = navController::moveToHome,
        )
    }
}
