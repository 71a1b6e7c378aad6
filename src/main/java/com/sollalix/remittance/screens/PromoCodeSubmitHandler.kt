/*
 * Stores the submitted code in the view model's promoCode first, then calls applyPromoCode.
 */
package com.sollalix.remittance.screens

import com.sollalix.remittance.viewModels.SendMoneyDeliveryMethodScreenVM

internal class PromoCodeSubmitHandler(
    private val viewModel: SendMoneyDeliveryMethodScreenVM,
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.promoCode.value = it
        viewModel.applyPromoCode()
    }
}
