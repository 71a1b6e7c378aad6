/*
 * Orders receivers by stcPay full name, falling back to the bank nickname, ignoring case.
 * compareValues sorts receivers with neither name first, and two such receivers compare as equal.
 */
package com.sollalix.sendmoney.screens

import com.sollalix.dto.response.BeneficiaryListResponseBody
import java.util.Comparator
import kotlin.comparisons.compareValues

class StcPayOrNickNameComparator : Comparator<BeneficiaryListResponseBody.Receiver> {
    override fun compare(
        a: BeneficiaryListResponseBody.Receiver,
        b: BeneficiaryListResponseBody.Receiver
    ): Int =
        compareValues(
            a.stcPay?.fullName?.lowercase()
                ?: a.beneficiary?.nickName?.lowercase(),
            b.stcPay?.fullName?.lowercase()
                ?: b.beneficiary?.nickName?.lowercase()
        )
}
