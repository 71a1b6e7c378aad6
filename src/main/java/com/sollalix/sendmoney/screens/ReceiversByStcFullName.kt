/*
 * Orders receivers by their stcPay full name ignoring case; receivers without one sort first,
 * since compareValues ranks null lowest.
 */
package com.sollalix.sendmoney.screens

import com.sollalix.dto.response.BeneficiaryListResponseBody

class ReceiversByStcFullName: Comparator<BeneficiaryListResponseBody.Receiver> {
    override fun compare(
        o1: BeneficiaryListResponseBody.Receiver?,
        o2: BeneficiaryListResponseBody.Receiver?
    ): Int = compareValues(o1?.stcPay?.fullName?.lowercase(), o2?.stcPay?.fullName?.lowercase())
}
