/*
 * Turns a bottom sheet item tap, which may be null, into a call to the view model's handler,
 * passing the item on unchanged.
 */
package com.sollalix.remittance.screens

import com.sollalix.dto.RemittanceBeneficiaryItemInterface
import com.sollalix.dto.response.Account
import com.sollalix.remittance.viewModels.SelectBeneficiaryVM

internal class SelectBeneficiaryBottomSheetItemClick(
    private val selectBeneficiaryVM: SelectBeneficiaryVM
) : (RemittanceBeneficiaryItemInterface<Account>?) -> Unit {

    override fun invoke(item: RemittanceBeneficiaryItemInterface<Account>?) {
        selectBeneficiaryVM.onBottomSheetItemClick(item)
    }
}
