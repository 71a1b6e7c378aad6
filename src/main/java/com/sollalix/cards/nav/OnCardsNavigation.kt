/*
 * Registers the card section as a nested navigation graph: a tabbed pager as the start screen,
 * several full screens and three bottom sheet destinations. The pager gets callbacks that turn
 * user actions into navController.navigate calls, building each path from a destination's route, a
 * "/" and an id, time or type. The caller's bottomSheetCallbackViewModel, coroutineScope and
 * modalBottomSheetState are handed to the sheet and pin destinations, so they work against the
 * host's sheet state rather than their own. The bottomSheet entries only display if the host
 * NavHost is set up with accompanist's bottom sheet navigator.
 */
package com.sollalix.cards.nav

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.sollalix.cards.screens.CardsTabsViewPager
import com.sollalix.cards.transaction.TransactionListingScreen
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.navigator.noInternetNavigation
import com.sollalix.navigator.sessionExpiredNavigation
import com.sollalix.navigator.TapAndGoPaymentScreenNavigation
import com.sollalix.util.BottomSheetCallbackViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in is required because accompanist's bottomSheet builder is marked experimental.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.onCardsNavigation(
    navController: NavHostController,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
) {
    // The first argument is the start destination and the second is the graph's own route, so
    // navigating to StcRoute.Cards.name opens the tabs pager.
    navigation(StcScreens.CardsStatusTabsViewPager.route, StcRoute.Cards.name) {
        composable(StcScreens.CardsStatusTabsViewPager.route) {
            // Every click callback only builds a route string and navigates. Each id, time or type
            // is appended raw after "/", so it must be a single path segment that matches the
            // target's registered pattern.
            CardsTabsViewPager(
                bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                backIconClick = { navController.navigateUp() },
                onTransactionItemClick = { time ->
                    navController.navigate(StcScreens.HistoryDetailsScreen.route + "/" + time)
                },
                seeAllTransactionClick = { cardId ->
                    navController.navigate(
                        StcScreens.TransactionListingScreen.route + "/" + cardId,
                    )
                },
                onReportStolenClick = { cardId ->
                    navController.navigate(
                        StcScreens.ReportStolenLostCardScreen.route + "/" + cardId,
                    )
                },
                onApplyNowClick = { cardType ->
                    navController.navigate(StcScreens.CreateCardScreen.route + "/" + cardType)
                },
                onPinSettingsClick = {
                    navController.navigate(StcScreens.PinSettingsBottomSheet.route)
                },
                onSessionExpired = { sessionExpiredNavigation(navController) },
                onNoInternet = { noInternetNavigation(navController) },
                showBiometricSheet = { sheetType ->
                    navController.navigate(
                        StcScreens.BiometricOtpBottomSheet.route + "/" + sheetType,
                    )
                },
                showActivateCardSheet = {
                    navController.navigate(
                        StcScreens.ActivateCardBottomSheet.route,
                    )
                },
                initTapAndGoPayment = {
                    navController.navigate(
                        StcScreens.TapAndGoPaymentScreen.route + "/" +
                            TapAndGoPaymentScreenNavigation.FROM_CARD_FEATURE_TAP.type,
                    )
                },
                onCashbackOfferClick = {
                    navController.navigate(StcScreens.OffersMainPage.route + "/0")
                },
            )
        }
        // Destinations with arguments are registered under name plus navArguments, while callers
        // navigate with route + "/" + value. A navigate call only reaches the destination if that
        // built path matches the pattern registered here.
        composable(
            StcScreens.TransactionListingScreen.name,
            StcScreens.TransactionListingScreen.navArguments,
        ) {
            // Item clicks reuse the same HistoryDetailsScreen path format as the pager, so both
            // lists lead to one detail destination.
            TransactionListingScreen(
                onBackButtonClick = { navController.navigateUp() },
                onTransactionItemClick = { time ->
                    navController.navigate(StcScreens.HistoryDetailsScreen.route + "/" + time)
                },
                onSessionExpired = { sessionExpiredNavigation(navController) },
                onNoInternet = { noInternetNavigation(navController) },
            )
        }
        composable(
            StcScreens.ReportStolenLostCardScreen.name,
            StcScreens.ReportStolenLostCardScreen.navArguments,
        ) {
            // The route object takes the controller and is then invoked with the destination
            // lambda's receiver scope and back stack entry. The back stack entry carries the
            // cardId argument.
            ReportStolenLostCardRoute(navController)(this, it)
        }
        composable(
            StcScreens.CreateCardScreen.name,
            StcScreens.CreateCardScreen.navArguments,
        ) {
            // Follows the same pattern as the stolen card route; the card type travels in the back
            // stack entry.
            CreateCardRoute(navController)(this, it)
        }
        composable(StcScreens.ChangeCardPinScreen.name) {
            // The pin change screen also gets the shared bottom sheet view model, unlike the view
            // pin screen.
            ChangeCardPinComposable(bottomSheetCallbackViewModel, navController)(this, it)
        }
        composable(StcScreens.ViewPinScreen.name) {
            ViewPinComposable(navController)(this, it)
        }
        bottomSheet(StcScreens.PinSettingsBottomSheet.route) {
            // The pin settings sheet gets the host's sheet state and scope, which it can use to
            // drive the modal sheet itself.
            PinSettingsSheet(
                coroutineScope,
                bottomSheetCallbackViewModel,
                navController,
                modalBottomSheetState,
            )(this, it)
        }
        bottomSheet(
            StcScreens.BiometricOtpBottomSheet.name,
            StcScreens.BiometricOtpBottomSheet.navArguments,
        ) {
            // The sheet type appended by showBiometricSheet reaches this content through the back
            // stack entry's arguments.
            OnCardsBottomSheetContent(
                coroutineScope,
                bottomSheetCallbackViewModel,
                navController,
                modalBottomSheetState,
            )(this, it)
        }
        bottomSheet(StcScreens.ActivateCardBottomSheet.route) {
            // Content is called with the sheet object as receiver and the back stack entry as its
            // argument.
            with(ActivateCardSheet(
                coroutineScope,
                navController,
                modalBottomSheetState,
            )) { Content(it) }
        }
    }
}
