/*
 * Handles a tap on a bottom sheet item. In the given coroutine scope it hides the sheet, forwards
 * the item, then records which position in the view model's sheet list holds that item.
 */
package com.sollalix.remittance.screens

import androidx.compose.material.ModalBottomSheetState

import com.sollalix.dto.RemittanceBeneficiaryItemInterface
import com.sollalix.dto.response.Account
import com.sollalix.remittance.viewModels.SelectBeneficiaryVM

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetItemClick(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val onItemClick: (item: RemittanceBeneficiaryItemInterface<Account>?) -> Unit,
    private val selectBeneficiaryVM: SelectBeneficiaryVM
) : (RemittanceBeneficiaryItemInterface<Account>?) -> Unit {

    override fun invoke(item: RemittanceBeneficiaryItemInterface<Account>?) {
        coroutineScope.launch {
            // hide() suspends until the sheet has finished hiding, so the callback and the index
            // update run only after the sheet is closed.
            modalBottomSheetState.hide()
            onItemClick.invoke(item)

            // Items are compared by equality. With duplicates the last match wins, and with no
            // match the current index keeps its old value.
            for (index in selectBeneficiaryVM.bottomSheetList.withIndex()) {
                if (item == index.value) {
                    selectBeneficiaryVM.currentSelectedUserIndex.value = index.index
                }
            }
        }
    }
}
