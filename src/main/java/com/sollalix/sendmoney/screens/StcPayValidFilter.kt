/*
 * Keeps only receivers whose stcPay is present and marked valid; a missing stcPay fails.
 */
package com.sollalix.sendmoney.screens

import com.sollalix.dto.response.BeneficiaryListResponseBody

object StcPayValidFilter : Function1<BeneficiaryListResponseBody.Receiver, Boolean> {
    override fun invoke(it: BeneficiaryListResponseBody.Receiver): Boolean {
        return it.stcPay?.isValid == true
    }
}
