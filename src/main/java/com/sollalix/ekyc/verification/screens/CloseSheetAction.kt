/*
 * Hides the given modal bottom sheet, suspending until the hide call returns.
 */
package com.sollalix.ekyc.verification.screens

import androidx.compose.material.ModalBottomSheetState

internal class CloseSheetAction(private val modalBottomSheetState: ModalBottomSheetState) {
    suspend operator fun invoke() {
        modalBottomSheetState.hide()
    }
}
