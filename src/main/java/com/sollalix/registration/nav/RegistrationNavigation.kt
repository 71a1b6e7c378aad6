/*
 * Registers the registration flow as a nested navigation graph holding screens for phone entry,
 * phone and email verification, PIN creation, email entry and phone-number change, plus two bottom
 * sheets. Each destination gets its exits as callbacks built from the shared NavHostController
 * rather than the controller itself. The callback view models, coroutine scope and modal sheet
 * state are passed in once and captured by every destination that needs them. The bottomSheet
 * destinations only work if the enclosing NavHost registers a BottomSheetNavigator shown inside a
 * ModalBottomSheetLayout driven by the same sheet state.
 */
package com.sollalix.registration.nav

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.sollalix.dto.setEkycFlowFromWhere
import com.sollalix.dto.setPinAndBiometric
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.registration.screens.ChangePhoneNumberScreen
import com.sollalix.registration.screens.CreatePinScreen
import com.sollalix.registration.screens.EmailScreen
import com.sollalix.registration.screens.EnterPhoneNoBottomSheet
import com.sollalix.registration.screens.RegisterPhoneNumberScreen
import com.sollalix.registration.screens.VerifyEmailScreen
import com.sollalix.registration.screens.VerifyPhoneScreen
import com.sollalix.registration.views.InviteCodeBottomSheetView
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.PreviousScreenNavigationCallbackVM
import kotlinx.coroutines.CoroutineScope

/**
 * ExperimentalMaterialNavigationApi is required by the accompanist bottomSheet builder used below.
 */
@OptIn(
    ExperimentalMaterialNavigationApi::class,
    androidx.compose.ui.ExperimentalComposeUiApi::class,
    kotlinx.coroutines.ExperimentalCoroutinesApi::class,
)
/**
 * As an extension on NavGraphBuilder it must be called inside a NavHost builder block. Its
 * parameters are captured by the destination lambdas, so every destination sees the same
 * controller, view models, scope and sheet state.
 */
