/*
 * Runs the supplied positive handler first, then dismisses the dialog through showDialog.
 */
package com.sollalix.commonui.views

import androidx.compose.runtime.MutableState

internal class CustomSpannableDialogPositiveClick(
    private val positiveButtonClick: () -> Unit,
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        positiveButtonClick()
        // Skipped when the handler throws, so the dialog then stays visible.
        showDialog.value = false
    }
}
