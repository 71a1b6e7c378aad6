/*
 * Wires the add-receiver screen into navigation. The class holds the nav controller and two shared
 * view models, and its invoke builds the screen with each user event mapped to a back-stack move
 * or a route change. Continue, cancel, session-expiry, no-internet and OTP events go to separate
 * handler objects built from the same controller.
 */
package com.sollalix.remittance.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sollalix.navigator.StcRoute
import com.sollalix.navigator.StcScreens
import com.sollalix.remittance.screens.AddNewReceiverScreen
import com.sollalix.util.BottomSheetCallbackViewModel
import com.sollalix.util.PreviousScreenNavigationCallbackVM

internal class AddNewReceiverComposable(
    private val previousScreenNavigationCallbackVM: PreviousScreenNavigationCallbackVM,
    private val bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, it: NavBackStackEntry) {
        // The callback view model given to the screen is the same type the additional-details
        // screen uses to report its values on continue.
        AddNewReceiverScreen(
            previousScreenNavigationCallbackVM = previousScreenNavigationCallbackVM,
            backIconClick = {
                navController.navigateUp()
            },
            onReceiverDetailsRequiredClick = {
                navController.navigate(StcScreens.RemittanceAdditionalReceiverDetailsScreen.route)
            },
            bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
            onContinueClick = AddReceiverContinueNavigateUp(navController),
            onCancelClick = AddReceiverCancelNavigateUp(navController),
            onSessionExpired = AddReceiverSessionExpired(navController),
            onNoInternet = AddReceiverNoInternet(navController),
            otpRequestForAddReceiver = AddReceiverTpinConfirmation(navController),
            showCountryBottomSheet = {
                navController.navigate(StcScreens.CountryBottomSheet.route)
            },
            onDeliverMethodChangeClick = {
                // Leaves two screens at once
                navController.navigateUp()
                navController.navigateUp()
            },
            onCrossIconClick = {
                navController.popBackStack(StcRoute.Remittance.name, true, false)
            }
        )
    }
}
