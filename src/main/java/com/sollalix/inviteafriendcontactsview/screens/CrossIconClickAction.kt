/*
 * Turns a click on the cross icon into a call to the supplied callback. The callback receives the
 * view model's invite type as it stands at click time.
 */
package com.sollalix.inviteafriendcontactsview.screens

import com.sollalix.inviteafriendcontactsview.viewmodels.InviteAFriendContactsScreenVM
import com.sollalix.navigator.InviteAFriendType

internal class CrossIconClickAction(
    private val onCrossIconClick: (InviteAFriendType) -> Unit,
    private val vm: InviteAFriendContactsScreenVM,
) : () -> Unit {
    override fun invoke() {
        onCrossIconClick(vm.inviteAFriendType)
    }
}
