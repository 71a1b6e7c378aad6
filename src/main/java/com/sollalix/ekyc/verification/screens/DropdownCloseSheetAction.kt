/*
 * Hides the given modal bottom sheet from a coroutine, suspending until hiding returns.
 */
package com.sollalix.ekyc.verification.screens

import androidx.compose.material.ModalBottomSheetState

internal class DropdownCloseSheetAction(
    private val modalBottomSheetState: ModalBottomSheetState
) {
    suspend operator fun invoke() {
        modalBottomSheetState.hide()
    }
}
