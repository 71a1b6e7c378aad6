/*
 * Opens the purpose sheet once purpose data is loaded. Otherwise it only requests that data, and
 * the sheet stays closed on that tap.
 */
package com.sollalix.remittance.screens

import com.sollalix.remittance.viewModels.SelectBeneficiaryVM

internal class PurposeClick(
    private val selectBeneficiaryVM: SelectBeneficiaryVM,
    private val openSheet: (BeneficiaryBottomSheetLayout) -> Unit
) : () -> Unit {

    override fun invoke() {
        if (selectBeneficiaryVM.remittanceGetPurposeIncomeResponseBody.value != null) {
            openSheet.invoke(
                BeneficiaryBottomSheetLayout.Purpose
            )
        } else {
            // Nothing opens here. A later tap opens the sheet once the response value is set.
            selectBeneficiaryVM.getRemittancePurposeIncomeApi()
        }
    }
}
