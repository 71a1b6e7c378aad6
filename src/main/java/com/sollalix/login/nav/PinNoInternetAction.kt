/*
 * Sends the PIN flow to the shared no-internet destination through a navigator extension.
 */
package com.sollalix.login.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.noInternetNavigation

internal class PinNoInternetAction(private val navController: NavHostController) : () -> Unit {
  override fun invoke() {
    navController.noInternetNavigation()
  }
}
