package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController
import com.sollalix.navigator.moveToHome

/**
 * Zero-argument callback that hands this controller to the shared home navigation.
 */
internal class SubGroupsMoveToHome(private val navController: NavHostController) : () -> Unit {
  override fun invoke() = moveToHome(navController)
}
