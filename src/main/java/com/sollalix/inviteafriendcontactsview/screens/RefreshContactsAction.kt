/*
 * Forces the contact list to reload.
 */
package com.sollalix.inviteafriendcontactsview.screens

import com.sollalix.inviteafriendcontactsview.viewmodels.InviteAFriendContactsScreenVM

internal class RefreshContactsAction(
    private val vm: InviteAFriendContactsScreenVM,
) : () -> Unit {
    override fun invoke() {
        // Both flags are set before getAllContacts() runs, so they already hold their new values
        // when the load starts.
        vm.isApiCalled.value = false
        vm.refresh.value = true
        vm.getAllContacts()
    }
}
