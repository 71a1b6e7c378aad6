/*
 * Shows the sheet; it suspends, so call it from a coroutine.
 */
package com.sollalix.remittance.screens

import androidx.compose.material.ModalBottomSheetState

internal suspend fun showModalSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.show()
}
