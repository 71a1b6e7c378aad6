/*
 * Matches receivers whose stcPay entry exists and is valid; a null stcPay or null isValid gives
 * false.
 */
package com.sollalix.sendmoney.screens

import com.sollalix.dto.response.BeneficiaryListResponseBody

internal object HasStcPayPredicate : (BeneficiaryListResponseBody.Receiver) -> Boolean {
    override fun invoke(it: BeneficiaryListResponseBody.Receiver): Boolean {
        return it.stcPay?.isValid == true
    }
}
