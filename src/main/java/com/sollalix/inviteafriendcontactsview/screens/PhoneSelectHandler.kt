/*
 * Handles selecting a contact and enforces how many contacts may be selected. The limit depends on
 * the invite type: remaining invites from the offer for remittance, or the remaining daily limit
 * for invite-a-friend. When the selection has already reached the limit, a toast is shown instead
 * of adding.
 */
package com.sollalix.inviteafriendcontactsview.screens

import android.content.Context
import android.widget.Toast
import com.sollalix.dto.response.CheckPhonesResponseBody
import com.sollalix.inviteafriendcontactsview.R
import com.sollalix.inviteafriendcontactsview.viewmodels.InviteAFriendContactsScreenVM
import com.sollalix.navigator.InviteAFriendType

internal class PhoneSelectHandler(
    private val vm: InviteAFriendContactsScreenVM,
    private val context: Context,
) : (CheckPhonesResponseBody.Phone?) -> Unit {
    override fun invoke(phone: CheckPhonesResponseBody.Phone?) {
        vm.currentSelectedItem.value = null
        when (vm.inviteAFriendType) {
            InviteAFriendType.REMITTANCE -> {
                // Example: with remainingInviteCount 3 and three contacts selected, the toast
                // shows "3" and nothing is added.
                if (vm.offerObject.value != null &&
                    vm.selectedContactListing.size == vm.offerObject.value?.remainingInviteCount
                ) {
                    Toast.makeText(
                        context,
                        context.getString(
                            R.string.toast_msg,
                            vm.offerObject.value?.remainingInviteCount.toString()
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // With no offer, the limit counts as 0, so nothing is added. If the selection
                    // is already above the limit, there is neither a toast nor an add.
                    if (vm.selectedContactListing.size < (vm.offerObject.value?.remainingInviteCount ?: 0)) {
                        // This check stops duplicates and null phones from being added.
                        if (!vm.selectedContactListing.contains(phone) && phone != null) {
                            vm.selectedContactListing.add(phone)
                        }
                    }
                }
            }
            InviteAFriendType.INVITE_A_FRIEND -> {
                // Same equal-to-limit rule as remittance, with the limit converted to Int.
                if (vm.selectedContactListing.size == vm.inviteFriendData.remainingDailyInvitesLimit.toInt()) {
                    Toast.makeText(
                        context,
                        context.getString(com.sollalix.commonui.R.string.reached_limit),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if (vm.selectedContactListing.size < vm.inviteFriendData.remainingDailyInvitesLimit.toInt()) {
                        if (!vm.selectedContactListing.contains(phone) && phone != null) {
                            vm.selectedContactListing.add(phone)
                        }
                    }
                }
            }
            else -> Unit
        }
        // The phone becomes the current item even when it was not added.
        vm.currentSelectedItem.value = phone
    }
}
