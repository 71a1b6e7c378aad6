/*
 * Hosts the transactions container fragment as the main screen, forwarding the launching intent's
 * extras as its arguments, with no options menu.
 */
package com.sollalix.cards.virtualcards.ui

import com.sollalix.ui.AuthorizedActivity

class VirtualCardTransactionActivity : AuthorizedActivity() {

    override fun showMainFragment() {
        replaceFragment(
            clazz = VirtualCardTransactionsContainerFragment::class.java,
            bundle = intent.extras,
            addToBackStack = false
        )
    }

    override fun hasOptionsMenu() = false
}
