/*
 * Fills a lazy list with one PaymentServiceCardItem per entry of the view model's
 * serviceOrGroupList. A click stores the clicked entry in the view model's groupOrService state
 * before handing it to onItemClick.
 */
package com.sollalix.paymentservices.screens

import androidx.compose.foundation.lazy.LazyListScope

import com.sollalix.dto.response.GroupOrService
import com.sollalix.paymentservices.viewModels.PaymentSubGroupsVM
import com.sollalix.paymentservices.views.PaymentServiceCardItem

class ServicesLazyColumnContent(private val paymentSubGroupsVM: PaymentSubGroupsVM, private val onItemClick: (GroupOrService) -> Unit): (LazyListScope) -> Unit {
    override operator fun invoke(lazyColumn: LazyListScope) {
        val serviceOrGroupList = paymentSubGroupsVM.serviceOrGroupList
        // No keys are given, so rows are tracked by position, and every row's content type is null
        // via NullItemKey.
        lazyColumn.items(
            count = serviceOrGroupList.size,
            key = null,
            contentType = ContentTypeLookup(
                contentType = NullItemKey,
                items = serviceOrGroupList,
            ),
            itemContent = { idx -> PaymentServiceCardItem({ groupOrService ->
                paymentSubGroupsVM.groupOrService.value = groupOrService
                // Passes on the entry just stored, so the caller gets the same value the view
                // model now holds.
                onItemClick(paymentSubGroupsVM.groupOrService.value!!)
            }, serviceOrGroupList[idx]) }
        )
    }
}
