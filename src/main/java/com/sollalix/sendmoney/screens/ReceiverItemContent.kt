/*
 * Renders the receivers-list row at a given index in two forms: Content reports the chosen
 * receiver's identifier through a callback, and the top-level composable adds a menu and hands
 * clicks to handler objects. Both read the row from a shared Ref holder of the filtered list. Both
 * mark the row selected when it equals the receiver held in a shared MutableState.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.sollalix.dto.response.BeneficiaryListResponseBody
import com.sollalix.sendmoney.viewmodels.ReceiversScreenVM
import com.sollalix.sendmoney.views.ReceiversListItem
import kotlin.jvm.internal.Ref

class ReceiverItemContent(
    private val filteredItems: Ref.ObjectRef<List<BeneficiaryListResponseBody.Receiver>>,
    private val currentSelectedItem: MutableState<BeneficiaryListResponseBody.Receiver?>,
    private val onOkButtonClick: (String)->Unit
) {
    @ExperimentalFoundationApi
    @ExperimentalMaterialApi
    @Composable
    fun Content(it: LazyItemScope, index: Int) {
        // Throws unless index is inside the current filtered list; the Ref is not observable, so
        // swapping its list alone does not recompose this row.
        val item = filteredItems.element[index]
        ReceiversListItem(
            numberingList = item,
            true,
            isSelected = item == currentSelectedItem.value,
            onItemClick = { receiver ->
                currentSelectedItem.value = receiver
                val id = currentSelectedItem.value?.stcPay?.msisdn
                if (id.isNullOrEmpty()) {
                    // Falls back to the IBAN only when the stcPay number is null or empty; e.g.
                    // msisdn "" with an IBAN reports the IBAN, and with neither nothing is
                    // reported though the selection still changes.
                    currentSelectedItem.value?.beneficiary?.iban?.let {
                        onOkButtonClick(it)
                    }

                } else {
                    onOkButtonClick(id)
                }
            },
            openEditBS = { },
            onItemSelect = { }
        )
    }
}

@Composable
fun ReceiverItemContent(
    index: Int,
    filteredItems: Ref.ObjectRef<List<BeneficiaryListResponseBody.Receiver>>,
    currentSelectedItem: MutableState<BeneficiaryListResponseBody.Receiver?>,
    onReceiverSelect: (String) -> Unit,
    receiversVM: ReceiversScreenVM,
    openSheet: (ReceiversBottomSheetLayout) -> Unit
) {
    val item =
        filteredItems.element[index]
    val isItemSelected = item == currentSelectedItem.value
    val onReceiverSelectHandler =
        remember(currentSelectedItem, onReceiverSelect) {
            ReceiverSelectHandler(
                currentSelectedItem,
                onReceiverSelect
            )
        }
    ReceiversListItem(
        numberingList = item,
        isRadioSelection = true,
        isSelected = isItemSelected,
        menu = true,
        onItemClick = onReceiverSelectHandler,
        onItemSelect = ReceiverStateFiller(receiversVM),
        openEditBS = OpenReceiverEditSheet(receiversVM, openSheet)
    )
}
