/*
 * Recomputes the receiver list on each search text change. It writes the result into a shared Ref
 * that the caller reads and sets noItemText when the result is empty.
 */
package com.sollalix.sendmoney.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.sollalix.dto.response.BeneficiaryListResponseBody
import com.sollalix.sendmoney.viewmodels.ReceiversScreenVM

import java.util.Locale

import kotlin.jvm.internal.Ref

internal class ReceiverTextFilter(
    private val filteredItems: Ref.ObjectRef<List<BeneficiaryListResponseBody.Receiver>>,
    private val receiversVM: ReceiversScreenVM,
    private val noItemText: MutableState<Boolean>
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        val query = newValue.text
        // An empty query restores the whole ibanList instead of filtering.
        filteredItems.element = if (query.isEmpty()) {
            receiversVM.ibanList.value
        } else {
            // Matches a receiver if the query is a case-insensitive substring, using the default
            // locale, of either its beneficiary nickname or its stcPay full name. For example,
            // "Al" matches "Sally". A receiver with neither name never matches.
            val filteredList = receiversVM.ibanList.value.filter {
                val nickNameContainsQuery =
                    it.beneficiary?.nickName?.lowercase(Locale.getDefault())?.contains(
                        query.lowercase(
                            Locale.getDefault()
                        )
                    )
                val fullNameContainsQuery =
                    it.stcPay?.fullName?.lowercase(Locale.getDefault())?.contains(
                        query.lowercase(
                            Locale.getDefault()
                        )
                    )

                (nickNameContainsQuery == true) || (fullNameContainsQuery == true)
            }
            filteredList
        }
        // Updated on every change, so an empty ibanList with an empty query also sets the flag.
        noItemText.value = filteredItems.element.isEmpty()
    }
}
