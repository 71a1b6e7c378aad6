/*
 * IME action handler for the recharge amount field that clears focus, hides the soft keyboard if a
 * controller exists, and then asks for a price estimate only when rechargeAmountInRange allows it.
 */
package com.sollalix.paymentservices.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.sollalix.paymentservices.viewModels.DingPaymentServiceScreenVM

internal class EstimatePriceKeyboardAction(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val dingPaymentServiceScreenVM: DingPaymentServiceScreenVM,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        keyboardController?.hide()
        // An out-of-range amount only dismisses the keyboard, and no estimate is requested.
        if (dingPaymentServiceScreenVM.rechargeAmountInRange()) {
            dingPaymentServiceScreenVM.estimatePrice()
        }
    }
}
