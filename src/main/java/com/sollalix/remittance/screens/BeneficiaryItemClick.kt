/*
 * Function object for a beneficiary tap. The index is fixed when it is built, so each list row
 * needs its own instance.
 */
package com.sollalix.remittance.screens

import com.sollalix.dto.response.User
import com.sollalix.remittance.viewModels.SelectBeneficiaryVM

internal class BeneficiaryItemClick(
    private val selectBeneficiaryVM: SelectBeneficiaryVM,
    private val index: Int,
    private val openSheet: (BeneficiaryBottomSheetLayout) -> Unit
) : (User) -> Unit {

    override fun invoke(user: User) {
        selectBeneficiaryVM.onBeneficiaryItemClick(user, index)
        // Opens the account sheet only after the view model has recorded the selection.
        openSheet.invoke(BeneficiaryBottomSheetLayout.Account)
    }
}
