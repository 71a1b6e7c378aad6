/*
 * Sends each phone-or-IBAN string it receives unchanged to the view model's onPhoneOrIbanEnter.
 */
package com.sollalix.sendmoney.screens

import com.sollalix.sendmoney.viewmodels.SendMoneyVM

internal class PhoneOrIbanEnteredListener(
    private val sendMoneyVM: SendMoneyVM,
) : (String) -> Unit {
    override fun invoke(it: String) = sendMoneyVM.onPhoneOrIbanEnter(it)
}
