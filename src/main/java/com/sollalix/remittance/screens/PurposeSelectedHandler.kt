/*
 * Handles a tap on a purpose item by chaining to the next sheet. All steps run in one launched
 * coroutine, so they happen in order after invoke has returned.
 */
package com.sollalix.remittance.screens

import androidx.compose.material.ModalBottomSheetState
import com.sollalix.dto.RemittanceBeneficiaryItemInterface
import com.sollalix.dto.commonObjects.Purpose
import com.sollalix.remittance.viewModels.SelectBeneficiaryVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Hides the sheet, stores the chosen purpose and opens the income source sheet. */
internal class PurposeSelectedHandler(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val selectBeneficiaryVM: SelectBeneficiaryVM,
    private val openSheet: (BeneficiaryBottomSheetLayout) -> Unit,
) : (RemittanceBeneficiaryItemInterface<Purpose>?) -> Unit {
    override fun invoke(selectedItem: RemittanceBeneficiaryItemInterface<Purpose>?) {
        coroutineScope.launch {
            modalBottomSheetState.hide()
            selectBeneficiaryVM.remittanceSendMoneyObject.value.apply {
                // A null selection clears any purpose chosen earlier.
                selectedPurpose = selectedItem?.item
            }
            // This runs only after hide() has returned, so the purpose sheet is closed before the
            // income source sheet is asked for.
            openSheet(BeneficiaryBottomSheetLayout.Income)
        }
    }
}
