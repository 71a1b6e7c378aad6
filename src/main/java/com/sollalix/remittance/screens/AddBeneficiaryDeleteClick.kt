/*
 * Handles a delete tap on an account: it closes the sheet, stores the account and its id in the
 * view model, then raises the warning flag.
 */
package com.sollalix.remittance.screens

import com.sollalix.dto.RemittanceBeneficiaryItemInterface
import com.sollalix.dto.response.Account
import com.sollalix.remittance.viewModels.RemittanceAddBeneficiaryVM

internal class AddBeneficiaryDeleteClick(
    private val closeSheet: () -> Unit,
    private val remittanceAddBeneficiaryVM: RemittanceAddBeneficiaryVM
) : (RemittanceBeneficiaryItemInterface<Account>?) -> Unit {
    override fun invoke(rbii: RemittanceBeneficiaryItemInterface<Account>?) {
        closeSheet()

        remittanceAddBeneficiaryVM.deleteAccountData.value = rbii?.item
        // A null entry, item or id throws here, after deleteAccountData has already been set.
        remittanceAddBeneficiaryVM.deleteBeneficiaryId.value = rbii?.item?.id!!
        remittanceAddBeneficiaryVM.isDeleteBeneficiaryWarning.value = true
    }
}
