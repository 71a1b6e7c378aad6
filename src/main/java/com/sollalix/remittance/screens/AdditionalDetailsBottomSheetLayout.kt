/*
 * Names the two bottom-sheet layouts of the additional-details step: relationship and nationality.
 */
package com.sollalix.remittance.screens

sealed class AdditionalDetailsBottomSheetLayout {
    object Relationship : AdditionalDetailsBottomSheetLayout()
    object Nationality : AdditionalDetailsBottomSheetLayout()
}
