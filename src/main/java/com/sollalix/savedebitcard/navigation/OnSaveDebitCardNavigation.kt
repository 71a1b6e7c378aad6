/*
 * Builds a nested navigation graph for saved debit cards, with a listing screen as the start
 * destination and an add/edit screen beside it. Each screen reports user actions through
 * callbacks, and every callback here becomes a call on the shared NavHostController. The cross
 * icon on either screen pops the whole nested graph at once.
 */
package com.sollalix.savedebitcard.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.google.gson.Gson
import com.sollalix.navigator.SaveDebitCardFrom
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.navigator.noInternetNavigation
import com.sollalix.navigator.sessionExpiredNavigation
import com.sollalix.savedebitcard.screens.AddEditDebitCardScreen
import com.sollalix.savedebitcard.screens.SavedDebitCardsListingScreen
import java.net.URLEncoder

fun NavGraphBuilder.onSaveDebitCardNavigation(
    navController: NavHostController,
) {
    // Navigating to the SavedDebitCards route opens the listing screen first. Popping that route
    // with inclusive set to true removes every screen of this graph from the back stack.
    navigation(
        startDestination = StcScreens.SavedDebitCardsListingScreen.name,
        route = StcRoute.SavedDebitCards.name,
    ) {
        composable(StcScreens.SavedDebitCardsListingScreen.name, arguments = StcScreens.SavedDebitCardsListingScreen.navArguments) {
            // Tapping add opens the add/edit screen in ADD_CARD mode, passing the chosen type as a
            // query parameter, so the path ends in "/ADD_CARD?cardType=<cardType>".
            SavedDebitCardsListingScreen(
                onBackClick = {
                    navController.navigateUp()
                },
                onSessionExpired = {
                    navController.sessionExpiredNavigation()
                },
                onNoInternet = {
                    navController.noInternetNavigation()
                },
                onCrossIconClick = {
                    navController.popBackStack(
                        route = StcRoute.SavedDebitCards.name,
                        inclusive = true,
                    )
                },
                onAddDebitCardDetailsClick = { cardType ->
                    navController.navigate("${StcScreens.AddEditDebitCardScreen.route}/${SaveDebitCardFrom.ADD_CARD}?cardType=$cardType")
                },
            )
        }
        composable(StcScreens.AddEditDebitCardScreen.name, arguments = StcScreens.AddEditDebitCardScreen.navArguments) {
            // gotoReviewAddMoney turns gateway and card into Gson JSON and URL-encodes them, so
            // their braces and quotes can sit in the path and query, while amount goes in
            // unencoded. The add/edit entry is popped first, so going back from the confirmation
            // screen skips the form.
            AddEditDebitCardScreen(
                onBackClick = {
                    navController.navigateUp()
                },
                onSessionExpired = {
                    navController.sessionExpiredNavigation()
                },
                onNoInternet = {
                    navController.noInternetNavigation()
                },
                onCrossIconClick = {
                    navController.popBackStack(
                        route = StcRoute.SavedDebitCards.name,
                        inclusive = true,
                    )
                },
                gotoReviewAddMoney = { amount, gateway, card ->
                    val cardJson = Gson().toJson(card)
                    val gatewayJson = Gson().toJson(gateway)
                    navController.popBackStack()
                    navController.navigate(StcScreens.TransferAmountConfirmationScreen.route + "/$amount/" + URLEncoder.encode(gatewayJson, "UTF-8") + "?card=" + URLEncoder.encode(cardJson, "UTF-8"))
                },
            )
        }
    }
}
