/*
 * Hosts either the add or the edit beneficiary screen, chosen by two boolean intent extras, and
 * gives both the same bundle extra.
 */
package com.sollalix.nec.ui.activity

import com.sollalix.nec.ui.fragment.NecAddBeneficiaryFragment
import com.sollalix.nec.ui.fragment.NecEditBeneficiaryFragment
import com.sollalix.ui.AuthorizedActivity

class NecAddUpdateBeneficiaryActivity : AuthorizedActivity() {

    override fun showMainFragment() {
        val bundle = intent.getBundleExtra("add_update_beneficiary_data")
        val addBeneficiary = intent.getBooleanExtra("move_to_add_beneficiary", false)
        val editBeneficiary = intent.getBooleanExtra("move_to_edit_beneficiary", false)
        // Add wins when both flags are true; when neither is set, no fragment is shown.
        if (addBeneficiary) {
            replaceFragment(NecAddBeneficiaryFragment::class.java, bundle, false)
        } else if (editBeneficiary) {
            replaceFragment(NecEditBeneficiaryFragment::class.java, bundle, false)
        }
    }

    override fun hasOptionsMenu(): Boolean {
        return false
    }
}
