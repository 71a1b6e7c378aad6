/*
 * Shows the beneficiary bank branch screen, passing the launching intent's extras straight to its
 * fragment, with no options menu.
 */
package com.sollalix.nec.ui.activity

import com.sollalix.nec.ui.fragment.NecBeneficiaryBankBranchFragment
import com.sollalix.ui.AuthorizedActivity

class NecBeneficiaryBankBranchActivity : AuthorizedActivity() {

    override fun showMainFragment() {
        replaceFragment(NecBeneficiaryBankBranchFragment::class.java, intent.extras, false)
    }

    override fun hasOptionsMenu(): Boolean {
        return false
    }
}
