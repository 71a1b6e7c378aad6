/*
 * Receives the result type when the result dialog's button is pressed.
 */
package com.sollalix.ui.dialogs

fun interface ResultStatusDialogCallback {
    fun onButtonClick(type: Int)
}
