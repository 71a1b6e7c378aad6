/*
 * Builds the nested navigation graph for the QR code flow, which starts at the scanner screen and
 * continues to a transaction review screen. Each hop carries its data as path segments. Objects
 * are turned into JSON with Gson, then percent-encoded, then appended to the next screen's route.
 * The review screen passes a request and a gateway on to a payment web view in the same way. Back,
 * cross, cancel, session-expired and no-internet callbacks hand off to shared navigator
 * extensions.
 */
package com.sollalix.qrcodescanner.nav

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import android.net.Uri
import com.google.gson.Gson
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.navigator.WebViewPaymentType
import com.sollalix.navigator.moveToHome
import com.sollalix.navigator.navigateToGatewaySelection
import com.sollalix.navigator.noInternetNavigation
import com.sollalix.navigator.sessionExpiredNavigation
import com.sollalix.qrcodescanner.screens.QrCodeReviewTransactionScreen
import com.sollalix.qrcodescanner.screens.QrCodeScreen
import com.sollalix.util.BottomSheetCallbackViewModel
import java.net.URLEncoder

/**
 * The caller supplies one bottom-sheet callback view model. The scanner screen and its
 * gateway-selection navigation both receive that same instance.
 */
fun NavGraphBuilder.onQrCodeNavigation(
    navController: NavHostController,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
) {
    // Opening the QrCode route lands on the scanner screen because it is the start destination.
    navigation(
        startDestination = StcScreens.QrCodeScreen.name,
        route = StcRoute.QrCode.name,
    ) {
        composable(
            route = StcScreens.QrCodeScreen.name,
            arguments = StcScreens.QrCodeScreen.navArguments
        ) {
            // The review navigation appends five segments in this order: request body JSON,
            // provider JSON, QR string, identifier and redeem amount. Both JSON strings go through
            // URLEncoder, so a space becomes "+". The QR string uses Uri.encode instead, so "a/b
            // c" becomes "a%2Fb%20c" and its slash cannot split the path. The identifier and
            // redeem amount are inserted as their plain string forms.
            QrCodeScreen(
                navController = navController,
                onBackClick = {
                    navController.navigateUp()
                },
                onSessionExpired = {
                    navController.sessionExpiredNavigation()
                },
                onNoInternet = {
                    navController.noInternetNavigation()
                },
                onPaymentClick = {
                    navController.navigateToGatewaySelection(
                        it,
                        bottomSheetCallbackViewModel
                    )
                },
                bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                onReviewPaymentTransactionClick = { serviceRequestBody, serviceProvider, qrString, identifier, redeemAmount ->
                    val gson = Gson()
                    val parsedServiceProviderString =
                        gson.toJson(serviceProvider)?.toString()
                    val parsedServiceRequestBodyString =
                        gson.toJson(serviceRequestBody)?.toString()
                    navController.navigate(
                        "${StcScreens.QrCodeReviewTransactionScreen.route}/" +
                            "${URLEncoder.encode(
                                parsedServiceRequestBodyString, "UTF-8"
                            )}/${
                                URLEncoder.encode(
                                    parsedServiceProviderString, "UTF-8"
                                )
                            }/${Uri.encode(qrString)}/$identifier/$redeemAmount"
                    )
                }
            )
        }

        composable(
            route = StcScreens.QrCodeReviewTransactionScreen.name,
            arguments = StcScreens.QrCodeReviewTransactionScreen.navArguments
        ) {
            // Before the request JSON is encoded, every literal "VAT(10%)" in it is replaced with
            // "VAT". The isAddCard flag sets the last segment: true gives SAVED_DEBIT_CARD and
            // false gives OTHER. The cross and cancel buttons both return home, while back only
            // pops one entry.
            QrCodeReviewTransactionScreen(
                navController = navController,
                onBackClick = { navController.navigateUp() },
                onCrossButtonClick = { navController.moveToHome() },
                navigateToWebView = { request, gateway, isAddCard ->
                    val gson = Gson()
                    val parsedRequestString =
                        gson.toJson(request)
                            .replace("VAT(10%)", "VAT")
                    val parsedGatewayString =
                        gson.toJson(gateway)?.toString()
                    navController.navigate(
                        "${StcScreens.PaymentWebViewScreen.route}/" +
                            "${URLEncoder.encode(parsedRequestString, "UTF-8")}/${
                                URLEncoder.encode(
                                    parsedGatewayString, "UTF-8"
                                )
                            }/${
                                if (isAddCard) {
                                    WebViewPaymentType.SAVED_DEBIT_CARD
                                } else {
                                    WebViewPaymentType.OTHER
                                }
                            }"
                    )
                },
                onCancelButtonClick = { navController.moveToHome() },
                onSessionExpired = {
                    navController.sessionExpiredNavigation()
                },
                onNoInternet = {
                    navController.noInternetNavigation()
                }
            )
        }
    }
}
