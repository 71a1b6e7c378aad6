/*
 * Exposes gateway-selection navigation as a plain function of Gateways, so that screens can take
 * it as a callback.
 */
package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.navigator.navigateToGatewaySelection
import com.sollalix.util.BottomSheetCallbackViewModel

internal class GatewaySelectionNavigation(
    private val navController: NavHostController,
    private val bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
) : (Gateways) -> Unit {
    override fun invoke(gateways: Gateways) {
        // The view model given at construction is passed on unchanged with the gateways on every
        // call.
        navController.navigateToGatewaySelection(
            gateways,
            bottomSheetCallbackViewModel,
        )
    }
}
