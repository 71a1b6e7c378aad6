package com.sollalix.remittance.screens

import androidx.compose.material.ModalBottomSheetState

/**
 * Suspends until the sheet is hidden, so call it from a coroutine.
 */
internal suspend fun closeSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.hide()
}
