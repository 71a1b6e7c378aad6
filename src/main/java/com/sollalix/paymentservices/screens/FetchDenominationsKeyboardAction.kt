/*
 * IME action handler that clears focus, hides the soft keyboard, and then calls
 * fetchDingDenominationsApi on the view model with no check.
 */
package com.sollalix.paymentservices.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.sollalix.paymentservices.viewModels.DingPaymentServiceScreenVM

internal class FetchDenominationsKeyboardAction(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val dingPaymentServiceScreenVM: DingPaymentServiceScreenVM,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        // When the controller is null, only focus is cleared before the fetch.
        keyboardController?.hide()
        dingPaymentServiceScreenVM.fetchDingDenominationsApi()
    }
}
