/*
 * Shows the bottom sheet, and must be called from a coroutine because show() suspends.
 */
package com.sollalix.remittance.screens

import androidx.compose.material.ModalBottomSheetState

internal class ShowModalBottomSheet(
    private val modalBottomSheetState: ModalBottomSheetState,
) {

    suspend fun show() {
        modalBottomSheetState.show()
    }
}
