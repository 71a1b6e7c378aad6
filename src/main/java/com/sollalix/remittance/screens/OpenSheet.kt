/*
 * Suspends while the given modal bottom sheet runs its show animation.
 */
package com.sollalix.remittance.screens

import androidx.compose.material.ModalBottomSheetState

private suspend fun openSheet(modalBottomSheetState: ModalBottomSheetState) =
    modalBottomSheetState.show()
