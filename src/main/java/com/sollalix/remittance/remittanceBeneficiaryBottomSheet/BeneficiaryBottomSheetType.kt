/*
 * Lists the two modes, editing or selecting a beneficiary, for the sheet.
 */
package com.sollalix.remittance.remittanceBeneficiaryBottomSheet

enum class BeneficiaryBottomSheetType {
    EDIT_BENEFICIARY, SELECT_BENEFICIARY
}
