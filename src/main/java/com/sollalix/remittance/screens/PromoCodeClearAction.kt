/*
 * Clears the promo code at once, then hides the bottom sheet in a launched coroutine, since hiding
 * suspends and invoke does not.
 */
package com.sollalix.remittance.screens

import androidx.compose.material.ModalBottomSheetState
import com.sollalix.remittance.viewModels.SendMoneyDeliveryMethodScreenVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class PromoCodeClearAction(
    private val viewModel: SendMoneyDeliveryMethodScreenVM,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        viewModel.promoCode.value = ""
        // The code is cleared before the sheet finishes hiding.
        scope.launch {
            hideModalBottomSheet(state)
        }
    }
}
