/*
 * Leaves the PIN screen by navigating up in the host's graph.
 */
package com.sollalix.login.nav

import androidx.navigation.NavHostController

internal class PinNavigateUpAction(private val navController: NavHostController) : () -> Unit {
  override fun invoke() {
    navController.navigateUp()
  }
}
