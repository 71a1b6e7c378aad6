/*
 * Handles picking an account from the sheet. It copies the account number and the entry's subtitle
 * into the view model as text, then closes the sheet.
 */
package com.sollalix.remittance.screens

import com.sollalix.dto.RemittanceBeneficiaryItemInterface
import com.sollalix.dto.response.Account
import com.sollalix.remittance.viewModels.RemittanceAddBeneficiaryVM

internal class BeneficiaryPickHandler(
    private val remittanceAddBeneficiaryVM: RemittanceAddBeneficiaryVM,
    private val closeSheet: () -> Unit
) : (RemittanceBeneficiaryItemInterface<Account>?) -> Unit {
    override fun invoke(rbii: RemittanceBeneficiaryItemInterface<Account>?) {
        // A null entry or item stores the text "null", because toString is called on null.
        remittanceAddBeneficiaryVM.selectedBeneficiaryAccountNUmber.value = rbii?.item?.accountNumber.toString()
        remittanceAddBeneficiaryVM.subTitle.value = rbii?.itemSubTitle.toString()
        closeSheet()
    }
}
