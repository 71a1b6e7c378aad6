/*
 * Calls the secondary handler when one is given, then sets showDialog to false.
 */
package com.sollalix.commonui.views

import androidx.compose.runtime.MutableState

internal class CustomSpannableDialogSecondaryClick(
    private val secondaryButtonClick: (() -> Unit)?,
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The safe call lets a null handler just dismiss the dialog.
        secondaryButtonClick?.invoke()
        showDialog.value = false
    }
}
