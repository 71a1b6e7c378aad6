/*
 * Opens gateway selection for the given Gateways through navigateToGatewaySelection, handing it
 * the bottom-sheet callback view model supplied at construction.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.navigator.navigateToGatewaySelection
import com.sollalix.util.BottomSheetCallbackViewModel

internal class Nav7GatewaySelection(
    private val navController: NavHostController,
    private val bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
) : (Gateways) -> Unit {
    override fun invoke(gateways: Gateways) {
        navController.navigateToGatewaySelection(gateways, bottomSheetCallbackViewModel)
    }
}
