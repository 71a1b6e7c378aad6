/*
 * Builds the receivers list body for a LazyColumn by filtering the view model's ibanList with the
 * search text, reordering the result and emitting one row per entry plus a footer. The final list
 * is stored in the shared filteredItems reference. Rows receive that reference and an index rather
 * than the receiver itself, so the reference must hold the reordered list before items is called.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.sollalix.dto.response.BeneficiaryListResponseBody
import com.sollalix.sendmoney.viewmodels.ReceiversScreenVM
import java.util.Locale
import kotlin.jvm.internal.Ref

class ReceiversLazyListContent(
    private val textState: MutableState<TextFieldValue>,
    private val filteredItems: Ref.ObjectRef<List<BeneficiaryListResponseBody.Receiver>>,
    private val receiversVM: ReceiversScreenVM,
    private val currentSelectedItem: MutableState<BeneficiaryListResponseBody.Receiver?>,
    private val onReceiverSelect: (String) -> Unit,
    private val openSheet: (ReceiversBottomSheetLayout) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        filteredItems.element =
            when {
                // Empty search text uses the view model's list as it is, with no filtering.
                textState.value.text.isEmpty() -> {
                    receiversVM.ibanList.value
                }
                else -> {
                    val newList = ArrayList<BeneficiaryListResponseBody.Receiver>()
                    receiversVM.ibanList.value.forEach {
                        // Matching is a case-insensitive substring test on the nickname or the
                        // stcPay full name, and a receiver with neither never matches; for
                        // example, the search "AL" keeps the nickname "Khalid".
                        val isNickNameValid =
                            it.beneficiary?.nickName?.lowercase(Locale.getDefault())?.contains(
                                textState.value.text.lowercase(
                                    Locale.getDefault()
                                )
                            ) == true
                        val isStcPayValid =
                            it.stcPay?.fullName?.lowercase(Locale.getDefault())?.contains(
                                textState.value.text.lowercase(Locale.getDefault())
                            ) == true
                        val isValid = isNickNameValid || isStcPayValid
                        if (isValid) {
                            newList.add(it)
                        }
                    }
                    newList
                }
            }
        // Valid STC Pay receivers come first, the remaining receivers follow, each group sorted by name
        val allItems = filteredItems.element.toMutableList()
        val stcPayItems = allItems.filter {
            it.stcPay?.isValid == true
        }.sortedWith(StcPayNameComparator())
        allItems.removeAll(StcPayValidFilter)
        // The remaining receivers are sorted by stcPay full name, falling back to nickname, and
        // appended after the valid stcPay group.
        val nickNameItems = allItems.sortedWith(StcPayOrNickNameComparator()).toMutableList()
        filteredItems.element = stcPayItems.plus(nickNameItems)
        lazyColumn.items(filteredItems.element.size) { index ->
            ReceiverItemContent(
                index,
                filteredItems,
                currentSelectedItem,
                onReceiverSelect,
                receiversVM,
                openSheet
            )
        }
        // The footer is added once, after every receiver row.
        lazyColumn.item {
            ReceiversListFooter()
        }
    }
}
