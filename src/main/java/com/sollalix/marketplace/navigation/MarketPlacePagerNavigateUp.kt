package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController

/**
 * Zero-argument callback that goes back one screen; the Boolean navigateUp returns is ignored.
 */
internal class MarketPlacePagerNavigateUp(private val navController: NavHostController) : () -> Unit {
  override fun invoke() {
    navController.navigateUp()
  }
}
