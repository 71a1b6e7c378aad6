/*
 * Enumerates the three beneficiary bottom-sheet layouts, account, income and purpose, as singleton
 * objects.
 */
package com.sollalix.remittance.screens

sealed class BeneficiaryBottomSheetLayout {
    object Account : BeneficiaryBottomSheetLayout()
    object Income : BeneficiaryBottomSheetLayout()
    object Purpose : BeneficiaryBottomSheetLayout()
}
