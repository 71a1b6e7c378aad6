/*
 * Composes the send-money delivery-method destination and passes the bottom-sheet callback view
 * model straight through. Each screen callback is wired to a SendMoney class built over the same
 * NavHostController, given as an ::invoke reference to a fresh instance.
 */
package com.sollalix.remittance.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sollalix.remittance.screens.SendMoneyDeliveryMethodScreen
import com.sollalix.util.BottomSheetCallbackViewModel

internal class SendMoneyDeliveryMethodRoute(
    private val bottomSheetCallbackViewModel: BottomSheetCallbackViewModel, 
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * The opt-in lets this body call material APIs marked ExperimentalMaterialApi.
     */
    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
    @Composable
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        // The cross icon pops back to the remittance destination and removes it too. The back icon
        // only navigates up one level.
        SendMoneyDeliveryMethodScreen(
            bottomSheetCallbackViewModel = bottomSheetCallbackViewModel,
            backIconClick = SendMoneyNavigateUp(navController)::invoke,
            onContinueClick = SendMoneyOpenBeneficiary(navController)::invoke,
            onSessionExpired = SendMoneySessionExpired(navController)::invoke,
            onNoInternet = SendMoneyNoInternet(navController)::invoke,
            showCountryBottomSheet = SendMoneyOpenCountries(navController)::invoke,
            onCrossIconClick = SendMoneyPopToRemittance(navController)::invoke,
        )
    }
}
