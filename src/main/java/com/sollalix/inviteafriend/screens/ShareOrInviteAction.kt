/*
 * Click action that branches on the view model's invite type: remittance invites share the
 * remittance offer, and every other type runs inviteSaveData.
 */
package com.sollalix.inviteafriend.screens

import com.sollalix.inviteafriend.viewmodels.SendInvitationVM
import com.sollalix.navigator.InviteAFriendType

class ShareOrInviteAction(private val sendInvitationVM: SendInvitationVM) : () -> Unit {

    override fun invoke() {
        if (sendInvitationVM.inviteAFriendType == InviteAFriendType.REMITTANCE)
            sendInvitationVM.shareRemittanceOffer()
        else
            sendInvitationVM.inviteSaveData()
    }
}
