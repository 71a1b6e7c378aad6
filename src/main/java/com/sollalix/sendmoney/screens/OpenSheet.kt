/*
 * Shows the given modal bottom sheet and suspends the calling coroutine until show() returns.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun openSheet(modalBottomSheetState: ModalBottomSheetState) {
    return modalBottomSheetState.show()
}
