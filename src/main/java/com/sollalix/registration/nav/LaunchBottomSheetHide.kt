/*
 * Wraps one action as a plain () -> Unit callback. It reports the phone-number continue event,
 * pops the back stack, then hides the modal sheet.
 */
package com.sollalix.registration.nav

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchBottomSheetHide(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    private val navController: NavHostController,
    private val modalBottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // All three steps run in order inside one coroutine on the given scope.
        coroutineScope.launch {
            bottomSheetCallbackViewModel.onContinueClick.invoke(BottomSheetCallback.PhoneNumber)
            navController.popBackStack()
            // hide() is a suspend call, so it can only run inside this coroutine.
            modalBottomSheetState.hide()
        }
    }
}
