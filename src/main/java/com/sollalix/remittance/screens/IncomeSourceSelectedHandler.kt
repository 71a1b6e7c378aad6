/*
 * Handles a tap on an income source item. It launches work in the caller's coroutine scope, so the
 * handler returns at once and the steps run later, in order.
 */
package com.sollalix.remittance.screens

import androidx.compose.material.ModalBottomSheetState
import com.sollalix.dto.RemittanceBeneficiaryItemInterface
import com.sollalix.dto.commonObjects.SourceOfIncome
import com.sollalix.remittance.dto.RemittanceSendMoneyModel
import com.sollalix.remittance.viewModels.SelectBeneficiaryVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Hides the sheet, stores the chosen income source and continues with the send money model. */
internal class IncomeSourceSelectedHandler(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val selectBeneficiaryVM: SelectBeneficiaryVM,
    private val onContinueClick: (RemittanceSendMoneyModel) -> Unit,
) : (RemittanceBeneficiaryItemInterface<SourceOfIncome>?) -> Unit {
    override fun invoke(selectedItem: RemittanceBeneficiaryItemInterface<SourceOfIncome>?) {
        coroutineScope.launch {
            // hide() suspends until the sheet is hidden, so the state changes and the continue
            // call happen only after the sheet is closed.
            modalBottomSheetState.hide()
            selectBeneficiaryVM.remittanceSendMoneyObject.value.apply {
                // The object is changed in place, so onContinueClick gets this same instance; a
                // null selection clears any income source set before.
                selectedIncomeSource = selectedItem?.item
            }
            // The button is turned off before the model is handed on.
            selectBeneficiaryVM.isContinueButtonEnabled.value = false
            onContinueClick(selectBeneficiaryVM.remittanceSendMoneyObject.value)
        }
    }
}
