/*
 * Builds the nested add-money navigation graph under the AddMoney route, with four destinations: a
 * pager start screen, a transfer confirmation screen, a maps screen and a saved-card bottom sheet.
 * Each screen receives lambdas that turn its user events into route strings. Gateways, cards and
 * payment bodies are serialized to JSON with Gson and URL-encoded so they can travel as path
 * segments or query parameters. The pager and the bottom sheet share one
 * bottomSheetCallbackViewModel: the sheet posts the chosen card to it, and the same instance is
 * handed to the pager. The coroutineScope and modalBottomSheetState are used only to close the
 * sheet after a choice.
 */
package com.sollalix.addmoney.nav

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.google.gson.Gson
import com.sollalix.addmoney.screens.AddMoneyViewPager
import com.sollalix.addmoney.screens.MapsScreen
import com.sollalix.addmoney.screens.SavedDebitCardBottomSheetScreen
import com.sollalix.addmoney.screens.TransferAmountConfirmationScreen
import com.sollalix.dto.DASHBOARD_RELOAD_BALANCE
import com.sollalix.dto.IS_SAVED_DEBIT_CARD_ENABLED
import com.sollalix.dto.response.Gateway.Companion.Identifiers as GatewayIdentifiers
import com.sollalix.dto.response.PaymentCardType
import com.sollalix.navigator.SaveDebitCardFrom
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.navigator.moveToHome
import com.sollalix.navigator.noInternetNavigation
import com.sollalix.navigator.sessionExpiredNavigation
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.CryptoHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * bottomSheet comes from the experimental material navigation API, so the whole builder opts in.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.onAddMoneyNavigation(
    navController: NavHostController,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
) {
    // Because all four destinations sit under StcRoute.AddMoney, popping that route inclusively
    // leaves the flow in one step.
    navigation(
        startDestination = StcScreens.AddMoneyPager.name,
        route = StcRoute.AddMoney.name,
    ) {
        composable(
            route = StcScreens.AddMoneyPager.name,
            arguments = StcScreens.AddMoneyPager.navArguments,
        ) {
            // The callbacks below only build routes and navigate; the pager itself supplies the
            // amount, gateway and card data.
            AddMoneyViewPager(
                backIconClick = { navController.navigateUp() },
                onContinueButtonClick = { doubleBHDAmount, gateway, savedCards ->
                    val gatewayResponse = Gson().toJson(gateway)
                    val card = Gson().toJson(savedCards)
                    val cardType = if (gateway.identifier.contains(GatewayIdentifiers.CreditCard.identifier)) {
                        // The type is chosen by substring match on the gateway identifier. An
                        // identifier that contains the CreditCard identifier gives CREDIT, and any
                        // other gives DEBIT. It is only sent on to the add-card screen.
                        PaymentCardType.CREDIT
                    } else {
                        PaymentCardType.DEBIT
                    }
                    if (savedCards == null) {
                        // With no saved card, a credit gateway always goes to the add-card screen,
                        // while a debit gateway goes there only when IS_SAVED_DEBIT_CARD_ENABLED
                        // is true. For example, with no saved card, a debit gateway and the flag
                        // false, the flow falls through to the confirmation screen.
                        if (gateway.identifier.contains(GatewayIdentifiers.CreditCard.identifier) ||
                            (gateway.identifier.contains(GatewayIdentifiers.DebitCard.identifier) && IS_SAVED_DEBIT_CARD_ENABLED)
                        ) {
                            // The gateway JSON is URL-encoded because its quotes, braces and
                            // slashes would otherwise break the query string.
                            navController.navigate(
                                "${StcScreens.AddEditDebitCardScreen.route}/${SaveDebitCardFrom.ADD_MONEY}?doubleBHDAmount=$doubleBHDAmount&gatewayResponse=${
                                    URLEncoder.encode(gatewayResponse, "UTF-8")
                                }&cardType=${cardType}",
                            )
                        } else {
                            // Here savedCards is null, so Gson writes the JSON text null, and that
                            // encoded text is what the card parameter carries.
                            navController.navigate(
                                "${StcScreens.TransferAmountConfirmationScreen.route}/$doubleBHDAmount/${
                                    URLEncoder.encode(
                                        gatewayResponse,
                                        "UTF-8",
                                    )
                                }?card=${URLEncoder.encode(card, "UTF-8")}",
                            )
                        }
                    } else {
                        // With a saved card chosen, the pager skips the add-card screen and goes
                        // straight to confirmation, carrying both the amount and the encoded
                        // gateway as path segments.
                        navController.navigate(
                            "${StcScreens.TransferAmountConfirmationScreen.route}/$doubleBHDAmount/${
                                URLEncoder.encode(
                                    gatewayResponse,
                                    "UTF-8",
                                )
                            }?card=${
                                URLEncoder.encode(
                                    card,
                                    "UTF-8",
                                )
                            }",
                        )
                    }
                },
                openMapsScreen = { gatewayId ->
                    navController.navigate("${StcScreens.MapsScreen.route}/$gatewayId")
                },
                onSessionExpired = { navController.sessionExpiredNavigation() },
                onNoInternet = { navController.noInternetNavigation() },
                bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                openSavedCardsBottomSheet = { cardType, cardsList ->
                    val cardsString = CryptoHelper.encrypt(Gson().toJson(cardsList))
                    navController.navigate(
                        "${StcScreens.SavedDebitCardBottomSheet.route}/${
                            URLEncoder.encode(
                                cardsString,
                                "UTF-8",
                            )
                        }?cardType=${cardType}",
                    )
                },
                onViewAllCardsClick = { gatewayIdentifier ->
                    navController.navigate(
                        "${StcScreens.SavedDebitCardsListingScreen.route}?cardType=${gatewayIdentifier}",
                    )
                },
                gotoAddCard = { gatewayIndentifier, doubleBHDAmount, gateway ->
                    val gatewayResponse = Gson().toJson(gateway)

                    navController.navigate(
                        "${StcScreens.AddEditDebitCardScreen.route}/${SaveDebitCardFrom.ADD_MONEY}?doubleBHDAmount=$doubleBHDAmount&gatewayResponse=${
                            URLEncoder.encode(gatewayResponse, "UTF-8")
                        }&cardType=${gatewayIndentifier}",
                    )
                },
            )
        }
        // The confirmation screen gets the navController itself, as well as the callbacks, so it
        // can navigate on its own.
        composable(
            route = StcScreens.TransferAmountConfirmationScreen.name,
            arguments = StcScreens.TransferAmountConfirmationScreen.navArguments,
        ) {
            // On success, DASHBOARD_RELOAD_BALANCE is set to true before moveToHome runs. The
            // web-view route takes the payment body and the gateway as two encoded path segments,
            // followed by the raw paymentType. Before encoding, every "VAT(10%)" in the serialized
            // body is shortened to "VAT".
            TransferAmountConfirmationScreen(
                navController = navController,
                onBackButtonClick = { navController.navigateUp() },
                onSuccessfulTransaction = {
                    DASHBOARD_RELOAD_BALANCE = true
                    navController.moveToHome()
                },
                navigateToWebView = { paymentResponseBody, gateway, paymentType ->
                    var urlBody = Gson().toJson(paymentResponseBody)
                    urlBody = urlBody.replace("VAT(10%)", "VAT")
                    val gatewayResponse = Gson().toJson(gateway)
                    navController.navigate(
                        "${StcScreens.PaymentWebViewScreen.route}/${
                            URLEncoder.encode(
                                urlBody,
                                "UTF-8",
                            )
                        }/${URLEncoder.encode(gatewayResponse, "UTF-8")}/$paymentType",
                    )
                },
                onSessionExpired = { navController.sessionExpiredNavigation() },
                onNoInternet = { navController.noInternetNavigation() },
                onCrossIconClick = {
                    navController.popBackStack(StcRoute.AddMoney.name, true)
                },
            )
        }
        // The maps destination reads its gateway id from the arguments declared on
        // StcScreens.MapsScreen.
        composable(
            route = StcScreens.MapsScreen.name,
            arguments = StcScreens.MapsScreen.navArguments,
        ) {
            // Back goes up one step, while the cross icon pops the whole AddMoney graph
            // inclusively.
            MapsScreen(
                onBackButtonClick = { navController.navigateUp() },
                onCrossIconClick = { navController.popBackStack(StcRoute.AddMoney.name, true) },
            )
        }

        // Registered as a bottom sheet rather than a full screen, so it opens over the pager,
        // which stays on the back stack beneath it.
        bottomSheet(
            route = StcScreens.SavedDebitCardBottomSheet.name,
            arguments = StcScreens.SavedDebitCardBottomSheet.navArguments,
        ) {
            // The card list reaches this sheet encrypted with CryptoHelper and URL-encoded by the
            // pager's openSavedCardsBottomSheet.
            SavedDebitCardBottomSheetScreen(
                onItemSelected = { gatewayIdentifier, selectedCardObject ->
                    coroutineScope.launch {
                        // The choice is handed over as the gateway identifier plus the card token.
                        // When no card object is selected, the token is null.
                        bottomSheetCallbackViewModel.onContinueClick(
                            BottomSheetCallback.SavedCardBottomSheet(
                                gatewayIdentifier,
                                selectedCardObject?.cardToken,
                            ),
                        )
                        // The sheet is popped only after the callback has been handed over, so the
                        // result is posted while this destination is still on the stack.
                        navController.popBackStack()
                        // hide is a suspend function of ModalBottomSheetState, so it runs inside
                        // the launched coroutine after the pop.
                        modalBottomSheetState.hide()
                    }
                },
            )
        }
    }
}
