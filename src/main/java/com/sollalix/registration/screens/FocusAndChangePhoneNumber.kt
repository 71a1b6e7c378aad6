package com.sollalix.registration.screens

import androidx.compose.ui.focus.FocusRequester

class FocusAndChangePhoneNumber(
    private val focusRequester: FocusRequester,
    private val onChangePhoneNumber: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Focus is requested before the callback runs, so the callback sees the field already
        // holding focus.
        focusRequester.requestFocus()
        onChangePhoneNumber()
    }
}
