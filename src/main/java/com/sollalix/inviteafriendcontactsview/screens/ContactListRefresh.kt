/*
 * Function object that reloads contacts on each call by passing true to the view model's
 * getAllContacts.
 */
package com.sollalix.inviteafriendcontactsview.screens

import com.sollalix.inviteafriendcontactsview.viewmodels.ContactListVM

internal class ContactListRefresh(
    private val contactListVM: ContactListVM
) : Function0<Unit> {
    override fun invoke() {
        contactListVM.getAllContacts(true)
    }
}
