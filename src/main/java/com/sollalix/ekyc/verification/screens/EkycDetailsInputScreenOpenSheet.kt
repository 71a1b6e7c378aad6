/*
 * Suspends until the given modal bottom sheet has finished animating into its shown state.
 */
package com.sollalix.ekyc.verification.screens

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun openSheetShow(state: ModalBottomSheetState) {
    state.show()
}