fun NavGraphBuilder.onRegistrationNavigation(
    navController: NavHostController,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    previousScreenNavigationCallbackVM: PreviousScreenNavigationCallbackVM,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
) {
    // Navigating to StcRoute.Registration opens the phone-number screen first. All destinations
    // below sit in this nested graph, so popping the graph route removes them together.
    navigation(
        route = StcRoute.Registration.name,
        startDestination = StcScreens.OnRegisterPhoneNumberScreen.name,
    ) {
        // The argument list must match the route's placeholders, or the
        // isChangePhoneNumberBottomSheetOpen value is never delivered. As the graph's start it is
        // also opened without the value (StcRoute.Registration from the landing screen), so it
        // defaults to false.
        composable(
            StcScreens.OnRegisterPhoneNumberScreen.name,
            listOf(navArgument("isChangePhoneNumberBottomSheetOpen") { type = NavType.BoolType; defaultValue = false }),
        ) {
            // Bundle.getBoolean already returns false for a missing key, and the elvis covers an
            // entry whose arguments bundle is null. onUserNotExist clears the PIN and biometric
            // values and sets the flow marker before calling navigate, so both are written before
            // VerifyPhoneScreen is created.
            RegisterPhoneNumberScreen(
                isChangePhoneNumberBottomSheetOpen = it.arguments?.getBoolean(
                    "isChangePhoneNumberBottomSheetOpen",
                ) ?: false,
                bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                onBackClick = { navController.navigateUp() },
                onUserNotExist = {
                    setPinAndBiometric("", false)
                    setEkycFlowFromWhere(10)
                    navController.navigate(StcScreens.VerifyPhoneScreen.name)
                },
                onAccountAlreadyExist = NavigateToPinView(navController),
                onUserExistWithoutPin = NavigateToCreatePin(navController),
                onNoInternet = NoInternetFromPhone(navController),
                onChangePhoneNumber = NavigateToEnterPhone(navController),
                onPhoneVerified = NavigateToChangePhone(navController),
            )
        }
        // No argument list is given, so this screen is reached by its bare name only.
        composable(
            StcScreens.OnChangePhoneNumberScreen.name,
        ) {
            // This is the only destination given previousScreenNavigationCallbackVM. Its seven
            // exits each come from a separate helper built on the shared controller.
            ChangePhoneNumberScreen(
                previousScreenNavigationCallbackVM = previousScreenNavigationCallbackVM,
                bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                onBackClick = NavigateUp(navController),
                onNoInternet = NoInternetFromRegistration(navController),
                onPhoneUpdated = NavigateToLanding(navController),
                onSessionExpired = SessionExpiredFromRegistration(navController),
                onChangePhoneValidated = NavigateToChangePhoneOtp(navController),
                moveToDocumentLoadingScreen = NavigateToEkycDocument(navController),
            )
        }
        // A sheet destination draws in the host's modal sheet while the screen beneath stays on
        // the back stack.
        bottomSheet(
            route = StcScreens.EnterPhoneNoSheet.name,
        ) {
            // Continue gets the scope together with the sheet state because
            // ModalBottomSheetState.hide is a suspend function and has to run in a coroutine.
            EnterPhoneNoBottomSheet(
                onContinueClick = LaunchBottomSheetHide(
                    coroutineScope,
                    bottomSheetCallbackViewModel,
                    navController,
                    modalBottomSheetState,
                ),
            )
        }

        // The argument list comes from StcScreens.CreatePinScreen.navArguments. It must agree with
        // the placeholders in the registered name, or the values are not delivered.
        composable(
            StcScreens.CreatePinScreen.name,
            StcScreens.CreatePinScreen.navArguments,
        ) {
            CreatePinScreen(
                onBackClick = NavigateUpAction(navController),
                onContinueClick = NavigateToRegisterEmail(navController),
                onSessionExpired = SessionExpiredFromRegister(navController),
                onNoInternet = NoInternetFromRegister(navController),
            )
        }

        composable(
            StcScreens.VerifyPhoneScreen.name,
            StcScreens.VerifyPhoneScreen.navArguments,
        ) {
            // Unlike CreatePinScreen, this screen also reports an exceeded OTP limit, which has
            // its own callback instead of going back.
            VerifyPhoneScreen(
                onBackClick = NavigateUpAction(navController),
                onContinueClick = NavigateToCreatePinScreen(navController),
                onSessionExpired = SessionExpiredFromPhone(navController),
                onNoInternet = NoInternetFromOtp(navController),
                onOtpLimitExceed = NavigateToLandingScreen(navController),
            )
        }

        composable(
            StcScreens.RegisterEmail.name,
            StcScreens.RegisterEmail.navArguments,
        ) {
            // Continue appends the chosen email type as a path segment to
            // StcScreens.VerifyEmailScreen.route, so the verify destination's pattern must accept
            // that segment. Back is handled by a helper rather than a plain navigateUp.
            EmailScreen(
                bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                onBackClick = HandleEmailTypeResult(navController),
                onContinueClick = { type -> navController.navigate(StcScreens.VerifyEmailScreen.route + "/" + type) },
                onSessionExpired = SessionExpiredFromEmail(navController),
                onNoInternet = NoInternetFromEmail(navController),
            )
        }

        // This sheet is registered under .route while the phone-entry sheet uses .name. Calls that
        // open either sheet must use the same form.
        bottomSheet(route = StcScreens.InviteCode.route) {
            // The two arguments are positional. The first handles submission with the sheet view
            // model, and the second pops back and hides the sheet without it.
            InviteCodeBottomSheetView(
                InviteCodeSubmit(
                    coroutineScope,
                    bottomSheetCallbackViewModel,
                    navController,
                    modalBottomSheetState,
                ),
                PopBackAndHideSheet(coroutineScope, navController, modalBottomSheetState),
            )
        }

        composable(
            StcScreens.VerifyEmailScreen.name,
            StcScreens.VerifyEmailScreen.navArguments,
        ) {
            // It takes the same five callbacks as VerifyPhoneScreen, using the email-specific
            // helpers for continue, session expiry, offline and OTP limit.
            VerifyEmailScreen(
                onBackClick = NavigateUpAction(navController),
                onContinueClick = EmailTypeNavigation(navController),
                onSessionExpired = SessionExpiredNavigation(navController),
                onNoInternet = NoInternetNavigation(navController),
                onOtpLimitExceed = NavigateToLandingScreenAgain(navController),
            )
        }
    }
}
