/*
 * Builds the send-money navigation graph by mapping each send-money screen's callbacks onto calls
 * to a shared NavHostController. Both home destinations show the same SendMoneyHomeScreen with the
 * same callbacks. Selecting a receiver, whether from the home screen, the receivers list or the QR
 * scanner, routes back to the view-pager destination with the receiver's number added as a path
 * segment. The review screen receives the transfer as JSON in its route. It sends the user home
 * once the transfer is confirmed. The two callback view models are passed in from outside, so
 * every screen in this graph shares the same instances.
 */
package com.sollalix.sendmoney.navigation

import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.google.gson.Gson
import com.sollalix.dto.DASHBOARD_RELOAD_BALANCE
import com.sollalix.dto.response.SendMoneyTransactionStatus
import com.sollalix.navigator.ContactListFrom
import com.sollalix.navigator.OtpSheetType
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.navigator.moveToHome
import com.sollalix.navigator.noInternetNavigation
import com.sollalix.navigator.sessionExpiredNavigation
import com.sollalix.sendmoney.data.ReviewFundTransfer
import com.sollalix.sendmoney.screens.FundTransferReviewScreen
import com.sollalix.sendmoney.screens.ReceiversContactsScreen
import com.sollalix.sendmoney.screens.SendMoneyHomeScreen
import com.sollalix.sendmoney.screens.SendMoneyQrScannerScreen
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.PreviousScreenNavigationCallbackVM
import kotlin.text.toIntOrNull

/**
 * Extension on NavGraphBuilder, called from the app's NavHost builder. The navController must be
 * the same controller that owns that host, because every callback below navigates through it.
 */
