/*
 * Forwards a tapped beneficiary entry unchanged, null included, to the given click callback.
 */
package com.sollalix.remittance.screens

import com.sollalix.dto.RemittanceBeneficiaryItemInterface
import com.sollalix.dto.response.Account

internal class AddBeneficiaryItemClick(
    private val onItemClick: (RemittanceBeneficiaryItemInterface<Account>?)-> Unit
): (RemittanceBeneficiaryItemInterface<Account>?) -> Unit {
    override fun invoke(rbii: RemittanceBeneficiaryItemInterface<Account>?) {
        // No sheet is closed here, unlike the edit and delete handlers.
        onItemClick(rbii)
    }
}
