/*
 * Forwards each description string it receives unchanged to the view model's onDescriptionEnter.
 */
package com.sollalix.sendmoney.screens

import com.sollalix.sendmoney.viewmodels.SendMoneyVM

internal class DescriptionEnteredListener(
    private val sendMoneyVM: SendMoneyVM,
) : (String) -> Unit {
    override fun invoke(
        it: String,
    ) = sendMoneyVM.onDescriptionEnter(it)
}