fun NavGraphBuilder.onSendMoneyNavigation(
    navController: NavHostController,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    previousScreenNavigationCallbackVM: PreviousScreenNavigationCallbackVM,
) {
    // Navigating to StcRoute.SendMoney.name opens this nested graph at the view-pager destination,
    // not at SendMoneyHome.
    navigation(
        startDestination = StcScreens.SendMoneyViewPager.name,
        route = StcRoute.SendMoney.name,
    ) {
        // Its callbacks are the same, one for one, as those of the view-pager destination below,
        // so any change made to one block has to be copied to the other.
        composable(
            route = StcScreens.SendMoneyHome.name,
            arguments = StcScreens.SendMoneyHome.navArguments,
        ) {
            // Review data is written as URI-encoded Gson JSON into a path segment, so the review
            // destination must parse that argument back into ReviewFundTransfer. A transactionId
            // that is not an integer makes toIntOrNull return null, which is sent as the text
            // "null" in the details route. Add Money pops this screen first, so Back from Add
            // Money skips it.
            SendMoneyHomeScreen(
                previousScreenNavigationCallbackVM = previousScreenNavigationCallbackVM,
                backIconClick = { navController.navigateUp() },
                onSessionExpired = { navController.sessionExpiredNavigation() },
                onNoInternet = { navController.noInternetNavigation() },
                onOkButtonClick = { navController.moveToHome() },
                onAddMoneyClick = {
                    navController.popBackStack()
                    navController.navigate(route = StcScreens.AddMoneyPager.route)
                },
                onNavigateToReviewScreen = { reviewFundTransfer: ReviewFundTransfer ->
                    val data = Uri.encode(Gson().toJson(reviewFundTransfer))
                    navController.navigate(
                        route = StcScreens.SendMoneyFundTransferReviewScreen.route +
                            "/$data",
                    )
                },
                onReceiversIconClick = {
                    navController.navigate(route = StcScreens.ReceiversContactsScreen.route)
                },
                onQrScanClick = {
                    navController.navigate(route = StcScreens.SendMoneyQrScannerScreen.route)
                },
                onSendMoneyTransactionClick = { sendMoneyTransactionStatus: SendMoneyTransactionStatus ->
                    navController.navigate(
                        route = StcScreens.HistoryDetailsScreen.route +
                            "/${sendMoneyTransactionStatus.transactionId.toIntOrNull()}",
                    )
                },
                onSeeAllTransactionsClick = {
                    navController.navigate(route = StcRoute.History.name)
                },
                onReceiverSelect = { accountNumber ->
                    navController.navigate(route = StcScreens.SendMoneyViewPager.route + "/$accountNumber") {
                        // The pop target is the whole nested graph, not a single screen, so every
                        // send-money destination above it is cleared before the new view-pager
                        // entry is pushed.
                        popUpTo(route = StcRoute.SendMoney.name) {
                            // Inclusive also removes the graph's own entry, so Back from the new
                            // view-pager screen leaves send money entirely instead of returning to
                            // an earlier send-money screen.
                            inclusive = true
                        }
                    }
                },
                onContactClick = {
                    navController.navigate(route = StcScreens.ContactListingScreen.route + "/${ContactListFrom.RECEIVERS}")
                },
            )
        }

        // Start destination of the graph. Receiver selection comes back here with the account or
        // phone number appended, so its navArguments must accept a route both with and without
        // that segment.
        composable(
            route = StcScreens.SendMoneyViewPager.name,
            arguments = StcScreens.SendMoneyViewPager.navArguments,
        ) {
            // Same screen and callbacks as the SendMoneyHome destination; only the registered
            // route and arguments differ.
            SendMoneyHomeScreen(
                previousScreenNavigationCallbackVM = previousScreenNavigationCallbackVM,
                backIconClick = { navController.navigateUp() },
                onSessionExpired = { navController.sessionExpiredNavigation() },
                onNoInternet = { navController.noInternetNavigation() },
                onOkButtonClick = { navController.moveToHome() },
                onAddMoneyClick = {
                    navController.popBackStack()
                    navController.navigate(route = StcScreens.AddMoneyPager.route)
                },
                onNavigateToReviewScreen = { reviewFundTransfer: ReviewFundTransfer ->
                    val data = Uri.encode(Gson().toJson(reviewFundTransfer))
                    navController.navigate(
                        route = StcScreens.SendMoneyFundTransferReviewScreen.route +
                            "/$data",
                    )
                },
                onReceiversIconClick = {
                    navController.navigate(route = StcScreens.ReceiversContactsScreen.route)
                },
                onQrScanClick = {
                    navController.navigate(route = StcScreens.SendMoneyQrScannerScreen.route)
                },
                onSendMoneyTransactionClick = { sendMoneyTransactionStatus: SendMoneyTransactionStatus ->
                    navController.navigate(
                        route = StcScreens.HistoryDetailsScreen.route +
                            "/${sendMoneyTransactionStatus.transactionId.toIntOrNull()}",
                    )
                },
                onSeeAllTransactionsClick = {
                    navController.navigate(route = StcRoute.History.name)
                },
                onReceiverSelect = { accountNumber ->
                    navController.navigate(route = StcScreens.SendMoneyViewPager.route + "/$accountNumber") {
                        // Same graph-wide clearing as in the SendMoneyHome block, so the stack
                        // looks the same whichever home destination the user selected from.
                        popUpTo(route = StcRoute.SendMoney.name) {
                            inclusive = true
                        }
                    }
                },
                onContactClick = {
                    navController.navigate(route = StcScreens.ContactListingScreen.route + "/${ContactListFrom.RECEIVERS}")
                },
            )
        }

        // Reached only through onNavigateToReviewScreen, whose last path segment carries the
        // encoded ReviewFundTransfer that this destination's arguments must declare.
        composable(
            route = StcScreens.SendMoneyFundTransferReviewScreen.name,
            arguments = StcScreens.SendMoneyFundTransferReviewScreen.navArguments,
        ) {
            // Confirm sets the global DASHBOARD_RELOAD_BALANCE flag before moveToHome, so the flag
            // is already true when home is reached. Close also goes home but leaves the flag as it
            // is. Back and Cancel both just navigate up. The OTP request passes the sheet type and
            // then the literal text "null" as the second segment.
            FundTransferReviewScreen(
                onBackPressed = { navController.navigateUp() },
                onConfirmTransactionClick = {
                    DASHBOARD_RELOAD_BALANCE = true
                    navController.moveToHome()
                },
                onCancelTransactionClick = { navController.navigateUp() },
                onOtpRequest = {
                    navController.navigate(
                        route = StcScreens.OtpSheet.route +
                            "/${OtpSheetType.FAWRI_TRANSFERS_OTP}/null",
                    )
                },
                bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                onSessionExpired = { navController.sessionExpiredNavigation() },
                onNoInternet = { navController.noInternetNavigation() },
                onCloseClick = { navController.moveToHome() },
            )
        }

        // Opened from the home screen's receivers icon; it leaves send money only by Back or by
        // choosing a receiver.
        composable(
            route = StcScreens.ReceiversContactsScreen.name,
            arguments = StcScreens.ReceiversContactsScreen.navArguments,
        ) {
            // The selected phone number becomes the path segment of the view-pager route. The
            // contactListFrom value given to the OK callback plays no part in the route built
            // here.
            ReceiversContactsScreen(
                previousScreenNavigationCallbackVM = previousScreenNavigationCallbackVM,
                onBackClick = { navController.navigateUp() },
                onOkButtonClick = { receiverPhoneNumber, contactListFrom ->
                    navController.navigate(route = StcScreens.SendMoneyViewPager.route + "/$receiverPhoneNumber") {
                        // Same graph-wide clearing as in the home screens, so choosing from this
                        // list drops both the list and the home screen that opened it.
                        popUpTo(route = StcRoute.SendMoney.name) {
                            // Inclusive, as in the home screens, so the graph entry is dropped
                            // together with its screens.
                            inclusive = true
                        }
                    }
                },
                onContactClick = {
                    navController.navigate(route = StcScreens.ContactListingScreen.route + "/${ContactListFrom.RECEIVERS}")
                },
            )
        }

        // Opened from the home screen's QR icon; a successful scan hands the decoded receiver
        // account number to onSuccess.
        composable(
            route = StcScreens.SendMoneyQrScannerScreen.name,
            arguments = StcScreens.SendMoneyQrScannerScreen.navArguments,
        ) {
            // Back only navigates up to the home screen; success replaces the stack as set below.
            SendMoneyQrScannerScreen(
                onBackClick = { navController.navigateUp() },
                onSuccess = { receiverAccountNumber ->
                    navController.navigate(route = StcScreens.SendMoneyViewPager.route + "/$receiverAccountNumber") {
                        // Pops back to the SendMoney graph entry, removing the scanner and the
                        // home screen above it, then pushes the view-pager route with the scanned
                        // account.
                        popUpTo(route = StcRoute.SendMoney.name) {
                            // Unlike the other receiver paths, inclusive is false here, so the
                            // graph's own back-stack entry is kept under the new view-pager
                            // screen.
                            inclusive = false
                        }
                    }
                },
            )
        }
    }
}
