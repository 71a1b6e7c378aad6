/*
 * Suspending wrapper that hides the sheet, so it must be called from a coroutine.
 */
package com.sollalix.remittance.screens

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideModalBottomSheet(state: ModalBottomSheetState) {
    state.hide()
}
