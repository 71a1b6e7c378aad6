/*
 * Hides the given modal bottom sheet and suspends the calling coroutine until hide() returns.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun closeSheet(modalBottomSheetState: ModalBottomSheetState) {
    return modalBottomSheetState.hide()
}
