/*
 * Keeps one composable lambda that shows a PHONE_NUMBER HelpDialog whose visibility state starts
 * true and is remembered across recompositions.
 */
package com.sollalix.commonui.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

object ComposableSingletonsHelpDialogKt {
    @Suppress("ktlint:standard:property-naming")
    internal var phoneNumberHelpDialog: @Composable () -> Unit = {
        val showDialog = remember { mutableStateOf(true) }
        HelpDialog(showDialog = showDialog, HelpDialogTypes.PHONE_NUMBER)
    }
}
