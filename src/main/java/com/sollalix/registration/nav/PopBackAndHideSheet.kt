/*
 * Pops the current back stack entry and then hides the modal bottom sheet, inside a coroutine
 * launched on the given scope because hide() suspends.
 */
package com.sollalix.registration.nav

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PopBackAndHideSheet(
    private val coroutineScope: CoroutineScope,
    private val navController: NavHostController,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        coroutineScope.launch {
            navController.popBackStack()
            modalBottomSheetState.hide()
        }
    }
}
