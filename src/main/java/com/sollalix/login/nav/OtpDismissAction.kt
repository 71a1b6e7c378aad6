/*
 * Closes the OTP sheet without a result by popping the back stack and then hiding the modal sheet.
 */
package com.sollalix.login.nav

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OtpDismissAction(
  private val coroutineScope: CoroutineScope,
  private val navController: NavHostController,
  private val modalBottomSheetState: ModalBottomSheetState,
) : () -> Unit {
  override fun invoke() {
    // Hiding the sheet suspends, so the work runs in a coroutine on the caller's scope.
    coroutineScope.launch {
      navController.popBackStack()
      modalBottomSheetState.hide()
    }
  }
}
