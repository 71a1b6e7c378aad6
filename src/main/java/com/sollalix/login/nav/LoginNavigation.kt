package com.sollalix.login.nav

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.sollalix.commonui.R
import com.sollalix.commonui.views.CustomDialogBox
import com.sollalix.commonui.views.CustomDialogTypes
import com.sollalix.commonui.views.SessionExpireDialog
import com.sollalix.commonui.views.RootedDeviceDialog
import com.sollalix.login.screens.AnnouncementDetailScreen
import com.sollalix.login.screens.AnnouncementsScreen
import com.sollalix.login.screens.ContactUsScreen
import com.sollalix.login.screens.CreateNewPinScreen
import com.sollalix.login.screens.HelpScreen
import com.sollalix.login.screens.LoginLandingScreen
import com.sollalix.login.screens.PinScreen
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.otpview.OtpBottomSheet
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.PreviousScreenNavigationCallbackVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(
    ExperimentalMaterialApi::class,
    ExperimentalAnimationApi::class,
    ExperimentalMaterialNavigationApi::class,
)
/**
 * Callback view models are passed in rather than created per destination, so OTP results and
 * previous-screen callbacks outlive the sheet or screen that produced them.
 */
fun NavGraphBuilder.onLoginNavigation(
    navController: NavHostController,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    previousScreenNavigationCallbackVM: PreviousScreenNavigationCallbackVM,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
) {
    // Nested graph registered under the Login route; navigating to that route opens LandingScreen
    // first.
    navigation(
        route = StcRoute.Login.name,
        startDestination = StcScreens.LandingScreen.name
    ) {
        composable(StcScreens.LandingScreen.name) {
            LoginLandingScreen(navHostController = navController)
        }

        bottomSheet(
            StcScreens.OtpSheet.name,
            arguments = StcScreens.OtpSheet.navArguments,
        ) {
            OtpBottomSheet(
                onVerifyClick = { otp, isVerified ->
                    coroutineScope.launch {
                        // hide() suspends until the sheet has animated closed, so the back-stack
                        // pop runs only after that. Popping first would remove the destination
                        // while the sheet is still on screen.
                        modalBottomSheetState.hide()
                        navController.navigateUp()
                        // The OTP result goes out only after the sheet is off the back stack, so
                        // the screen that opened it receives the result while it is already the
                        // current destination.
                        bottomSheetCallbackViewModel.onOtpVerified(otp, isVerified)
                    }
                },
                onBackClick = { navController.navigateUp() },
                onCloseClick = { navController.navigateUp() },
                onDismissClick = {
                    coroutineScope.launch {
                        // Same hide-then-pop order as verify, but no result is delivered, so a
                        // listener on bottomSheetCallbackViewModel hears nothing on dismiss.
                        modalBottomSheetState.hide()
                        navController.navigateUp()
                    }
                },
                onOTPResponseFailure = bottomSheetCallbackViewModel.onOTPResponseFailure
            )
        }

        composable(
            StcScreens.OnPinViewScreen.name,
            arguments = StcScreens.OnPinViewScreen.navArguments
        ) {
            PinScreen(
                previousScreenNavigationCallbackVM = previousScreenNavigationCallbackVM,
                bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                onLoginSuccess = { _, _ -> navController.navigate(getActivatedPath()) },
                onSetupPinClicked = { navController.navigate(StcScreens.CreateNewPinScreen.name) },
                onForgotClicked = { route -> navController.navigate(route) },
                onDifferentNumber = { navController.navigateUp() },
                onBackClicked = { navController.navigateUp() },
                onMobileNumberChange = { navController.navigateUp() },
                onMoreClicked = { navController.navigate(StcScreens.Help.name) },
                bindMain = { navController.navigate(getActivatedPath()) },
                onResume = { route -> navController.navigate(route) }
            )
        }

        dialog(StcScreens.CommonDialog.route) {
            CustomDialogBox(
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = { navController.navigateUp() },
                type = CustomDialogTypes.ERROR_DIALOG,
            )
        }

        dialog(StcScreens.SessionExpiredDialog.name) {
            SessionExpireDialog(
                positiveButtonClick = { navController.navigateUp() }
            )
        }

        dialog(StcScreens.RootedDeviceDialog.name) {
            RootedDeviceDialog(
                positiveButtonClick = { navController.navigateUp() }
            )
        }

        composable(StcScreens.Help.name) {
            HelpScreen(
                onBackPress = { navController.navigateUp() },
                onItemSelect = { route -> navController.navigate(route) }
            )
        }

        composable(StcScreens.Announcement.name) {
            AnnouncementsScreen(
                onBackPress = { navController.navigateUp() },
                onItemSelect = { route -> navController.navigate(route) },
                onPlayUrl = { navController.navigateUp() },
                onShareText = { navController.navigateUp() }
            )
        }

        composable(StcScreens.AnnouncementDetailScreen.name) {
            AnnouncementDetailScreen(
                onBackPress = { navController.navigateUp() },
                onShareContent = { navController.navigateUp() }
            )
        }

        composable(StcScreens.ContactUs.name) {
            ContactUsScreen { navController.navigateUp() }
        }

        composable(
            StcScreens.CreateNewPinScreen.name,
            arguments = StcScreens.CreateNewPinScreen.navArguments
        ) {
            CreateNewPinScreen(
                onBackPressed = { navController.navigateUp() },
                onSaveCtaClicked = { route -> navController.navigate(route) },
                onDetailPageCtaClicked = { navController.navigateUp() },
                onListValueClicked = { navController.navigateUp() }
            )
        }
    }
}

// Marks the user as logged in; goes to checkout when hashed checkout data is stored, otherwise to the dashboard.
fun getActivatedPath(): String {
    // The flag is set on every call and before the route is chosen, so it is true whichever branch
    // follows. Calling this only to read the route still logs the user in.
    PreferencesUtil.setLoggedIn(true)
    // A missing value and an empty string both count as no checkout data and lead to the
    // dashboard.
    return if (PreferencesUtil.getStringValue("HASHED_DATA").isNullOrEmpty()) {
        StcRoute.OnDashboard.name
    } else {
        StcRoute.StcPayCheckout.name
    }
}
