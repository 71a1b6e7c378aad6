package com.sollalix.cards.virtualcards.ui

import com.sollalix.ui.AuthorizedActivity

class VirtualCardTransactionActivity : AuthorizedActivity() {

    /**
     * Intent extras, including "card-type", pass straight to the container fragment.
     */
    override fun showMainFragment() {
        replaceFragment(
            fragment = VirtualCardTransactionsContainerFragment::class.java,
            data = intent.extras,
            shouldWarnUserBeforeAction = false
        )
    }

    override fun hasOptionsMenu() = false
}
