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
 * Opt-in is needed because the accompanist bottomSheet destination and ModalBottomSheetState are
 * experimental APIs. The whole marketplace flow is one nested graph. Navigating to
 * StcRoute.MarketPlace opens its startDestination, so that name must match a route registered
 * below.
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
        // Routes are enum constant names, so renaming a StcScreens constant changes the route
        // string that every caller navigates with.
        composable(
            route = StcScreens.MarketPlaceViewPager.name,
            arguments = StcScreens.MarketPlaceViewPager.navArguments
        ) {
            // Each action only wraps navController, so building them again on recomposition is
            // harmless.
            MarketPlaceViewPager(
                backIconClick = NavigateUpAction1(navController),
                onSessionExpired = SessionExpiredAction1(navController),
                onNoInternet = NoInternetAction1(navController),
                onItemClick = GroupOrServiceClickAction1(navController),
            )
        }
        composable(
            route = StcScreens.MarketPlaceSubGroupsScreen.name,
            arguments = StcScreens.MarketPlaceSubGroupsScreen.navArguments
        ) {
            MarketPlaceSubGroupsScreen(
                onBackClick = NavigateUpAction2(navController),
                onCrossButtonClick = MoveToHomeAction2(navController),
                onItemClick = GroupOrServiceClickAction2(navController),
                onSessionExpired = SessionExpiredAction2(navController),
                onNoInternet = NoInternetAction2(navController),
            )
        }

        composable(
            route = StcScreens.ServiceDetailScreen.name,
            arguments = StcScreens.ServiceDetailScreen.navArguments
        ) {
            ServiceDetailsScreen(
                onBackClick = NavigateUpAction3(navController),
                onCrossButtonClick = MoveToHomeAction3(navController),
                onContinueButtonClick = PurchaseServiceAction3(navController),
                onSessionExpired = SessionExpiredAction3(navController),
                onNoInternet = NoInternetNavigation1_3_5(navController),
            )
        }

        composable(
            route = StcScreens.BahrainBusGoCardServiceScreen.name,
            arguments = StcScreens.BahrainBusGoCardServiceScreen.navArguments
        ) {
            BahrainBusGoCardServiceScreen(
                backIconClick = NavigateUp1_4_1(navController),
                onCrossButtonClick = MoveToHome1_4_2(navController),
                onSessionExpired = SessionExpiredNavigation1_4_3(navController),
                onNoInternet = NoInternetNavigation1_4_4(navController),
                onPayBillClick = MoveToReviewPayment1_4_5(navController),
                onAddMoneyClick = OpenAddMoneyPager1_4_6(navController),
            )
        }

        composable(
            route = StcScreens.PurchaseServiceScreen.name,
            arguments = StcScreens.PurchaseServiceScreen.navArguments
        ) {
            // The gateway sheet gets the shared callback view model, through which the chosen
            // gateway comes back to this screen.
            PurchaseServiceScreen(
                navController = navController,
                bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                onBackClick = NavigateUp1_5_1(navController),
                onCrossButtonClick = MoveToHome1_5_2(navController),
                onPayNowButtonClick = NavigateToGatewaySelection1_5_3(navController, bottomSheetCallbackViewModel),
                navigateToWebView = NavigateToPaymentWebView1_5_4(navController),
                onCancelButtonClick = NavigateUp1_5_5(navController),
                onAddMoney = OpenAddMoneyPager1_5_6(navController),
                onSessionExpired = SessionExpiredNavigation1_5_7(navController),
                onNoInternet = NoInternetNavigation1_5_8(navController),
            )
        }
        composable(
            route = StcScreens.GigHomeScreen.name,
            arguments = StcScreens.GigHomeScreen.navArguments
        ) {
            GigHomeScreen(
                onCalculateRenewalPressed = NavigateToGigReview1_6_1(navController),
                onBackPressed = NavigateUp1_6_2(navController),
                onSessionExpired = SessionExpiredNavigation1_6_3(navController),
                onNoInternet = NoInternetNavigation1_6_4(navController),
            )
        }

        // This dialog declares no arguments, so its route must be navigated to with no argument
        // segments.
        dialog(route = StcScreens.GigInfoDialogScreen.name) {
            GigInfoDialog(
                showDialog = remember {
                    mutableStateOf(true)
                },
                onAgreeClick = NavigateToGigHome1_7_2(navController)
            )
        }

        composable(
            route = StcScreens.GigReviewScreen.name,
            arguments = StcScreens.GigReviewScreen.navArguments
        ) {
            GigReviewScreen(
                navController = navController,
                bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                onBackPressed = NavigateUp1_8_1(navController),
                onClosePressed = MoveToHome1_8_2(navController),
                openGatewaysBottomSheet = GatewaySelectionAction11(navController, bottomSheetCallbackViewModel),
                onCancelPressed = NavigateUpAction(navController),
                onAddMoneyPressed = AddMoneyPagerRedirect(navController),
                onSessionExpired = SessionExpiredRedirect(navController),
                onNoInternet = NoInternetRedirect(navController),
            )
        }

        composable(
            route = StcScreens.MapfreHomeScreen.name,
            arguments = StcScreens.MapfreHomeScreen.navArguments
        ) {
            // The screen receives the sheet state handed into this graph rather than creating its
            // own, so it shares that sheet state with the caller.
            MapfreHomeScreen(
                modalBottomSheetState = modalBottomSheetState,
                onBack = NavigateUpActionAlt(navController),
                onSelect = MapfreAdditionalInfoNavigation(navController),
                onSessionExpired = SessionExpiredRedirectAlt(navController),
                onNoInternet = NoInternetRedirectAlt(navController),
            )
        }

        // Accompanist bottomSheet destinations only appear if navController has a
        // BottomSheetNavigator registered. Without it, navigating to this route fails because no
        // navigator handles the destination type.
        bottomSheet(
            route = StcScreens.MapfreAdditionalInfoSheet.name,
            arguments = StcScreens.MapfreAdditionalInfoSheet.navArguments
        ) {
            MapfreAdditionalInfoSheet(
                onPay = MapfreReviewAction10(navController)
            )
        }

        composable(
            route = StcScreens.MapfreReviewScreen.name,
            arguments = StcScreens.MapfreReviewScreen.navArguments
        ) {
            MapfreReviewScreen(
                navController = navController,
                bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                onBack = NavigateUpAction11(navController),
                onClose = MoveToHomeAction11(navController),
                onAddMoney = AddMoneyPagerAction11(navController),
                openGatewaysBottomSheet = GatewaySelectionNavigation(navController, bottomSheetCallbackViewModel),
                navigateToWebView = PaymentWebViewAction11(navController),
                onSessionExpired = SessionExpiredAction11(navController),
                onNoInternet = NoInternetAction11(navController),
            )
        }
    }
