/*
 * Two values separating the remittance and invite-a-friend variants.
 */
package com.sollalix.navigator

enum class InviteAFriendType {
    REMITTANCE,
    INVITE_A_FRIEND
}
