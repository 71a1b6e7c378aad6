package com.sollalix.registration.screens

import androidx.compose.ui.focus.FocusRequester

class FocusAndChangePhoneNumber(
    private val focusRequester: FocusRequester,
    private val onChangePhoneNumber: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Focus is released before the callback runs, so the callback never sees the field still
        // holding focus.
        focusRequester.freeFocus()
        onChangePhoneNumber()
    }
}
