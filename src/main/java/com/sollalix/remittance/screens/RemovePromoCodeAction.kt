/*
 * Wraps the view model's promo-code removal as a () -> Unit callback.
 */
package com.sollalix.remittance.screens

import com.sollalix.remittance.viewModels.SendMoneyDeliveryMethodScreenVM

internal class RemovePromoCodeAction(
    private val sendMoneyDeliveryMethodScreenVM: SendMoneyDeliveryMethodScreenVM,
) : () -> Unit {

    override fun invoke() {
        sendMoneyDeliveryMethodScreenVM.removePromoCode()
    }
}
