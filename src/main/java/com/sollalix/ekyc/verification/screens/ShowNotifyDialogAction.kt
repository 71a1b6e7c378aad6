/*
 * Click handler that raises the shared notify-dialog flag; it never sets it back to false.
 */
package com.sollalix.ekyc.verification.screens

import androidx.compose.runtime.MutableState

internal class ShowNotifyDialogAction(private val showNotifyDialogState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showNotifyDialogState.value = true
    }
}
