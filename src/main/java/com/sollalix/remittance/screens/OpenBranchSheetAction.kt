/*
 * Opens the branch bottom sheet when the view model already holds a non-empty branch list,
 * clearing the previous branch choice first. Otherwise it shows a short toast and asks the view
 * model to fetch branches, so that a later tap can open the sheet.
 */
package com.sollalix.remittance.screens

import android.content.Context
import android.widget.Toast
import com.sollalix.remittance.R
import com.sollalix.remittance.viewModels.AddNewReceiverVM
import com.sollalix.remittance.views.AddNewReceiverScreenViews.AddUpdateReceiverBottomSheetLayout

internal class OpenBranchSheetAction(
    private val addNewReceiverVM: AddNewReceiverVM,
    private val openSheet: (AddUpdateReceiverBottomSheetLayout) -> Unit,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // A null list and an empty list both take the else branch.
        if (addNewReceiverVM.remittanceBranchResponseBody.value?.isNotEmpty() == true) {
            addNewReceiverVM.currentBottomSheetBranchSelectedItem.value = null
            openSheet.invoke(AddUpdateReceiverBottomSheetLayout.Branch)
        } else {
            Toast.makeText(context, context.getString(R.string.branch_not_exist), Toast.LENGTH_SHORT)
                .show()
            // Starts the fetch after the toast; this call never opens the sheet.
            addNewReceiverVM.fetchRemittanceBranch()
        }
    }
}
