package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.navigator.navigateToGatewaySelection
import com.sollalix.util.BottomSheetCallbackViewModel

internal class PurchaseServiceNavigateToGatewaySelection(
    private val navController: NavHostController,
    private val bottomSheetCallbackViewModel: BottomSheetCallbackViewModel
) : (Gateways?) -> Unit {
    /**
     * Forwards gateways unchanged, null included, together with the view model the gateway
     * selection step is given.
     */
    override fun invoke(gateways: Gateways?) {
        navController.navigateToGatewaySelection(
            gateways,
            bottomSheetCallbackViewModel
        )
    }
}
