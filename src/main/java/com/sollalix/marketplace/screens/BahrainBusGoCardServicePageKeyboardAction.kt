/*
 * Runs when the field's keyboard action fires. It clears focus, hides the soft keyboard when a
 * controller is present, and then asks the view model to fetch denominations, in that order.
 */
package com.sollalix.marketplace.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.sollalix.marketplace.viewmodels.BahrainBusGoCardServiceScreenVM

internal class BahrainBusGoCardServicePageKeyboardAction(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val vm: BahrainBusGoCardServiceScreenVM,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(
        p1: KeyboardActionScope,
    ) {
        focusManager.clearFocus()
        // A null controller is simply skipped; focus is still cleared and the fetch still starts.
        keyboardController?.hide()
        vm.fetchDingDenominationsApi()
    }
}
