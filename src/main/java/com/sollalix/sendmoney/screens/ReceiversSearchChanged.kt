/*
 * Recomputes the visible receivers whenever the search text changes. An empty query restores the
 * view model's full ibanList; otherwise it keeps receivers whose beneficiary nickname or stcPay
 * full name contains the query, both lowercased with the default locale. The result replaces the
 * shared Ref's list and sets noItemText when nothing matched.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.sollalix.dto.response.BeneficiaryListResponseBody
import com.sollalix.sendmoney.viewmodels.ReceiversScreenVM
import java.util.Locale
import kotlin.jvm.internal.Ref

class ReceiversSearchChanged(
    private val filteredItems: Ref.ObjectRef<List<BeneficiaryListResponseBody.Receiver>>,
    private val receiversVM: ReceiversScreenVM,
    private val noItemText: MutableState<Boolean>
) : Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {
        filteredItems.element = if (it.text.isEmpty()) {
            receiversVM.ibanList.value
        } else {
            // Example: query "AB" matches nickname "tab"; a receiver with neither name never
            // matches.
            receiversVM.ibanList.value.filter { receiver ->
                receiver.beneficiary?.nickName?.lowercase(Locale.getDefault())
                    ?.contains(it.text.lowercase(Locale.getDefault())) == true
                        || receiver.stcPay?.fullName?.lowercase(Locale.getDefault())
                    ?.contains(it.text.lowercase(Locale.getDefault())) == true
            }
        }
        noItemText.value = filteredItems.element.isEmpty()
    }
}
