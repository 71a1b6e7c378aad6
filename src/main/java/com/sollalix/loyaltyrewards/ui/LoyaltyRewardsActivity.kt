/*
 * Shows one loyalty fragment chosen by boolean flags in the launching intent's extras; with no
 * extras or no true flag, showMainFragment replaces nothing.
 */
package com.sollalix.loyaltyrewards.ui

import android.os.Bundle
import com.sollalix.loyaltyrewards.ui.fragment.LoyaltyOnBoardFragment
import com.sollalix.loyaltyrewards.ui.fragment.RedeemLoyaltyFragment
import com.sollalix.loyaltyrewards.ui.fragment.RewardsInformationFragment
import com.sollalix.ui.AuthorizedActivity

/**
 * Loyalty Rewards Activity
 */
class LoyaltyRewardsActivity : AuthorizedActivity() {
    private fun getBundleData(): Bundle? {
        return intent.extras
    }

    override fun showMainFragment() {
        val bundleData = getBundleData()
        if (bundleData != null) {
            // Flags are checked in order and the first true one wins, and getBoolean yields false
            // for a missing key. Redeem and on-boarding get the full extras as arguments,
            // information gets none.
            if (bundleData.getBoolean("loyalty-redeem")) {
                replaceFragment(RedeemLoyaltyFragment::class.java, getBundleData(), false)
            } else if (bundleData.getBoolean("loyalty-information")) {
                replaceFragment(RewardsInformationFragment::class.java, null, false)
            } else if (bundleData.getBoolean("loyalty-on-boarding")) {
                replaceFragment(LoyaltyOnBoardFragment::class.java, getBundleData(), false)
            }
        }
    }
}
