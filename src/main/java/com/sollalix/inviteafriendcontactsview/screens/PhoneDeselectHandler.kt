/*
 * Removes a contact from the view model's selected contacts when it is deselected, and records it
 * as the current item.
 */
package com.sollalix.inviteafriendcontactsview.screens

import com.sollalix.dto.response.CheckPhonesResponseBody
import com.sollalix.inviteafriendcontactsview.viewmodels.InviteAFriendContactsScreenVM

internal class PhoneDeselectHandler(
    private val vm: InviteAFriendContactsScreenVM,
) : (CheckPhonesResponseBody.Phone?) -> Unit {
    override fun invoke(phone: CheckPhonesResponseBody.Phone?) {
        // currentSelectedItem is cleared first and set to the phone last. So it ends up holding
        // the deselected contact, even after that contact has been removed.
        vm.currentSelectedItem.value = null
        if (vm.selectedContactListing.contains(phone)) {
            vm.selectedContactListing.remove(phone)
        }
        vm.currentSelectedItem.value = phone
    }
}
