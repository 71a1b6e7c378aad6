/*
 * Mutable flags for four beneficiary error cases, all false by default.
 */
package com.sollalix.sendmoney.data

data class BeneficiaryErrorState(
    var ownMsisdn: Boolean = false,
    var ownIban: Boolean = false,
    var invalidMsisdn: Boolean = false,
    var alreadyExist: Boolean = false
)
