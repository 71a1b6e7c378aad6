/*
 * Forwards back clicks to the optional handler; a null handler makes this a no-op.
 */
package com.sollalix.inviteafriendcontactsview.screens

internal class ContactListingBackClick(
    private val onBackClick: (() -> Unit)?
) : Function0<Unit> {
    override fun invoke() {
        onBackClick?.invoke()
    }
}
