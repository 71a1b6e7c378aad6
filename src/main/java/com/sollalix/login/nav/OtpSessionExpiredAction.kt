/*
 * Sends the OTP flow to the shared session-expired destination through a navigator extension call.
 */
package com.sollalix.login.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.sessionExpiredNavigation

internal class OtpSessionExpiredAction(private val navController: NavHostController) : () -> Unit {
  override fun invoke() {
    navController.sessionExpiredNavigation()
  }
}
