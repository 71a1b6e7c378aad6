/*
 * Handles a click on one entry of a beneficiary's dropdown menu. It sends the bound item to the
 * edit or delete callback according to the entry's id, then closes the menu through the shared
 * expanded state.
 */
package com.sollalix.remittance.remittanceBeneficiaryBottomSheet

import androidx.compose.runtime.MutableState
import com.sollalix.commonui.dto.DropDownItems
import com.sollalix.dto.RemittanceBeneficiaryItemInterface

internal class DropDownItemClickHandler(
    private val dropDownItems: DropDownItems,
    private val onEditBeneficiaryClick: (RemittanceBeneficiaryItemInterface<*>) -> Unit,
    private val item: RemittanceBeneficiaryItemInterface<*>,
    private val onDeleteBeneficiaryClick: (RemittanceBeneficiaryItemInterface<*>) -> Unit,
    private val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // id 1 is the edit entry, id 2 the delete entry
        if (dropDownItems.id == 1) onEditBeneficiaryClick(item)
        else if (dropDownItems.id == 2) onDeleteBeneficiaryClick(item)
        // This runs for any id, including ids that match neither branch, so every click closes the
        // menu.
        expanded.value = false
    }
}
