/*
 * Waits half a second, hides the bottom sheet, then marks the promo code applied and has the view
 * model compare offer fees.
 */
package com.sollalix.remittance.screens

import androidx.compose.material.ModalBottomSheetState
import com.sollalix.remittance.viewModels.SendMoneyDeliveryMethodScreenVM
import kotlinx.coroutines.delay

private suspend fun applyPromoCodeAfterDelay(
    state: ModalBottomSheetState,
    viewModel: SendMoneyDeliveryMethodScreenVM,
) {
    delay(500)
    state.hide()
    viewModel.isPromoCodeApplied.value = true
    viewModel.compareOfferFeeObject()
}
