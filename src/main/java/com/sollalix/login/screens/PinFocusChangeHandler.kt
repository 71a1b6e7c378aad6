/*
 * Records whether the PIN field itself or any of its children holds focus. It stores that combined
 * flag in the view model and logs it with both raw focus values.
 */
package com.sollalix.login.screens

import androidx.compose.ui.focus.FocusState
import com.sollalix.login.viewmodels.PinScreenVM
import timber.log.Timber

private class PinFocusChangeHandler(
    private val pinScreenVM: PinScreenVM,
) : Function1<FocusState, Unit> {
    override operator fun invoke(it: FocusState) {
        pinScreenVM.isPinFieldFocused = it.isFocused || it.hasFocus
        Timber.v("PIN View focus state ${pinScreenVM.isPinFieldFocused} -- ${it.isFocused} -- ${it.hasFocus}")
    }
}
