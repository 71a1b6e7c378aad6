package com.sollalix.registration.nav

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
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
 * Opt-in is required because bottomSheet comes from the experimental Accompanist material
 * navigation API.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.onRegistrationNavigation(
    navController: NavHostController,
    bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    previousScreenNavigationCallbackVM: PreviousScreenNavigationCallbackVM,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
) {
    // Navigating to the Registration route opens this nested graph at the phone-number screen, so
    // the start destination is what a new registration first sees.
    navigation(
        route = StcRoute.Registration.name,
        startDestination = StcScreens.OnRegisterPhoneNumberScreen.name,
    ) {
        // The argument list must match the route's placeholders, or the
        // isChangePhoneNumberBottomSheetOpen value is never delivered.
        composable(
            StcScreens.OnRegisterPhoneNumberScreen.name,
            StcScreens.OnRegisterPhoneNumberScreen.navArguments,
        ) {
            // Both a null arguments bundle and a missing key yield false, so the phone-number
            // sheet starts closed unless the route passes true.
            RegisterPhoneNumberScreen(
                isChangePhoneNumberBottomSheetOpen = it.arguments?.getBoolean(
                    "isChangePhoneNumberBottomSheetOpen",
                ) ?: false,
                bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                onBackClick = { navController.navigateUp() },
                onResendClick = {
                    setPinAndBiometric("", false)
                    setEkycFlowFromWhere(10)
                    navController.navigate(StcScreens.VerifyPhoneScreen.name)
                },
                onApi400Error = registerPhoneNumberAction3(navController),
                onGoToLoginClick = registerPhoneNumberAction4(navController),
                onExitBottomSheet = registerPhoneNumberAction5(navController),
                onInviteCodeBottomSheetOpen = registerPhoneNumberAction6(navController),
                goToForward = registerPhoneNumberAction7(navController),
            )
        }
        // No navArguments are declared here, so this route accepts no arguments, unlike its
        // siblings.
        composable(
            StcScreens.OnChangePhoneNumberScreen.name,
        ) {
            ChangePhoneNumberScreen(
                previousScreenNavigationCallbackVM = previousScreenNavigationCallbackVM,
                bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                onConfirmClick = changePhoneNumberAction1(navController),
                onSubmitOtpFailure = changePhoneNumberAction2(navController),
                onInApiErrorBackToPhoneNumberVerifyScreen = changePhoneNumberAction3(navController),
                onExitOtpBottomSheet = changePhoneNumberAction4(navController),
                onBackClick = changePhoneNumberAction5(navController),
                onOtpSuccessDestination = changePhoneNumberAction6(navController),
            )
        }
        // Bottom-sheet destinations are the only ones handed coroutineScope and
        // modalBottomSheetState, because closing a sheet goes through that state rather than the
        // back stack alone.
        bottomSheet(
            route = StcScreens.EnterPhoneNoSheet.name,
        ) {
            EnterPhoneNoBottomSheet(
                onBackClick = enterPhoneNoSheetAction1(
                    coroutineScope,
                    bottomSheetCallbackViewModel,
                    navController,
                    modalBottomSheetState,
                ),
            )
        }

        // Screens further in the flow are reached only through the action helpers, which each take
        // navController to move between these routes.
        composable(
            StcScreens.CreatePinScreen.name,
            StcScreens.CreatePinScreen.navArguments,
        ) {
            CreatePinScreen(
                onBackClick = createPinAction1(navController),
                onGoToHomeClick = createPinAction2(navController),
                onConfirmClick = createPinAction3(navController),
                onSuccess = createPinAction4(navController),
            )
        }

        composable(
            StcScreens.VerifyPhoneScreen.name,
            StcScreens.VerifyPhoneScreen.navArguments,
        ) {
            VerifyPhoneScreen(
                onBackClick = verifyPhoneAction1(navController),
                onRegisterScreenDestination = verifyPhoneAction2(navController),
                onInApiErrorBackToPhoneScreen = verifyPhoneAction3(navController),
                onExitBottomSheet = verifyPhoneAction4(navController),
                onOtpSuccessDestination = verifyPhoneAction5(navController),
            )
        }

        composable(
            StcScreens.RegisterEmail.name,
            StcScreens.RegisterEmail.navArguments,
        ) {
            EmailScreen(
                bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
                onBackButtonClick = emailAction1(navController),
                onVerifyEmailDestination = emailAction2(navController),
                onVerifyEmailAbortDestination = emailAction3(navController),
                onInviteDestination = emailAction4(navController),
            )
        }

        // This destination is keyed by StcScreens.InviteCode.route, not .name like its siblings,
        // so navigating to it must use that same route string.
        bottomSheet(route = StcScreens.InviteCode.route) {
            // Both callbacks are passed by position, so swapping inviteCodeAction1 and
            // inviteCodeAction2 would swap their roles without a compile error.
            InviteCodeBottomSheetView(
                inviteCodeAction1(
                    coroutineScope,
                    bottomSheetCallbackViewModel,
                    navController,
                    modalBottomSheetState,
                ),
                inviteCodeAction2(coroutineScope, navController, modalBottomSheetState),
            )
        }

        composable(
            StcScreens.VerifyEmailScreen.name,
            StcScreens.VerifyEmailScreen.navArguments,
        ) {
            VerifyEmailScreen(
                onBackClick = verifyEmailAction1(navController),
                onGoToHomeClick = verifyEmailAction2(navController),
                onSubmitApiSuccessDestination = verifyEmailAction3(navController),
                onInApiErrorBackToPhoneScreen = verifyEmailAction4(navController),
                onExitBottomSheet = verifyEmailAction5(navController),
            )
        }
    }
}
