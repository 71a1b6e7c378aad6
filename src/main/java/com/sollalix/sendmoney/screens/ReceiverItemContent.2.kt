package com.sollalix.sendmoney.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.sollalix.dto.response.BeneficiaryListResponseBody
import com.sollalix.sendmoney.viewmodels.ReceiversScreenVM
import com.sollalix.sendmoney.views.ReceiversListItem
import kotlin.jvm.internal.Ref

@Composable
fun ReceiverItemContent(
    index: Int,
    filteredItems: Ref.ObjectRef<List<BeneficiaryListResponseBody.Receiver>>,
    currentSelectedItem: MutableState<BeneficiaryListResponseBody.Receiver?>,
    onReceiverSelect: (String) -> Unit,
    receiversVM: ReceiversScreenVM,
    openSheet: (ReceiversBottomSheetLayout) -> Unit
) {
    // The index comes from the row count of the list last stored in filteredItems, so that list
    // must not be replaced by a shorter one before this runs.
    val item =
        filteredItems.element[index]
    // Selection is decided by equals() against the stored receiver.
    val isItemSelected = item == currentSelectedItem.value
    val onReceiverSelectHandler =
        remember(currentSelectedItem, onReceiverSelect) {
            ReceiverSelectHandler(
                currentSelectedItem,
                onReceiverSelect
            )
        }
    ReceiversListItem(
        item = item,
        canEdit = true,
        isItemSelected = isItemSelected,
        canSelect = true,
        onReceiverSelect = onReceiverSelectHandler,
        onProcess = ReceiverActionHandler(receiversVM),
        onEdit = OpenReceiverEditSheet(receiversVM, openSheet)
    )
}
