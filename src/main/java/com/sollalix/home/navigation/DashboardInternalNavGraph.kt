/*
 * Hosts the dashboard's inner navigation: a NavHost on the inner controller holds one nested
 * "home" graph whose single destination is HomeScreen. Nearly every HomeScreen callback navigates
 * the outer navController, so screens opened from the dashboard leave this inner host and its back
 * stack alone. Route strings are built by joining path segments with "/", and a callback navigates
 * only when the route it builds is not empty. Route name constants for this and other graphs are
 * declared at the end.
 */
package com.sollalix.home.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.google.gson.Gson
import com.sollalix.dto.callbacks.CPostPaidBottomSheet
import com.sollalix.dto.response.DashboardResponse
import com.sollalix.dto.response.GroupOrServiceType
import com.sollalix.home.nav.HomeScreens
import com.sollalix.home.screens.homeScreens.HomeScreen
import com.sollalix.navigator.GroupOpenFrom
import com.sollalix.navigator.ModeSelection
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.navigator.noInternetNavigation
import com.sollalix.navigator.openPostpaidService
import com.sollalix.navigator.openService
import com.sollalix.navigator.openTopGroup
import com.sollalix.navigator.sessionExpiredNavigation
import com.sollalix.util.BiometricSheetType
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.setOfferBottomSheet
import java.net.URLEncoder

/**
 * Takes two controllers on purpose: internalNavController only drives the NavHost below, while
 * navController receives the navigation from HomeScreen's callbacks and from the postpaid bottom
 * sheet.
 */
