/*
 * Lists the bottom-sheet layouts for adding a beneficiary; Account is the only one.
 */
package com.sollalix.remittance.screens

sealed class AddBeneficiaryBottomSheetLayout {
    object Account : AddBeneficiaryBottomSheetLayout()
}
