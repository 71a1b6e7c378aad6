/*
 * Shows the beneficiary bank state screen, passing the launching intent's extras straight to its
 * fragment, with no options menu.
 */
package com.sollalix.nec.ui.activity

import com.sollalix.nec.ui.fragment.NecBeneficiaryBankStateFragment
import com.sollalix.ui.AuthorizedActivity

class NecBeneficiaryBankStateActivity: AuthorizedActivity() {

    override fun showMainFragment() {
        replaceFragment(NecBeneficiaryBankStateFragment::class.java, intent.extras, false)
    }

    override fun hasOptionsMenu(): Boolean {
        return false
    }
}
