/*
 * Registers the marketplace's nested navigation graph under the MarketPlace route, and entering
 * that route opens the view pager first. Every destination binds a screen to small action objects
 * built from the same NavHostController, so every screen callback shared with navController goes
 * through that one controller. The purchase, Gig review and Mapfre review screens also share one
 * BottomSheetCallbackViewModel with their gateway-selection actions, while only the Mapfre home
 * screen receives the ModalBottomSheetState. The graph mixes full-screen composables, one dialog
 * destination and one accompanist bottom-sheet destination.
 */
package com.sollalix.marketplace.navigation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.sollalix.marketplace.screens.BahrainBusGoCardServiceScreen
import com.sollalix.marketplace.screens.GigHomeScreen
import com.sollalix.marketplace.screens.GigReviewScreen
import com.sollalix.marketplace.screens.MapfreAdditionalInfoSheet
import com.sollalix.marketplace.screens.MapfreHomeScreen
import com.sollalix.marketplace.screens.MapfreReviewScreen
import com.sollalix.marketplace.screens.MarketPlaceSubGroupsScreen
import com.sollalix.marketplace.screens.MarketPlaceViewPager
import com.sollalix.marketplace.screens.PurchaseServiceScreen
import com.sollalix.marketplace.screens.ServiceDetailsScreen
import com.sollalix.marketplace.views.GigInfoDialog
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.util.BottomSheetCallbackViewModel

/**
 * Both opt-ins are needed because the accompanist bottomSheet builder and ModalBottomSheetState
 * are experimental APIs; the expression body simply returns what navigation() returns.
 */
@OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalMaterialApi::class)
fun NavGraphBuilder.onMarketPlaceNavigation(
    navController: NavHostController,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    modalBottomSheetState: ModalBottomSheetState
) =
    navigation(
        startDestination = StcScreens.MarketPlaceViewPager.name,
        route = StcRoute.MarketPlace.name
    ) {
        // This route has to equal startDestination above, so navigating to the MarketPlace route
        // lands here.
        composable(
            route = StcScreens.MarketPlaceViewPager.name,
            arguments = StcScreens.MarketPlaceViewPager.navArguments
        ) {
            // Each action only wraps navController, so building them again on recomposition is
            // harmless.
            MarketPlaceViewPager(
                backIconClick = MarketPlacePagerNavigateUp(navController),
                onSessionExpired = MarketPlacePagerSessionExpired(navController),
                onNoInternet = MarketPlacePagerNoInternet(navController),
                onItemClick = MarketPlacePagerGroupOrServiceClick(navController),
            )
        }
        // Each destination reads its arguments through the navArguments declared on its StcScreens
        // entry, so route and argument list are kept together there rather than here.
        composable(
            route = StcScreens.MarketPlaceSubGroupsScreen.name,
            arguments = StcScreens.MarketPlaceSubGroupsScreen.navArguments
        ) {
            // Back and cross get separate action objects, so leaving one level and leaving the
            // whole flow can differ.
            MarketPlaceSubGroupsScreen(
                onBackClick = SubGroupsNavigateUp(navController),
                onCrossButtonClick = SubGroupsMoveToHome(navController),
                onItemClick = SubGroupsGroupOrServiceClick(navController),
                onSessionExpired = SubGroupsSessionExpired(navController),
                onNoInternet = SubGroupsNoInternet(navController),
            )
        }

        // The route string is the StcScreens entry's name, so renaming that entry changes the
        // route every caller navigates to.
        composable(
            route = StcScreens.ServiceDetailScreen.name,
            arguments = StcScreens.ServiceDetailScreen.navArguments
        ) {
            // Continue is the link from details to the purchase screen registered further down in
            // this graph.
            ServiceDetailsScreen(
                onBackClick = ServiceDetailNavigateUp(navController),
                onCrossButtonClick = ServiceDetailMoveToHome(navController),
                onContinueButtonClick = ServiceDetailOpenPurchaseService(navController),
                onSessionExpired = ServiceDetailSessionExpired(navController),
                onNoInternet = ServiceDetailNoInternet(navController),
            )
        }

        composable(
            route = StcScreens.BahrainBusGoCardServiceScreen.name,
            arguments = StcScreens.BahrainBusGoCardServiceScreen.navArguments
        ) {
            // Pay-bill and add-money are passed as separate actions, so this screen offers two
            // ways out besides back, cross and the two error redirects.
            BahrainBusGoCardServiceScreen(
                backIconClick = BahrainBusGoCardNavigateUp(navController),
                onCrossButtonClick = BahrainBusGoCardMoveToHome(navController),
                onSessionExpired = BahrainBusGoCardSessionExpired(navController),
                onNoInternet = BahrainBusGoCardNoInternet(navController),
                onPayBillClick = BahrainBusGoCardMoveToReviewPayment(navController),
                onAddMoneyClick = BahrainBusGoCardOpenAddMoneyPager(navController),
            )
        }

        // The same bottomSheetCallbackViewModel instance reaches both the screen and its pay-now
        // action; passing two different instances would cut the path by which the chosen gateway
        // returns.
        composable(
            route = StcScreens.PurchaseServiceScreen.name,
            arguments = StcScreens.PurchaseServiceScreen.navArguments
        ) {
            // The gateway sheet gets the shared callback view model, through which the chosen
            // gateway comes back to this screen.
            PurchaseServiceScreen(
                navController = navController,
                bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                onBackClick = PurchaseServiceNavigateUp(navController),
                onCrossButtonClick = PurchaseServiceMoveToHome(navController),
                onPayNowButtonClick = PurchaseServiceNavigateToGatewaySelection(navController, bottomSheetCallbackViewModel),
                navigateToWebView = PurchaseServiceNavigateToPaymentWebView(navController),
                onCancelButtonClick = PurchaseServiceCancelNavigateUp(navController),
                onAddMoney = PurchaseServiceOpenAddMoneyPager(navController),
                onSessionExpired = PurchaseServiceSessionExpired(navController),
                onNoInternet = PurchaseServiceNoInternet(navController),
            )
        }
        // The Gig home screen gets no bottom-sheet or callback state, only navigation actions.
        composable(
            route = StcScreens.GigHomeScreen.name,
            arguments = StcScreens.GigHomeScreen.navArguments
        ) {
            GigHomeScreen(
                onCalculateRenewalPressed = GigHomeNavigateToGigReview(navController),
                onBackPressed = GigHomeNavigateUp(navController),
                onSessionExpired = GigHomeSessionExpired(navController),
                onNoInternet = GigHomeNoInternet(navController),
            )
        }

        // As a dialog destination it is drawn over the previous entry instead of replacing it, and
        // it declares no arguments, unlike the other destinations.
        dialog(route = StcScreens.GigInfoDialogScreen.name) {
            // Agreeing is the only action handed to the dialog; it gets no separate dismiss action
            // from this graph.
            GigInfoDialog(
                showDialog = remember {
                    // The state starts true, so the dialog is visible as soon as the destination
                    // opens, and remember keeps that same state object across recompositions of
                    // this entry.
                    mutableStateOf(true)
                },
                onAgreeClick = GigInfoNavigateToGigHome(navController)
            )
        }

        // This screen gets navController and the callback view model directly, as well as the
        // actions built from them.
        composable(
            route = StcScreens.GigReviewScreen.name,
            arguments = StcScreens.GigReviewScreen.navArguments
        ) {
            // Cancel and back are given different action objects even though both are named as
            // moves upward; changing one does not change the other.
            GigReviewScreen(
                navController = navController,
                bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                onBackPressed = GigReviewNavigateUp(navController),
                onClosePressed = GigReviewMoveToHome(navController),
                openGatewaysBottomSheet = GigReviewGatewaySelection(navController, bottomSheetCallbackViewModel),
                onCancelPressed = NavigateUpAction(navController),
                onAddMoneyPressed = AddMoneyPagerRedirect(navController),
                onSessionExpired = SessionExpiredRedirect(navController),
                onNoInternet = NoInternetRedirect(navController),
            )
        }

        // This is the only destination given the outer ModalBottomSheetState, which lets the
        // screen observe or drive the host's sheet.
        composable(
            route = StcScreens.MapfreHomeScreen.name,
            arguments = StcScreens.MapfreHomeScreen.navArguments
        ) {
            // onSelect is the action that leads toward the additional-info sheet declared next.
            MapfreHomeScreen(
                modalBottomSheetState = modalBottomSheetState,
                onBack = NavigateUpActionAlt(navController),
                onSelect = MapfreAdditionalInfoNavigation(navController),
                onSessionExpired = SessionExpiredRedirectAlt(navController),
                onNoInternet = NoInternetRedirectAlt(navController),
            )
        }

        // An accompanist bottomSheet destination only shows if the host's controller carries a
        // BottomSheetNavigator and sits inside a ModalBottomSheetLayout.
        bottomSheet(
            route = StcScreens.MapfreAdditionalInfoSheet.name,
            arguments = StcScreens.MapfreAdditionalInfoSheet.navArguments
        ) {
            // Paying from the sheet is the sheet's only action here; closing it is left to the
            // sheet host.
            MapfreAdditionalInfoSheet(
                onPay = MapfreAdditionalInfoOpenReview(navController)
            )
        }

        // The Mapfre review screen closes the Mapfre path and gets the same shared callback view
        // model as the other two payment screens.
        composable(
            route = StcScreens.MapfreReviewScreen.name,
            arguments = StcScreens.MapfreReviewScreen.navArguments
        ) {
            // Gateway selection and the payment web view are separate actions, so the screen
            // decides which to call.
            MapfreReviewScreen(
                navController = navController,
                bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                onBack = MapfreReviewNavigateUp(navController),
                onClose = MapfreReviewMoveToHome(navController),
                onAddMoney = MapfreReviewOpenAddMoneyPager(navController),
                openGatewaysBottomSheet = GatewaySelectionNavigation(navController, bottomSheetCallbackViewModel),
                navigateToWebView = MapfreReviewNavigateToPaymentWebView(navController),
                onSessionExpired = MapfreReviewSessionExpired(navController),
                onNoInternet = MapfreReviewNoInternet(navController),
            )
        }
    }
