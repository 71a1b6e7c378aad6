/*
 * Forwards each string it receives to the view model's onValueChangeSendSection, adding no logic
 * of its own.
 */
package com.sollalix.remittance.screens

import com.sollalix.remittance.viewModels.SendMoneyDeliveryMethodScreenVM

private class SendSectionChangeHandler(
    private val viewModel: SendMoneyDeliveryMethodScreenVM,
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.onValueChangeSendSection(it = it)
    }
}
