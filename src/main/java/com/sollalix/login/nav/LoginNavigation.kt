/*
 * Registers the login flow as a nested navigation graph under the Login route, with the landing
 * screen as its entry point. Each destination is a full screen, a bottom sheet or a dialog, keyed
 * by an StcScreens entry. Screens get their callbacks as action objects built around the shared
 * NavHostController, so the navigation targets are chosen here rather than inside the screens. The
 * OTP sheet and the PIN screen both receive the same BottomSheetCallbackViewModel instance.
 * getActivatedPath writes the logged-in flag before it picks the route that follows login.
 */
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
    androidx.compose.ui.ExperimentalComposeUiApi::class,
    kotlinx.coroutines.ExperimentalCoroutinesApi::class,
)
/**
 * Extension on NavGraphBuilder, so it must be called inside a NavHost builder. The coroutine scope
 * and sheet state are passed only to the OTP sheet's continue and limit-exceeded actions.
 */
fun NavGraphBuilder.onLoginNavigation(
    navController: NavHostController,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    previousScreenNavigationCallbackVM: PreviousScreenNavigationCallbackVM,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
) {
    // Navigating to StcRoute.Login opens LandingScreen first. Every destination name inside this
    // block must be unique within the graph.
    navigation(
        route = StcRoute.Login.name,
        startDestination = StcScreens.LandingScreen.name
    ) {
        composable(StcScreens.LandingScreen.name) {
            LoginLandingScreen(navHostController = navController)
        }

        // The accompanist bottomSheet destination renders only when the NavHost sits inside a
        // bottom-sheet navigator layout. Its arguments come from the screen's own navArguments
        // list.
        bottomSheet(
            StcScreens.OtpSheet.name,
            arguments = StcScreens.OtpSheet.navArguments,
        ) {
            // The verification-failure callback is taken straight from the shared view model
            // instead of being wrapped like the others. Failure handling therefore follows that
            // view model, which PinScreen also holds.
            OtpBottomSheet(
                onContinueClick = OtpContinueAction(coroutineScope, bottomSheetCallbackViewModel, navController, modalBottomSheetState),
                onSessionExpired = OtpSessionExpiredAction(navController),
                onNoInternet = OtpNoInternetAction(navController),
                onOtpLimitExceed = OtpDismissAction(coroutineScope, navController, modalBottomSheetState),
                onOtpVerificationFailure = bottomSheetCallbackViewModel.onOTPResponseFailure
            )
        }

        composable(
            StcScreens.OnPinViewScreen.name,
            arguments = StcScreens.OnPinViewScreen.navArguments
        ) {
            // Every PIN outcome, from login success to the ekyc document step, is routed through a
            // separate navigator object. This screen also gets the previous-screen callback view
            // model.
            PinScreen(
                previousScreenNavigationCallbackVM = previousScreenNavigationCallbackVM,
                bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                onLoginSuccess = LoginStatusNavigator(navController),
                onBackClick = PinNavigateUpAction(navController),
                onSelfieVerified = ForgotPinNavigator(navController),
                otpRequestForUntrustedVerification = UntrustedDeviceOtpNavigator(navController),
                onNoInternet = PinNoInternetAction(navController),
                onSessionExpired = PinSessionExpiredAction(navController),
                onForgotPinClick = ForgotPinOtpNavigator(navController),
                showWathiqScreen = NavigateToEkycStart(navController),
                moveToDocumentLoadingScreen = EkycDocumentNavigation(navController)
            )
        }

        // Registered with .route, unlike the .name used elsewhere, so callers must navigate with
        // that exact route string. OK only pops the dialog.
        dialog(StcScreens.CommonDialog.route) {
            CustomDialogBox(
                positiveButtonText = stringResource(R.string.ok),
                positiveButtonClick = { navController.navigateUp() },
                type = CustomDialogTypes.ERROR_DIALOG,
            )
        }

        // The dismiss button's target is decided by OnPinViewNavigation, not by the dialog.
        dialog(StcScreens.SessionExpiredDialog.name) {
            SessionExpireDialog(
                positiveButtonClick = OnPinViewNavigation(navController)
            )
        }

        // The rooted-device dialog's only button is handed to FinishActivityAction.
        dialog(StcScreens.RootedDeviceDialog.name) {
            RootedDeviceDialog(
                positiveButtonClick = FinishActivityAction(navController)
            )
        }

        composable(StcScreens.Help.name) {
            HelpScreen(
                backIconClick = NavigateUpFromHelpAction(navController),
                onHelpItemClick = HelpItemNavigation(navController)
            )
        }

        composable(StcScreens.Announcement.name) {
            AnnouncementsScreen(
                onBackPress = NavigateUpFromAnnouncementAction(navController),
                onItemSelect = AnnouncementDetailNavigation(navController),
                onNoInternet = NoInternetNavigator(navController),
                onSessionExpired = SessionExpiredNavigator(navController)
            )
        }

        // Back and dismiss use two different action objects, so they can leave different amounts
        // of the back stack.
        composable(StcScreens.AnnouncementDetailScreen.name) {
            AnnouncementDetailScreen(
                onBackClick = NavigateUpFromScreenAction(navController),
                onDismissClick = NavigateUpFromNestedAction(navController)
            )
        }

        composable(StcScreens.ContactUs.name) {
            // Back from Contact Us is an inline navigateUp, with no action object.
            ContactUsScreen { navController.navigateUp() }
        }

        composable(
            StcScreens.CreateNewPinScreen.name,
            arguments = StcScreens.CreateNewPinScreen.navArguments
        ) {
            // Back here uses PopBackStackAction rather than a navigate-up action like the other
            // screens.
            CreateNewPinScreen(
                onBackClick = PopBackStackAction(navController),
                onContinueClick = PinTypeNavigation(navController),
                onSessionExpired = SessionExpiredNavigation(navController),
                onNoInternet = NoInternetNavigation(navController)
            )
        }
    }
}

// Marks the user as logged in; goes to checkout when hashed checkout data is stored, otherwise to the dashboard.
fun getActivatedPath(): String {
    // Set before the branch, so calling this marks the user logged in even if the returned route
    // is never navigated to.
    PreferencesUtil.setLoggedIn(true)
    // Both null and "" count as no stored data. For example, an unset key returns the dashboard
    // route, while any non-empty value returns the checkout route.
    return if (PreferencesUtil.getStringValue("HASHED_DATA").isNullOrEmpty()) {
        StcRoute.OnDashboard.name
    } else {
        StcRoute.StcPayCheckout.name
    }
}
