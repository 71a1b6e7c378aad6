/*
 * Handles selecting a beneficiary user. It records the user and its list position in the view
 * model, marks an item as selected, loads the accounts into the sheet list and opens the account
 * sheet.
 */
package com.sollalix.remittance.screens

import androidx.compose.runtime.MutableState
import com.sollalix.dto.response.Account
import com.sollalix.dto.response.User
import com.sollalix.remittance.viewModels.RemittanceAddBeneficiaryVM

internal class BeneficiaryUserSelected(
    private val remittanceAddBeneficiaryVM: RemittanceAddBeneficiaryVM,
    private val index: Int,
    private val user: User,
    private val openSheet: (AddBeneficiaryBottomSheetLayout) -> Unit,
    private val bottomSheetListState: MutableState<List<Account>>
) : (User) -> Unit {
    override fun invoke(it: User) {
        remittanceAddBeneficiaryVM.currentSelectedBeneficiary.value = it
        remittanceAddBeneficiaryVM.currentSelectedBeneficiaryIndex.value = index
        remittanceAddBeneficiaryVM.beneficiaryItemSelected.value = true
        // The account list comes from the constructor's user, not from the argument.
        bottomSheetListState.value = user.account
        openSheet(AddBeneficiaryBottomSheetLayout.Account)
    }
}
