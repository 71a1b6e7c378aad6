/*
 * Wraps a SendMoneyBeneficiary response object as one AccountType case.
 */
package com.sollalix.sendmoney.data

import com.sollalix.dto.response.SendMoneyBeneficiary

class Beneficiary(
    val beneficiary: SendMoneyBeneficiary
) : AccountType()
