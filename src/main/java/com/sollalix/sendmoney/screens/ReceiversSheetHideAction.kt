/*
 * Closes the receivers sheet, then hides the software keyboard; the keyboard step is skipped when
 * no controller was given.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class ReceiversSheetHideAction(private val closeSheet: () -> Unit, private val keyboardController: SoftwareKeyboardController?) : () -> Unit {
    override fun invoke() {
        closeSheet.invoke()
        keyboardController?.hide()

    }
}
