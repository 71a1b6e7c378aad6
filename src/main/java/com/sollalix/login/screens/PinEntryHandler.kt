/*
 * Handles each PIN text change. It stores the value in the view model, and when exactly four
 * characters are present it clears focus, records passcode as the login method and runs the
 * PIN-set step.
 */
package com.sollalix.login.screens

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import com.sollalix.eventlogging.EventLoginMethods
import com.sollalix.login.viewmodels.PinScreenVM

private class PinEntryHandler(
    private val pinScreenVM: PinScreenVM,
    private val focusRequester: FocusRequester,
    private val focusManager: FocusManager,
) : Function1<String, Unit> {
    override operator fun invoke(it: String) {
        pinScreenVM.pinValue = it
        // Only a length of exactly four submits. A shorter or longer value disables the button
        // instead.
        if (it.length == 4) {
            focusRequester.freeFocus()
            focusManager.clearFocus()
            pinScreenVM.loginWith = EventLoginMethods.PassCode.value
            pinScreenVM.whenPinSet()
        } else {
            pinScreenVM.isButtonEnabled = false
        }
    }
}
