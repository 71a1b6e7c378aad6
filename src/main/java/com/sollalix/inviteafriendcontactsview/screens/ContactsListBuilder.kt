/*
 * Builds the contact rows of a lazy list from the view model's contact listing. On each call it
 * first writes the search-filtered contacts back into the view model, then groups them by first
 * letter and adds one block of rows per group. Each row is drawn by PhoneListItemContent, and
 * every row gets a null key and a null content type.
 */
package com.sollalix.inviteafriendcontactsview.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.mutableStateListOf
import com.sollalix.dto.response.CheckPhonesResponseBody
import com.sollalix.inviteafriendcontactsview.viewmodels.InviteAFriendContactsScreenVM

internal class ContactsListBuilder(
    private val vm: InviteAFriendContactsScreenVM,
    private val context: Context,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // An empty query reuses checkPhonesListing itself rather than a copy. Otherwise a new list
        // keeps each contact whose string form contains the query, ignoring case.
        vm.filteredItems =
            if (vm.textState.value.text.isEmpty()) {
                vm.checkPhonesListing
            } else {
                val resultList = mutableStateListOf<CheckPhonesResponseBody.Phone>()
                for (i in vm.checkPhonesListing) {
                    if (i.toString().lowercase()
                            .contains(vm.textState.value.text.lowercase())
                    ) {
                        resultList.add(i)
                    }
                }
                resultList
            }

        // Groups contacts by the first character of the name; names starting with a digit go under "#".
        val groupedItems = vm.filteredItems
            .groupBy { if (it.fullName?.firstOrNull()?.isDigit() == true) "#" else it.fullName?.firstOrNull().toString() }
        // groupBy keeps groups in order of first appearance. A contact with a null or empty name
        // falls under the key "null", because a null Char's toString() gives that text.
        groupedItems.keys
            .forEach { initial ->
                val filteredItems = groupedItems[initial]
                if (!filteredItems.isNullOrEmpty()) {
                    val itemContent = PhoneListItemContent(filteredItems, vm, context)
                    // Each group adds one rows block of its own size. The lambda hands each
                    // group-local index to PhoneListItemContent.
                    scope.items(
                        count = filteredItems.size,
                        key = null,
                        contentType = ContentTypeLookup(NullContentType, filteredItems),
                        itemContent = { index -> with(itemContent) { Content(index) } },
                    )
                }
            }
    }
}
