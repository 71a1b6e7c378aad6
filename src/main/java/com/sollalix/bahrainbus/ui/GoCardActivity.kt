/*
 * Hosts the go card screens and shows no options menu. It picks the first fragment from the
 * launching intent's "fragment_key" extra.
 */
package com.sollalix.bahrainbus.ui

import com.sollalix.bahrainbus.ui.fragment.AddGoCardFragmentKotlin
import com.sollalix.bahrainbus.ui.fragment.RechargeGoCardFragment
import com.sollalix.ui.AuthorizedActivity

class GoCardActivity : AuthorizedActivity() {
    override fun showMainFragment() {
        val bundle = intent.extras
        if (bundle != null
            && bundle.containsKey("fragment_key")
            && bundle["fragment_key"] != null
        ) {
            // The whole extras bundle becomes the chosen fragment's arguments. A key that matches
            // neither tag leaves no fragment shown.
            if (bundle["fragment_key"] == AddGoCardFragmentKotlin.ADD_GO_CARD_FRAGMENT_TAG) {
                replaceFragment(AddGoCardFragmentKotlin::class.java, bundle, false)
            } else if (bundle["fragment_key"] == "RechargeGoCardFragmentTag") {
                replaceFragment(RechargeGoCardFragment::class.java, bundle, false)
            }
        }
    }

    override fun hasOptionsMenu() = false
}
