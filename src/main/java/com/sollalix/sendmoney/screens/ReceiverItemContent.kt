package com.sollalix.sendmoney.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.sollalix.dto.response.BeneficiaryListResponseBody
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
        // index must lie within filteredItems.element as read during this composition.
        val item = filteredItems.element[index]
        ReceiversListItem(
            receiver = item,
            true,
            isCurrentlySelected = item == currentSelectedItem.value,
            isPressed = { receiver ->
                currentSelectedItem.value = receiver
                val id = currentSelectedItem.value?.stcPay?.msisdn
                if (id.isNullOrEmpty()) {
                    // The STC Pay msisdn takes precedence; the IBAN is used only when msisdn is
                    // null or empty. With neither, the item is still selected but onOkButtonClick
                    // is not called.
                    currentSelectedItem.value?.beneficiary?.iban?.let {
                        onOkButtonClick(it)
                    }

                } else {
                    onOkButtonClick(id)
                }
            },
            onEditClick = { },
            onDeleteClick = { }
        )
    }
}
