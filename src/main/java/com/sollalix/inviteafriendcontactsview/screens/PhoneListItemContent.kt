/*
 * Draws one contact row, given an index into one letter group. It looks up the contact with the
 * same number in the full listing and draws that entry with select and deselect handlers, followed
 * by a full-width divider.
 */
package com.sollalix.inviteafriendcontactsview.screens

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollalix.commonui.theme.borderColor
import com.sollalix.dto.response.CheckPhonesResponseBody
import com.sollalix.inviteafriendcontactsview.viewmodels.InviteAFriendContactsScreenVM

internal class PhoneListItemContent(
    private val items: List<CheckPhonesResponseBody.Phone>,
    private val vm: InviteAFriendContactsScreenVM,
    private val context: Context,
) {

    @Composable
    fun LazyItemScope.Content(index: Int) {
        val result = items[index]
        var checkResult: CheckPhonesResponseBody.Phone? = null
        // There is no break, so if two entries share a number, the last one wins.
        for (item in vm.checkPhonesListing) {
            if (result.number == item.number) {
                checkResult = item
            }
        }
        // A contact whose number is not in the full listing draws nothing: no row and no divider.
        if (checkResult != null) {
            NumberListing(
                checkResult,
                PhoneSelectHandler(vm, context),
                vm,
                PhoneDeselectHandler(vm),
            )
            Divider(
                color = borderColor(MaterialTheme.colors),
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
