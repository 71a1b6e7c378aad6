/*
 * Shows the beneficiary bank screen, passing the launching intent's extras straight to its
 * fragment, with no options menu.
 */
package com.sollalix.nec.ui.activity

import com.sollalix.nec.ui.fragment.NecBeneficiaryBankFragment
import com.sollalix.ui.AuthorizedActivity

class NecBeneficiaryBankActivity : AuthorizedActivity() {

    override fun showMainFragment() {
        replaceFragment(NecBeneficiaryBankFragment::class.java, intent.extras, false)
    }

    override fun hasOptionsMenu(): Boolean {
        return false
    }
}
