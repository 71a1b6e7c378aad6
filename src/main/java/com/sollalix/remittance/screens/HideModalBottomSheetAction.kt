/*
 * Suspending action that hides the given modal bottom sheet, so it must be called from a
 * coroutine.
 */
package com.sollalix.remittance.screens

import androidx.compose.material.ModalBottomSheetState

class HideModalBottomSheetAction(
    private val modalBottomSheetState: ModalBottomSheetState,
) {
    suspend operator fun invoke() {
        modalBottomSheetState.hide()
    }
}
