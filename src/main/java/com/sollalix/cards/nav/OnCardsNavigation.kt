package com.sollalix.cards.nav

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.google.accompanist.navigation.material.bottomSheet
import com.sollalix.cards.screens.CardsTabsViewPager
import com.sollalix.cards.screens.TransactionListingScreen
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.navigator.noInternetNavigation
import com.sollalix.navigator.sessionExpiredNavigation
import com.sollalix.navigator.TapAndGoPaymentScreenNavigation
import com.sollalix.util.BottomSheetCallbackViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Adds the Cards destinations to the graph. The same bottomSheetCallbackViewModel, coroutineScope
 * and modalBottomSheetState instances are passed to every sheet, so sheets and screens share one
 * callback channel and one sheet state.
 */
fun NavGraphBuilder.onCardsNavigation(
    navController: NavHostController,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
) {
    // Nested graph registered under StcRoute.Cards.name; entering that route opens
    // CardsStatusTabsViewPager first, because its route is the start destination.
    navigation(StcScreens.CardsStatusTabsViewPager.route, StcRoute.Cards.name) {
        composable(StcScreens.CardsStatusTabsViewPager.route) {
            // Each callback builds a path as route + "/" + value, so the value fills one path
            // segment. A value containing "/" would not match the destination pattern.
            CardsTabsViewPager(
                bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                navigateUp = { navController.navigateUp() },
                historyDetails = { time ->
                    navController.navigate(StcScreens.HistoryDetailsScreen.route + "/" + time)
                },
                navigateToTransactionListing = { cardId ->
                    navController.navigate(
                        StcScreens.TransactionListingScreen.route + "/" + cardId,
                    )
                },
                navigateToReportStolenLostCard = { cardId ->
                    navController.navigate(
                        StcScreens.ReportStolenLostCardScreen.route + "/" + cardId,
                    )
                },
                navigateToCreateCard = { cardType ->
                    navController.navigate(StcScreens.CreateCardScreen.route + "/" + cardType)
                },
                navigateToPinSecuritySheet = {
                    navController.navigate(StcScreens.PinSettingsBottomSheet.route)
                },
                sessionExpired = { sessionExpiredNavigation(navController) },
                noInternet = { noInternetNavigation(navController) },
                biometricVerificationSheet = { sheetType ->
                    navController.navigate(
                        StcScreens.BiometricOtpBottomSheet.route + "/" + sheetType,
                    )
                },
                activateCard = {
                    navController.navigate(
                        StcScreens.ActivateCardBottomSheet.route,
                    )
                },
                goToTapAndGoScreen = {
                    navController.navigate(
                        StcScreens.TapAndGoPaymentScreen.route + "/" +
                            TapAndGoPaymentScreenNavigation.FROM_CARD_FEATURE_TAP.type,
                    )
                },
                navigateToOffers = {
                    navController.navigate(StcScreens.OffersMainPage.route + "/0")
                },
            )
        }
        // Registered under name with navArguments, while callers navigate to route + "/" + cardId.
        // The name pattern must accept that trailing segment or navigation fails to match.
        composable(
            StcScreens.TransactionListingScreen.name,
            StcScreens.TransactionListingScreen.navArguments,
        ) {
            TransactionListingScreen(
                navigateUp = { navController.navigateUp() },
                historyDetails = { time ->
                    navController.navigate(StcScreens.HistoryDetailsScreen.route + "/" + time)
                },
                sessionExpired = { sessionExpiredNavigation(navController) },
            )
        }
        composable(
            StcScreens.ReportStolenLostCardScreen.name,
            StcScreens.ReportStolenLostCardScreen.navArguments,
        ) {
            reportStolenLostCardContent(navController)
        }
        composable(
            StcScreens.CreateCardScreen.name,
            StcScreens.CreateCardScreen.navArguments,
        ) {
            createCardContent(navController)
        }
        // No arguments are declared, so this destination is reached by its name alone.
        composable(StcScreens.ChangeCardPinScreen.name) {
            changeCardPinContent(bottomSheetCallbackViewModel, navController)
        }
        composable(StcScreens.ViewPinScreen.name) {
            viewPinContent(navController)
        }
        // Registered by plain route with no arguments, matching the argument-free navigate call in
        // navigateToPinSecuritySheet.
        bottomSheet(StcScreens.PinSettingsBottomSheet.route) {
            pinSettingsBottomSheetContent(
                coroutineScope,
                bottomSheetCallbackViewModel,
                navController,
                modalBottomSheetState,
            )
        }
        // The sheet type arrives as the trailing path segment appended in
        // biometricVerificationSheet above, and navArguments declares it.
        bottomSheet(
            StcScreens.BiometricOtpBottomSheet.name,
            StcScreens.BiometricOtpBottomSheet.navArguments,
        ) {
            biometricOtpBottomSheetContent(
                coroutineScope,
                bottomSheetCallbackViewModel,
                navController,
                modalBottomSheetState,
            )
        }
        bottomSheet(StcScreens.ActivateCardBottomSheet.route) {
            activateCardBottomSheetContent(
                coroutineScope,
                navController,
                modalBottomSheetState,
            )
        }
    }
}
