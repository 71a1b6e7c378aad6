/*
 * Builds the dashboard's nested navigation graph: the dashboard start screen, a country-picker
 * bottom sheet, and the account balance, account settings, device management, offers and
 * cash-withdrawal screens. Each screen gets lambdas that turn user actions into navController
 * calls, so the routing lives here and the screens only report events. Every destination shares
 * the same navController, bottomSheetCallbackViewModel, coroutineScope and modalBottomSheetState
 * passed in. The country sheet returns its choice through the shared view model, not through
 * navigation arguments.
 */
package com.sollalix.home.navigation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.sollalix.commonui.R
import com.sollalix.commonui.dropDownBottomSheet.DropDownBottomSheet
import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.dto.cardTypeToOpen
import com.sollalix.dto.corridors
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.home.callbacks.CAccountBalanceDetailsPager
import com.sollalix.home.offers.OfferMainPage
import com.sollalix.home.screens.AccountSettingsScreen
import com.sollalix.home.screens.DashboardScreen
import com.sollalix.home.screens.accountDetails.AccountBalanceDetailsPager
import com.sollalix.home.screens.homeScreens.CashWithdrawalLocationsScreen
import com.sollalix.home.screens.homeScreens.DeviceManagementScreen
import com.sollalix.navigator.EmailType
import com.sollalix.navigator.OtpSheetType
import com.sollalix.navigator.PinScreen
import com.sollalix.navigator.PinType
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.navigator.TapAndGoPaymentScreenNavigation
import com.sollalix.navigator.logout
import com.sollalix.navigator.noInternetNavigation
import com.sollalix.navigator.sessionExpiredNavigation
import com.sollalix.util.BiometricSheetType
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.GroupIdentifiers
import com.sollalix.util.offerBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-in is needed for the accompanist bottomSheet destination builder used below.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.onDashboardNavigation(
    navController: NavHostController,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
) {
    // Navigating to the OnDashboard route opens the DashboardScreen destination, because it is the
    // start destination of this nested graph.
    navigation(
        startDestination = StcScreens.DashboardScreen.name,
        route = StcRoute.OnDashboard.name
    ) {
        // Unnamed lambdas mixed with named arguments are bound to parameters by position.
        // Reordering them changes which screen action triggers which navigation. The biometric tag
        // is put straight into the path, so a null tag becomes the text "null".
        composable(StcScreens.DashboardScreen.name) { DashboardScreen(
            mainNavController = navController,
            { int ->
                cardTypeToOpen = int
                // cardTypeToOpen is a shared top-level variable. It is set just before navigating,
                // so the Cards route reads the value chosen here instead of getting a navigation
                // argument.
                navController.navigate(StcRoute.Cards.name)
            },
            bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
            { tag: BiometricSheetType? ->
                navController.navigate(
                    StcScreens.BiometricOtpBottomSheet.route +
                        "/$tag"
                )
            },
            { navController.navigate(StcScreens.CountryBottomSheet.route) },
            // Opens the destination that belongs to the selected group identifier
            { group ->
                if (group == GroupIdentifiers.internationalTransfer.value) {
                    // Only this branch changes the shared offerBottomSheet flag. It clears the
                    // flag before entering the Remittance graph.
                    offerBottomSheet = false
                    navController.navigate(StcRoute.Remittance.name)
                } else if (group == GroupIdentifiers.Fawri_Transfer.value) {
                    navController.navigate(StcRoute.Fawri.name)
                } else if (group == GroupIdentifiers.USE_STC_ACCOUNT.value) {
                    navController.navigate(StcRoute.PeerToPeer.name)
                } else if (group == GroupIdentifiers.INVITE_A_FRIEND.value) {
                    navController.navigate(StcRoute.InviteAFriend.name)
                } else if (group == GroupIdentifiers.MARKETPLACE.value) {
                    navController.navigate(StcRoute.MarketPlace.name)
                } else if (group == GroupIdentifiers.QR_PAYMENT_SCAN_AND_PAY.value) {
                    navController.navigate(StcRoute.QrCode.name)
                } else if (group == GroupIdentifiers.PAYMENT_SERVICES.value) {
                    navController.navigate(StcRoute.PaymentServices.name)
                } else if (group == GroupIdentifiers.DonationsMainGroup.value) {
                    // Donations has no route of its own. It opens the payment view pager with the
                    // Charity group value as the path segment.
                    navController.navigate(StcScreens.PaymentScreenViewPager.route + "/" + GroupIdentifiers.Charity.value)
                } else if (group == GroupIdentifiers.SEND_MONEY.value) {
                    navController.navigate(StcRoute.SendMoney.name)
                } else if (group == GroupIdentifiers.HELP.value) {
                    navController.navigate(StcScreens.Help.name)
                } else if (group == GroupIdentifiers.CASHBACKS.value) {
                    // Appends a literal 0 as the path argument of the offers page.
                    navController.navigate(StcScreens.OffersMainPage.route + "/0")
                } else if (group == GroupIdentifiers.contactLessGroupIdentifier.value) {
                    navController.navigate(
                        StcScreens.TapAndGoPaymentScreen.route + "/" + TapAndGoPaymentScreenNavigation.FROM_HOME_BOTTOM_SHEET.type,
                    )
                } else if (group == GroupIdentifiers.WithdrawMoney.value) {
                    navController.navigate(StcScreens.CashWithdrawalLocationsScreen.name)
                } else if (group == GroupIdentifiers.SavedDebitCards.value) {
                    // A group value that matches none of these branches falls through with no
                    // navigation, so unknown identifiers do nothing.
                    navController.navigate(StcScreens.SavedDebitCardsListingScreen.name)
                }
            }
        ) }
        // selectedItem starts as null and is remembered only while this sheet destination stays in
        // composition. Each new visit starts with nothing selected.
        bottomSheet(StcScreens.CountryBottomSheet.route) {
            DropDownBottomSheet(
                title = stringResource(R.string.select_country),
                selectedItem = remember { mutableStateOf(null) },
                dropDownList = corridors
            ) { bottomSheetItemInterface: BottomSheetItemInterface<RemittanceResponseBody.Corridor>? ->
                coroutineScope.launch {
                    // Dismissing with no selection skips the view-model callback, but the steps
                    // after this block still close the sheet.
                    if (bottomSheetItemInterface != null) {
                        // The choice goes to whoever listens on onContinueClick. If item is null,
                        // toString on the null value gives the text "null" for both corridorId and
                        // countryCode.
                        bottomSheetCallbackViewModel.onContinueClick.invoke(
                            BottomSheetCallback.CountryBottomSheet(
                                corridorId = bottomSheetItemInterface.item?.id.toString(),
                                countryCode = bottomSheetItemInterface.item?.countryCode.toString()
                            )
                        )
                    }
                    // The sheet destination is popped first and the modal state is then hidden.
                    // Both run inside the launched coroutine because hide is a suspending call.
                    navController.popBackStack()
                    modalBottomSheetState.hide()
                }
            }
        }
        composable(route = StcScreens.AccountBalanceDetailPager.route) {
            // The pager takes a single callback holder object instead of separate lambda
            // parameters. Back, add-money, session-expiry and no-internet handling are all wired
            // through it.
            AccountBalanceDetailsPager(CAccountBalanceDetailsPager(
                backIconClick = {
                    navController.navigateUp()
                },
                addMoneyClick = {
                    navController.navigate(StcScreens.AddMoneyPager.name) {
                        // With inclusive set, the balance pager itself is removed, so pressing
                        // back from AddMoney skips it.
                        popUpTo(StcScreens.AccountBalanceDetailPager.name) {
                            inclusive = true
                        }
                    }
                },
                onSessionExpired = {
                    sessionExpiredNavigation(navController)
                },
                onNoInternet = {
                    noInternetNavigation(navController)
                }
            ))
        }
        composable(route = StcScreens.AccountSettingScreen.route) {
            // The change-PIN action passes the OTP sheet type and a literal "null" as its two path
            // segments. The unnamed lambdas here also depend on their position in the parameter
            // list.
            AccountSettingsScreen(
                bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                onBackIconClick = { navController.navigateUp() },
                onChangePinClick = {
                    navController.navigate(
                        StcScreens.OtpSheet.route +
                            "/${OtpSheetType.CHANGE_PIN}" + "/${null}"
                    )
                },
                {
                    // logout runs before the navigate call, so the phone-registration screen,
                    // opened with "true" as its argument, is pushed after logout has acted on the
                    // back stack. The separate logout lambda below passes the screen's own
                    // shouldClear flag instead.
                    navController.logout(isLoggedIn = true)
                    navController.navigate(StcScreens.OnRegisterPhoneNumberScreen.route + "/true")
                },
                onDeviceManageClick = {
                    navController.navigate(StcScreens.DeviceManagement.name)
                },
                onHelpClick = { navController.navigate(StcScreens.Help.name) },
                { navController.navigate(StcScreens.CreateNewPinScreen.route + "/" + PinType.CHANGE_PIN_FROM_ACCOUNT_SETTING.type) },
                { shouldClear -> navController.logout(shouldClear) },
                { navController.navigate(StcScreens.RegisterEmail.route + "/" + EmailType.CHANGE_EMAIL.type) },
                onSessionExpired = {
                    sessionExpiredNavigation(navController)
                },
                onNoInternet = {
                    noInternetNavigation(navController)
                },
                onMakeCprExpireSuccess = {
                    navController.navigate(
                        StcScreens.OnPinViewScreen.route + "/" + PinScreen.HOME_SCREEN
                    ) {
                        popUpTo(0)
                    }
                }
            )
        }
        // The single unnamed lambda is the back action. Session expiry and loss of connection use
        // the same shared helpers as the other screens.
        composable(route = StcScreens.DeviceManagement.route) {
            DeviceManagementScreen(
                { navController.navigateUp() },
                onSessionExpired = {
                    sessionExpiredNavigation(navController)
                },
                onNoInternet = {
                    noInternetNavigation(navController)
                }
            )
        }
        // The three unnamed lambdas are bound by position to back, session-expired and no-internet
        // handling. The cross icon also just navigates up, so it behaves like back.
        composable(StcScreens.OffersMainPage.name, StcScreens.OffersMainPage.navArguments) {
            OfferMainPage(
                {
                    navController.navigateUp()
                },
                {
                    sessionExpiredNavigation(navController)
                },
                {
                    noInternetNavigation(navController)
                },
                onCrossIconClick = { navController.navigateUp() },
            )
        }
        composable(StcScreens.CashWithdrawalLocationsScreen.name, StcScreens.CashWithdrawalLocationsScreen.navArguments) {
            // The trailing lambda is this screen's only callback and acts as its back action.
            CashWithdrawalLocationsScreen {
                navController.navigateUp()
            }
        }
    }
}
