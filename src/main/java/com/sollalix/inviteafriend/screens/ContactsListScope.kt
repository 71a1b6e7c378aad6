/*
 * Builds the contact list's lazy-column content: one row per contact, drawn by ContactItemContent
 * with content types from ContactContentType, followed by one trailing TCView item.
 */
package com.sollalix.inviteafriend.screens

import androidx.compose.foundation.lazy.LazyListScope
import com.sollalix.dto.response.CheckPhonesResponseBody

class ContactsListScope(
    private val contacts: List<CheckPhonesResponseBody.Phone>,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(
            count = contacts.size,
            key = null,
            contentType = ContactContentType(contacts)
        ) { index ->
            ContactItemContent(contacts).apply { invoke(index) }
        }

        // Added after the contact rows, so TCView ends the list even when contacts is empty.
        lazyColumn.item {
            com.sollalix.commonui.views.TCView()
        }
    }
}
