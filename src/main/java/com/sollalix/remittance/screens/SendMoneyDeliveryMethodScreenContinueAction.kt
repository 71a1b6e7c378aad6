/*
 * Builds the continue-button action. It passes the view model's send-money model to the callback
 * only when one is available, then clears focus, hides the keyboard and resets the promo-code
 * error flag.
 */
package com.sollalix.remittance.screens

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.sollalix.remittance.dto.RemittanceSendMoneyModel
import com.sollalix.remittance.viewModels.SendMoneyDeliveryMethodScreenVM

@Suppress("LongParameterList")
internal fun baseAction(
    onContinueClick: (RemittanceSendMoneyModel) -> Unit,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    sendMoneyDeliveryMethodScreenVM: SendMoneyDeliveryMethodScreenVM
): () -> Unit = {
    sendMoneyDeliveryMethodScreenVM.getRemittanceSendMoneyModel()?.let {
        // This is skipped when the model is null, but the cleanup steps below still run on every
        // click.
        onContinueClick.invoke(it)
    }
    focusManager.clearFocus()
    keyboardController?.hide()
    sendMoneyDeliveryMethodScreenVM.promoCodeErrorMessage.value = false
}
