/*
 * Submits an invite code from a bottom sheet: the code goes to BottomSheetCallbackViewModel
 * wrapped as BottomSheetCallback.InviteCode, then the current destination is popped and the modal
 * sheet is hidden.
 */
package com.sollalix.registration.nav

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InviteCodeSubmit(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    private val navController: NavHostController,
    private val modalBottomSheetState: ModalBottomSheetState
) : (String) -> Unit {

    override fun invoke(code: String) {
        coroutineScope.launch {
            bottomSheetCallbackViewModel.onContinueClick(BottomSheetCallback.InviteCode(code))
            // hide() suspends while the sheet animates, so all three steps run in this launched
            // coroutine, in order.
            navController.popBackStack()
            modalBottomSheetState.hide()
        }
    }
}
