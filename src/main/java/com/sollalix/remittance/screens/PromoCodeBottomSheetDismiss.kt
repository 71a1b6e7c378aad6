/*
 * Dismisses the promo-code bottom sheet as a () -> Unit callback that clears the view model's
 * sheet data, hides the sheet and drops focus.
 */
package com.sollalix.remittance.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager

import com.sollalix.remittance.viewModels.SendMoneyDeliveryMethodScreenVM

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PromoCodeBottomSheetDismiss(
    private val sendMoneyDeliveryMethodScreenVM: SendMoneyDeliveryMethodScreenVM,
    private val coroutineScope: CoroutineScope,
    private val focusManager: FocusManager,
    private val modalBottomSheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        sendMoneyDeliveryMethodScreenVM.clearPromoCodeBottomSheetData()
        // hide() suspends while the sheet animates, so it runs in a launched coroutine and invoke
        // returns at once.
        coroutineScope.launch { modalBottomSheetState.hide() }
        focusManager.clearFocus(force = false)
    }
}
