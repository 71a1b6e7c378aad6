/*
 * Wraps the view model so each entered amount string reaches onAmountEnter.
 */
package com.sollalix.sendmoney.screens

import com.sollalix.sendmoney.viewmodels.SendMoneyVM
import kotlin.Unit

internal fun AmountEnteredLambda(sendMoneyVM: SendMoneyVM): (String) -> Unit {
    return {
        sendMoneyVM.onAmountEnter(it)
    }
}
