/*
 * Builds the receiver list for a lazy column. The view model's ibanList is filtered by the search
 * text, and receivers with a valid STC Pay account are placed before the rest. The result is
 * written into the shared filteredItems ref, and the rows are then emitted. Each row reads its
 * receiver from that same ref by index, so the ref must hold the final list before items is
 * called.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.sollalix.dto.response.BeneficiaryListResponseBody
import com.sollalix.sendmoney.viewmodels.ReceiversScreenVM
import java.util.Locale
import kotlin.jvm.internal.Ref

internal class ReceiversListingContent(
    val textState: MutableState<TextFieldValue>,
    val filteredItems: Ref.ObjectRef<List<BeneficiaryListResponseBody.Receiver>>,
    val receiversVM: ReceiversScreenVM,
    val currentSelectedItem: MutableState<BeneficiaryListResponseBody.Receiver?>,
    val onOkButtonClick: (String) -> Unit,
    val dirty: Int
) : Function1<LazyListScope, Unit> {
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.material.ExperimentalMaterialApi::class)
    override fun invoke(
        lazyListScope: LazyListScope
    ) {
        val query: String = textState.value.text
        filteredItems.element =
            if (query.isEmpty()) {
                // An empty query keeps every receiver from the view model.
                receiversVM.ibanList.value
            } else {
                // This is a case-insensitive substring match on the nickname or the STC Pay full
                // name, and a null field counts as no match. For example, the query "li" matches a
                // nickname of "Alice".
                receiversVM.ibanList.value.filter {
                    it.beneficiary?.nickName?.lowercase(Locale.getDefault())
                        ?.contains(query.lowercase(Locale.getDefault())) ?: false ||
                        it.stcPay?.fullName?.lowercase(Locale.getDefault())
                            ?.contains(query.lowercase(Locale.getDefault())) ?: false
                }
            }

        // Receivers with a valid STC Pay account are listed first, followed by the rest.
        val remainingItems = filteredItems.element.toMutableList()
        val validStcPayList = remainingItems.filter { receiver ->
            receiver.stcPay?.isValid == true
        }
        // The same receivers are removed here so that none appears in both groups.
        remainingItems.removeAll { receiver -> receiver.stcPay?.isValid == true }
        val receiversList =
            validStcPayList.sortedBy { it.stcPay?.fullName?.lowercase(Locale.ROOT) } + remainingItems.sortedWith(
                compareBy {
                    // Without an STC Pay full name, the nickname is used as the sort key.
                    // compareBy orders null keys before other keys.
                    it.stcPay?.fullName?.lowercase(Locale.ROOT) ?: it.beneficiary?.nickName?.lowercase(
                        Locale.ROOT
                    )
                }
            ).toMutableList()
        filteredItems.element = receiversList
        lazyListScope.items(
            count = filteredItems.element.size,
            itemContent = { index ->
                ReceiverItemContent(
                    filteredItems,
                    currentSelectedItem,
                    onOkButtonClick,
                ).Content(this, index)
            }
        )
        // A 14 dp gap is added after the last row.
        lazyListScope.item {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(14.dp)
            )
        }
    }
}
