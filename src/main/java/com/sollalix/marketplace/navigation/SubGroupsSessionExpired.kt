package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController
import com.sollalix.navigator.sessionExpiredNavigation

/**
 * Zero-argument callback that hands this controller to the shared session-expired navigation.
 */
internal class SubGroupsSessionExpired(private val navController: NavHostController) : () -> Unit {
  override fun invoke() = sessionExpiredNavigation(navController)
}
