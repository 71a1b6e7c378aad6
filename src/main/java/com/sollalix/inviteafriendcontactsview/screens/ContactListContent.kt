/*
 * Builds the rows of a lazy column of checked phone contacts, filtered by the search text in
 * textState. Each call recomputes the filtered list and stores it on the view model. It then emits
 * one ContactListItem per entry, followed by a bottom spacer. Tapping a row makes it the view
 * model's current selection and can forward that contact to onOkButtonClick.
 */
package com.sollalix.inviteafriendcontactsview.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.sollalix.dto.response.CheckPhonesResponseBody
import com.sollalix.inviteafriendcontactsview.ContactListItem
import com.sollalix.inviteafriendcontactsview.viewmodels.ContactListVM
import com.sollalix.navigator.ContactListFrom
import java.util.Locale

internal class ContactListContent(
    private val textState: MutableState<TextFieldValue>,
    private val contactListVM: ContactListVM,
    private val onOkButtonClick: (String, String, ContactListFrom?) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        val text = textState.value.text
        // An empty query uses the view model's own list instance, not a copy. Any other query
        // builds a new list.
        val checkPhonesResult: ArrayList<CheckPhonesResponseBody.Phone> = if (text.isEmpty()) {
            contactListVM.checkPhonesListing
        } else {
            // Case-insensitive substring match against each phone's toString output, lowercasing
            // both sides with the root locale.
            contactListVM.checkPhonesListing.filterTo(ArrayList()) { phone ->
                phone.toString()
                    .lowercase(Locale.ROOT)
                    .contains(text.lowercase(Locale.ROOT))
            }
        }
        // With empty text, filteredItems becomes the same instance as checkPhonesListing.
        contactListVM.filteredItems = checkPhonesResult
        val filteredItems = contactListVM.filteredItems
        lazyColumn.items(filteredItems) { item ->
            ContactListItem(
                item,
                item,
                true,
                item == contactListVM.currentSelectedItem.value,
                { contact: CheckPhonesResponseBody.Phone ->
                    contactListVM.currentSelectedItem.value = contact

                    // A null or empty number leaves isItemSelected unchanged.
                    if (!contact.number.isNullOrEmpty()) {
                        contactListVM.isItemSelected.value = true
                    }
                    // The callback fires when both number and fullName are non-null. An empty
                    // number still fires and passes "". A number shorter than 8 characters, such
                    // as "12345", passes whole.
                    val number = contactListVM.currentSelectedItem.value?.number
                    number?.let {
                        val name = contactListVM.currentSelectedItem.value
                        name?.fullName?.let { fullName ->
                            // Only the last 8 digits of the number are passed on
                            onOkButtonClick.invoke(
                                fullName,
                                number.takeLast(8),
                                contactListVM.fromWhere
                            )
                        }
                    }
                },
                textState.value.text
            )
        }
        // A fixed 50dp spacer always follows the last row.
        lazyColumn.item {
            Spacer(modifier = Modifier.height(50.dp))
        }
    }
}
