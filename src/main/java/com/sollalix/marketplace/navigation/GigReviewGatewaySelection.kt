package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController
import com.sollalix.dto.commonObjects.Gateways
import com.sollalix.navigator.navigateToGatewaySelection
import com.sollalix.util.BottomSheetCallbackViewModel

/**
 * Keeps the view model for its own lifetime and passes it on with every call.
 */
internal class GigReviewGatewaySelection(
  private val navController: NavHostController,
  private val bottomSheetCallbackViewModel: BottomSheetCallbackViewModel
) : (Gateways?) -> Unit {
  /**
   * A null gateways is passed through unchanged; no check is made here.
   */
  override fun invoke(gateways: Gateways?) {
    navigateToGatewaySelection(
      navController = navController,
      gateways = gateways,
      bottomSheetCallbackViewModel = bottomSheetCallbackViewModel
    )
  }
}
