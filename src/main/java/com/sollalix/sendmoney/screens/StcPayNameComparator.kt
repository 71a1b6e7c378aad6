/*
 * Orders receivers by stcPay full name, ignoring case. compareValues places a receiver with no
 * stcPay name before any named one.
 */
package com.sollalix.sendmoney.screens

import com.sollalix.dto.response.BeneficiaryListResponseBody
import java.util.Comparator
import kotlin.comparisons.compareValues

class StcPayNameComparator : Comparator<BeneficiaryListResponseBody.Receiver> {
    override fun compare(
        a: BeneficiaryListResponseBody.Receiver,
        b: BeneficiaryListResponseBody.Receiver
    ): Int =
        compareValues(
            a.stcPay?.fullName?.lowercase(),
            b.stcPay?.fullName?.lowercase()
        )
}
