/*
 * Turns a chosen drop-down item into a post-paid payment callback. It reports the item's id to the
 * shared bottom-sheet callback view model, then closes the route and the sheet.
 */
package com.sollalix.paymentservices.nav

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import com.sollalix.commonui.dto.DropDownItems
import com.sollalix.util.BottomSheetCallback
import com.sollalix.util.BottomSheetCallbackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DropDownItemSelected(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetCallbackViewModel: BottomSheetCallbackViewModel,
    private val navController: NavHostController,
    private val modalBottomSheetState: ModalBottomSheetState,
) : (DropDownItems) -> Unit {

    override fun invoke(item: DropDownItems) {
        // All three steps run in order inside one coroutine, because ModalBottomSheetState.hide()
        // is a suspend function.
        coroutineScope.launch {
            bottomSheetCallbackViewModel.onContinueClick(
                BottomSheetCallback.PostPaidPayment(item.id)
            )
            // The back stack is popped before the sheet is hidden.
            navController.popBackStack()
            modalBottomSheetState.hide()
        }
    }

}
