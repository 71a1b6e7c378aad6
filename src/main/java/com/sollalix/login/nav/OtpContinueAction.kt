/*
 * Sends the entered OTP and its nullable type through the shared bottom-sheet callback view model,
 * then pops the back stack and hides the sheet, all in one coroutine launched on the given scope.
 */
package com.sollalix.login.nav

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OtpContinueAction(
  private val coroutineScope: CoroutineScope,
  private val bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
  private val navController: NavHostController,
  private val modalBottomSheetState: ModalBottomSheetState,
) : (Int?, String) -> Unit {
  override fun invoke(type: Int?, otp: String) {
    coroutineScope.launch {
      bottomSheetCallbackViewModel.onContinueClick.invoke(
        BottomSheetCallback.Otp(
          type,
          otp,
        ),
      )
      // This runs only after the callback call returns, so the listener gets the OTP before the
      // sheet closes.
      navController.popBackStack()
      modalBottomSheetState.hide()
    }
  }
}
