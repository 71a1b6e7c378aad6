/*
 * A function object that reports whether the wrapped modal bottom sheet is visible, reading the
 * state anew on every call.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@ExperimentalMaterialApi
private class BottomSheetVisibleCheck(
    private val modalBottomSheetState: ModalBottomSheetState,
) : () -> Boolean {
    override fun invoke() = modalBottomSheetState.isVisible
}
