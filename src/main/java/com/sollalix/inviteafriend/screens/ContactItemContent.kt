/*
 * Renders one contact row inside a lazy list: the phone entry at the given index through
 * ContactsListing, then a 10 dp spacer that separates it from the next row; an index outside items
 * throws.
 */
package com.sollalix.inviteafriend.screens

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollalix.dto.response.CheckPhonesResponseBody

class ContactItemContent(private val items: List<CheckPhonesResponseBody.Phone>) {

    @Composable
    fun LazyItemScope.invoke(index: Int) {
        ContactsListing(item = items[index])
        Spacer(modifier = Modifier.height(10.dp))
    }
}
