/*
 * Click handler for the state field. When the fetched response holds states and the states list is
 * not a single entry, it resets the selected item, assigns it again and opens the state sheet.
 * With no states, it shows a short toast and fetches the states again.
 */
package com.sollalix.remittance.screens

import android.content.Context
import android.widget.Toast

import com.sollalix.remittance.R
import com.sollalix.remittance.viewModels.AddNewReceiverVM
import com.sollalix.remittance.views.AddNewReceiverScreenViews.AddUpdateReceiverBottomSheetLayout

class StateSelectionClick(
    private val addNewReceiverVM: AddNewReceiverVM,
    private val openSheet: (AddUpdateReceiverBottomSheetLayout) -> Unit,
    private val context: Context,
) : (() -> Unit) {
    override fun invoke() {
        // This is true only when the response body and its states list are both non-null and
        // non-empty. A null body, null states or an empty list all go to the else branch.
        if (addNewReceiverVM.remittanceStateResponseBody.value?.states.isNullOrEmpty() == false) {
            // A single available state needs no selection sheet
            if (addNewReceiverVM.statesList.value?.size != 1) {
                addNewReceiverVM.currentSelectedStateItem.value = null
                addNewReceiverVM.currentSelectedStateItem.value = addNewReceiverVM.remittanceStateResponseBody.value?.states
                openSheet.invoke(AddUpdateReceiverBottomSheetLayout.State)
            }
        } else {
            Toast.makeText(context, context.getString(R.string.state_not_exist), Toast.LENGTH_SHORT)
                .show()
            addNewReceiverVM.fetchRemittanceState()
        }
    }
}
