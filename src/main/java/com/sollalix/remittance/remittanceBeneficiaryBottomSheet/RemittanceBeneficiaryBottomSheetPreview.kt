/*
 * Shows the beneficiary bottom sheet with fixed sample rows and empty callbacks, so it renders
 * without any real data or screen state.
 */
package com.sollalix.remittance.remittanceBeneficiaryBottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

@Composable
fun RemittanceBeneficiaryBottomSheetPreview(
) {
    // Nothing ever writes this state, so it stays null and the sheet falls back to
    // SELECT_BENEFICIARY.
    val openBottomSheet: MutableState<BeneficiaryBottomSheetType?> = remember { mutableStateOf(null) }
    // Three identical rows fill the list, each built from the same three arguments.
    val previewList = listOf(
        RemittanceBeneficiaryDummyClass("1", "Standard Chartered", "03001234567"),
        RemittanceBeneficiaryDummyClass("1", "Standard Chartered", "03001234567"),
        RemittanceBeneficiaryDummyClass("1", "Standard Chartered", "03001234567")
    )

    RemittanceBeneficiaryBottomSheet(
        title = "My bottom sheet",
        type = openBottomSheet.value ?: BeneficiaryBottomSheetType.SELECT_BENEFICIARY,
        selectedItem = remember { mutableStateOf(null) },
        dropDownList = previewList,
        onEditBeneficiaryClick = {},
        onDeleteBeneficiaryClick = {},
        onItemSelected = {}
    )
}
