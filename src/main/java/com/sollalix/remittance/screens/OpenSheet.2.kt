package com.sollalix.remittance.screens

import androidx.compose.material.ModalBottomSheetState

/**
 * Suspends until the sheet is shown, so call it from a coroutine.
 */
internal suspend fun openSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.show()
}
