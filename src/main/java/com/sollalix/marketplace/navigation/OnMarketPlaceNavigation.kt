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
            // The action factories run again whenever this destination recomposes. Each one only
            // wraps navController, so building them again here is harmless.
            MarketPlaceViewPager(
                marketPlaceViewPagerAction1 = marketPlaceViewPagerAction1(navController = navController),
                marketPlaceViewPagerAction2 = marketPlaceViewPagerAction2(navController = navController),
                marketPlaceViewPagerAction3 = marketPlaceViewPagerAction3(navController = navController),
                marketPlaceViewPagerAction4 = marketPlaceViewPagerAction4(navController = navController)
            )
        }
        composable(
            route = StcScreens.MarketPlaceSubGroupsScreen.name,
            arguments = StcScreens.MarketPlaceSubGroupsScreen.navArguments
        ) {
            MarketPlaceSubGroupsScreen(
                marketPlaceSubGroupsAction1 = marketPlaceSubGroupsAction1(navController = navController),
                marketPlaceSubGroupsAction2 = marketPlaceSubGroupsAction2(navController = navController),
                marketPlaceSubGroupsAction3 = marketPlaceSubGroupsAction3(navController = navController),
                marketPlaceSubGroupsAction4 = marketPlaceSubGroupsAction4(navController = navController),
                marketPlaceSubGroupsAction5 = marketPlaceSubGroupsAction5(navController = navController),

            )
        }

        composable(
            route = StcScreens.ServiceDetailScreen.name,
            arguments = StcScreens.ServiceDetailScreen.navArguments
        ) {
            ServiceDetailsScreen(
                serviceDetailsAction1 = serviceDetailsAction1(navController = navController),
                serviceDetailsAction2 = serviceDetailsAction2(navController = navController),
                serviceDetailsAction3 = serviceDetailsAction3(navController = navController),
                serviceDetailsAction4 = serviceDetailsAction4(navController = navController),
                serviceDetailsAction5 = serviceDetailsAction5(navController = navController)
            )
        }

        composable(
            route = StcScreens.BahrainBusGoCardServiceScreen.name,
            arguments = StcScreens.BahrainBusGoCardServiceScreen.navArguments
        ) {
            BahrainBusGoCardServiceScreen(
                action1 = bahrainBusAction1(navController),
                action2 = bahrainBusAction2(navController),
                action3 = bahrainBusAction3(navController),
                action4 = bahrainBusAction4(navController),
                action5 = bahrainBusAction5(navController),
                action6 = bahrainBusAction6(navController)
            )
        }

        composable(
            route = StcScreens.PurchaseServiceScreen.name,
            arguments = StcScreens.PurchaseServiceScreen.navArguments
        ) {
            // These arguments are positional, so their order must follow the screen's parameter
            // order. Swapping two action factories of the same type still compiles but wires the
            // wrong behaviour. Action3 also gets the shared callback view model.
            PurchaseServiceScreen(
                navController,
                bottomSheetCallbackViewModel,
                purchaseServiceAction1(navController = navController),
                purchaseServiceAction2(navController = navController),
                purchaseServiceAction3(
                    navController = navController,
                    serviceInfoCallbackViewModel = bottomSheetCallbackViewModel
                ),
                purchaseServiceAction4(navController = navController),
                purchaseServiceAction5(navController = navController),
                purchaseServiceAction6(navController = navController),
                purchaseServiceAction7(navController = navController),
                purchaseServiceAction8(navController = navController)
            )
        }
        composable(
            route = StcScreens.GigHomeScreen.name,
            arguments = StcScreens.GigHomeScreen.navArguments
        ) {
            GigHomeScreen(
                gigHomeAction1 = gigHomeAction1(navController = navController),
                gigHomeAction2 = gigHomeAction2(navController = navController),
                gigHomeAction3 = gigHomeAction3(navController = navController),
                gigHomeAction4 = gigHomeAction4(navController = navController)
            )
        }

        // This dialog declares no arguments, so its route must be navigated to with no argument
        // segments.
        dialog(route = StcScreens.GigInfoDialogScreen.name) {
            GigInfoDialog(
                showDialog = remember {
                    mutableStateOf(true)
                },
                onDismiss = gigInfoDialogAction2(navController)
            )
        }

        composable(
            route = StcScreens.GigReviewScreen.name,
            arguments = StcScreens.GigReviewScreen.navArguments
        ) {
            // These arguments are positional, as for PurchaseServiceScreen, and their order must
            // match GigReviewScreen's parameters. Action3 is the one built with the callback view
            // model.
            GigReviewScreen(
                navController,
                bottomSheetCallbackViewModel,
                gigReviewAction1(navController = navController),
                gigReviewAction2(navController = navController),
                gigReviewAction3(
                    navController = navController,
                    serviceInfoCallbackViewModel = bottomSheetCallbackViewModel
                ),
                gigReviewAction4(navController = navController),
                gigReviewAction5(navController = navController),
                gigReviewAction6(navController = navController),
                gigReviewAction7(navController = navController)
            )
        }

        composable(
            route = StcScreens.MapfreHomeScreen.name,
            arguments = StcScreens.MapfreHomeScreen.navArguments
        ) {
            // The screen receives the sheet state handed into this graph rather than creating its
            // own, so it shares that sheet state with the caller.
            MapfreHomeScreen(
                coroutineScope = modalBottomSheetState,
                action1 = mapfreHomeAction1(navController),
                action2 = mapfreHomeAction2(navController),
                action3 = mapfreHomeAction3(navController),
                action4 = mapfreHomeAction4(navController)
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
                mapfreAdditionalInfoSheetAction1 = mapfreAdditionalInfoSheetAction1(navController)
            )
        }

        composable(
            route = StcScreens.MapfreReviewScreen.name,
            arguments = StcScreens.MapfreReviewScreen.navArguments
        ) {
            // These arguments are positional. Here it is action4, not action3, that takes the
            // callback view model, so the ordering differs from the other review screens.
            MapfreReviewScreen(
                navController,
                bottomSheetCallbackViewModel,
                mapfreReviewAction1(navController),
                mapfreReviewAction2(navController),
                mapfreReviewAction3(navController),
                mapfreReviewAction4(
                    navController = navController,
                    serviceInfoCallbackViewModel = bottomSheetCallbackViewModel
                ),
                mapfreReviewAction5(navController),
                mapfreReviewAction6(navController),
                mapfreReviewAction7(navController)
            )
        }
    }
