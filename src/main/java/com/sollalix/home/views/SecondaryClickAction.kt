/*
 * A click callback that runs the optional secondary handler and then hides the dialog; a null
 * handler is skipped, but the dialog still closes.
 */
package com.sollalix.home.views

import androidx.compose.runtime.MutableState

private class SecondaryClickAction(
    private val secondaryButtonClick: (() -> Unit)?,
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        secondaryButtonClick?.invoke()
        showDialog.value = false
    }
}
