/*
 * Handles the pay button. It clears focus and hides the software keyboard, then passes the
 * pay-bill callback to the view model's onButtonClick, which decides whether and with which
 * arguments it runs.
 */
package com.sollalix.paymentservices.screens

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.sollalix.dto.response.Service
import com.sollalix.paymentservices.viewModels.RhfScreenVM

internal class PayButtonClick(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val rhfScreenVM: RhfScreenVM,
    private val onPayBillClick: (String, String, Service?) -> Unit
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        // With a null keyboard controller, only the hide step is skipped.
        keyboardController?.hide()
        rhfScreenVM.onButtonClick(onPayBillClick)
    }
}
