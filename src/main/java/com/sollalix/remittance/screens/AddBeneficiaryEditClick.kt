/*
 * Handles an edit tap by passing the tapped account to the edit callback, then closing the sheet.
 */
package com.sollalix.remittance.screens

import com.sollalix.dto.RemittanceBeneficiaryItemInterface
import com.sollalix.dto.response.Account

internal class AddBeneficiaryEditClick(
    private val closeSheet: () -> Unit,
    private val onEditReceiverDetails: (Account) -> Unit
) : (RemittanceBeneficiaryItemInterface<Account>?) -> Unit {
    override fun invoke(rbii: RemittanceBeneficiaryItemInterface<Account>?) {
        // Null entries skip the callback, but the sheet still closes.
        rbii?.item?.let(onEditReceiverDetails)
        closeSheet()
    }
}