@Composable
fun DashboardInternalNavGraph(
    internalNavController: NavHostController,
    navController: NavHostController,
    onDashboardApiLoaded: (dashboard: DashboardResponse) -> Unit,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    showBiometricSheet: (BiometricSheetType) -> Unit,
    showCountryBottomSheet: () -> Unit,
) {
    // The first lambda opens the postpaid service for the chosen accounts and payment service, and
    // the second opens the all-numbers bottom sheet; the object is passed positionally as
    // HomeScreen's last argument.
    val cpostPaidBottomSheet = CPostPaidBottomSheet(
        { serviceAccounts, postPaidPaymentService ->
            navController.openPostpaidService(
                serviceAccounts,
                postPaidPaymentService,
            )
        },
        { navController.navigate(StcScreens.PostPaidAllNumbersBottomSheetView.name) },
    )

    // The start destination must equal the nested graph's route, so opening the host enters that
    // graph and then its own start destination, the home screen.
    NavHost(
        navController = internalNavController,
        startDestination = HOME_GRAPH_ROUTE,
    ) {
        navigation(
            startDestination = HomeScreens.Home.route,
            route = HOME_GRAPH_ROUTE,
        ) {
            composable(HomeScreens.Home.route) {
                // Offer routes carry the selected index as the last segment, so index 2 gives
                // OffersMainPage.route + "/2", while "see all" and the cashback offer both use
                // "/0". For remittance, four objects are turned into JSON with Gson and
                // URL-encoded as UTF-8 so that slashes and other reserved characters in the JSON
                // stay inside a single path segment. The segments are then joined in a fixed
                // order, which the destination's route pattern has to match: offer, corridor,
                // country, remittance body, offers body, ModeSelection.Home and the offer again.
                HomeScreen(
                    onProfileButtonClick = {
                        navController.navigate(StcScreens.AccountSettingScreen.name)
                    },
                    onNotificationButtonClick = {
                        navController.navigate(StcScreens.NotificationsScreen.route)
                    },
                    onAccountDetailsClick = { navController.navigate(StcScreens.AccountBalanceDetailPager.name) },
                    onAddMoneyClick = { navController.navigate(StcRoute.AddMoney.name) },
                    onHistoryClick = { navController.navigate(StcRoute.History.name) },
                    onDashboardApiLoaded = { dashBoardResponse ->
                        onDashboardApiLoaded(dashBoardResponse)
                    },
                    onOfferItemClick = { _, index ->
                        navController.navigate(StcScreens.OffersMainPage.route + "/" + index)
                    },
                    onSeeAllOffersClick = {
                        navController.navigate(StcScreens.OffersMainPage.route + "/0")
                    },
                    onSessionExpired = {
                        navController.sessionExpiredNavigation()
                    },
                    onNoInternet = {
                        navController.noInternetNavigation()
                    },
                    bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                    showBiometricSheet = showBiometricSheet,
                    showCountryBottomSheet = showCountryBottomSheet,
                    moveToRemittance = {
                        setOfferBottomSheet(false)
                        navController.navigate(StcRoute.Remittance.name)
                    },
                    onRemittanceSendNowItemClick = { offerResponseBody, corridor, destinationCountry, remittanceResponseBody, remittanceOffersResponseBody ->
                        val corridorJson = Gson().toJson(corridor)
                        val destinationCountryJson = Gson().toJson(destinationCountry)
                        val remittanceResponseBodyJson = Gson().toJson(remittanceResponseBody)
                        val remittanceOffersResponseBodyJson =
                            Gson().toJson(remittanceOffersResponseBody)
                        val encodedCorridorJson = URLEncoder.encode(corridorJson, "UTF-8")
                        val encodedDestinationCountryJson =
                            URLEncoder.encode(destinationCountryJson, "UTF-8")
                        val encodedRemittanceResponseBodyJson =
                            URLEncoder.encode(remittanceResponseBodyJson, "UTF-8")
                        val encodedRemittanceOffersResponseBodyJson =
                            URLEncoder.encode(remittanceOffersResponseBodyJson, "UTF-8")
                        val route = StcScreens.SendMoneyDeliveryMethodScreen.route + "/" + offerResponseBody +
                                "/" + encodedCorridorJson + "/" + encodedDestinationCountryJson +
                                "/" + encodedRemittanceResponseBodyJson + "/" + encodedRemittanceOffersResponseBodyJson +
                                "/" + ModeSelection.Home + "/" + offerResponseBody
                        navController.navigate(
                            route,
                        )
                    },
                    onCashBackOfferClick = {
                        navController.navigate(StcScreens.OffersMainPage.route + "/0")
                    },
                    openServiceFromOneSignal = { categoryId, stcService ->
                        val routeUrl = openService(categoryId, stcService)
                        if (routeUrl.isNotEmpty()) {
                            // A service opened from a push notification navigates only when
                            // openService returns a non-empty route; an empty route does nothing.
                            navController.navigate(routeUrl)
                        }
                    },
                    onWelcomeServiceSectionClick = { service ->
                        val groupOpenFrom = GroupOpenFrom.values().firstOrNull { it.name == service.groupType }
                        val routeUrl = when (service.type) {
                            // For a SERVICE item, flow is used as the category and identifier as
                            // the service, the same openService call that the notification path
                            // makes.
                            GroupOrServiceType.SERVICE -> openService(
                                service.flow,
                                service.identifier,
                            )
                            // groupOpenFrom is looked up before this when runs; a groupType that
                            // is not a GroupOpenFrom name gives null, which falls to the else
                            // branch below.
                            GroupOrServiceType.GROUP -> when (groupOpenFrom) {
                                // For example, a PAYMENTS group with identifier "7" gives
                                // PaymentSubGroupsScreen.route + "/7".
                                GroupOpenFrom.PAYMENTS -> StcScreens.PaymentSubGroupsScreen.route + "/" + service.identifier
                                // MARKETPLACE groups follow the same pattern, appending the
                                // identifier to the marketplace sub-groups route.
                                GroupOpenFrom.MARKETPLACE -> StcScreens.MarketPlaceSubGroupsScreen.route + "/" + service.identifier
                                else -> ""
                            }
                            // Top groups build their route through openTopGroup with the same flow
                            // and identifier fields.
                            GroupOrServiceType.TOP_GROUP -> openTopGroup(service.flow, service.identifier)
                            else -> ""
                        }
                        if (routeUrl.isNotEmpty()) {
                            // Every branch that produced "" (an unknown item type, or a group
                            // whose type is neither PAYMENTS nor MARKETPLACE) reaches here and
                            // leaves the screen where it is.
                            navController.navigate(routeUrl)
                        }
                    },
                    cpostPaidBottomSheet,
                )
            }
        }
    }
}

/**
 * This value serves as both the NavHost start destination and the nested graph route, so changing
 * it changes both.
 */
const val HOME_GRAPH_ROUTE = "home"
const val TRANSFERS_GRAPH_ROUTE = "transfers"
const val PAYMENTS_GRAPH_ROUTE = "payments"
const val MORE_GRAPH_ROUTE = "more"
const val CARDS_GRAPH_ROUTE = "cards"

const val COUNTRY_LIST_ROUTE = "country"
