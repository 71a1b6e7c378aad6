package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController
import com.sollalix.navigator.noInternetNavigation

/**
 * Zero-argument callback that hands this controller to the shared no-internet navigation.
 */
internal class SubGroupsNoInternet(private val navController: NavHostController) : () -> Unit {
  override fun invoke() = noInternetNavigation(navController)
}
