/*
 * A click callback that runs the supplied positive handler first, then hides the dialog by
 * clearing its shared visibility flag.
 */
package com.sollalix.home.views

import androidx.compose.runtime.MutableState

private class PositiveClickAction(
    private val positiveButtonClick: () -> Unit,
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        positiveButtonClick.invoke()
        showDialog.value = false
    }
}
