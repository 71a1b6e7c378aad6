/*
 * Shows the rewards FAQ screen with the user's redeemable points and two actions. The loyalty
 * status response is read from the arguments once the view exists; it fills the points text and is
 * later passed on by the redeem click. One action opens a fixed points-table document in an
 * external viewer. The other opens the loyalty rewards activity in either on-boarding or redeem
 * mode, depending on the status.
 */
package com.sollalix.ui.fragment.authorized

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sollalix.loyaltyrewards.ui.LoyaltyRewardsActivity
import com.sollalix.rest.dto.response.LoyaltyStatusResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentRewardFaqBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.autoCleared

class RewardFaqFragment : AbstractFragment() {
    /**
     * Held through autoCleared, so it is only usable between onCreateView and the destruction of
     * the view.
     */
    private var binding: FragmentRewardFaqBinding by autoCleared()

    /**
     * Null when the arguments lack it; the points text then stays empty, and the redeem click
     * treats a null status as the redeem case.
     */
    private var loyaltyStatusResponse: LoyaltyStatusResponse? = null

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_reward_faq
    }

    override fun getTitleResource(): Int {
        return R.string.rewards_faq
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates through data binding with the same layout id that the base class reports.
        binding =
            DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        // Ties binding updates to the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        getBundleData()
        setLayout()
        setOnClickListeners()
    }

    private fun getBundleData() {
        val bundle = arguments
        bundle?.let {
            loyaltyStatusResponse = it.getParcelable("REWARD_LOYALTY_RESPONSE")
        }
    }

    private fun setLayout() {
        binding.tvPointsValue.text = loyaltyStatusResponse?.totalRedeemablePoints
    }

    private fun setOnClickListeners() {
        binding.btnTierLevel.setOnClickListener(PointsTableClickListener(this))
        binding.clRedeemPoints.setOnClickListener(RedeemPointsClickListener(this))
    }

    private fun onPointsTableClick(fragment: RewardFaqFragment, v: View?) {
        // ACTION_VIEW hands the fixed document address to whichever app handles it; if no app
        // does, startActivity throws.
        val intent =
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "https://www.rewards.example/cms/2020-12/Rewards%20-%20Points%20Table_Final.pdf"
                )
            )
        fragment.startActivity(intent)
    }

    private fun onRewardsClick(fragment: RewardFaqFragment, v: View?) {
        val status = fragment.loyaltyStatusResponse?.status
        // statuses 1, 0 and 4 open the on-boarding screen, any other one the redeem screen
        var isLoyaltyStatusRedeem = true
        if (status == 1 || status == 0 || status == 4) {
            isLoyaltyStatusRedeem = false
        }
        val intent = Intent(fragment.activity, LoyaltyRewardsActivity::class.java).apply {
            // The cast picks the Parcelable overload of putExtra, so a null response is sent as a
            // null extra.
            putExtra("loyalty_satus_response_bundle_key", fragment.loyaltyStatusResponse as Parcelable?)
            // Exactly one mode extra is set; e.g. status 4 sends loyalty-on-boarding, while status
            // 2 or a null status sends loyalty-redeem.
            if (isLoyaltyStatusRedeem) {
                putExtra("loyalty-redeem", true)
            } else
                putExtra(
                    "loyalty-on-boarding",
                    true
                )
        }
        fragment.startActivity(intent)
    }
    /**
     * Tier-level button listener that forwards each click to onPointsTableClick.
     */
    private class PointsTableClickListener(val fragment: RewardFaqFragment): View.OnClickListener {

        override fun onClick(v: View?) {
            fragment.onPointsTableClick(fragment, v)
        }
    }

    /**
     * Redeem-points listener that forwards each click to onRewardsClick.
     */
    private class RedeemPointsClickListener(val fragment: RewardFaqFragment): View.OnClickListener {

        override fun onClick(v: View?) {
            fragment.onRewardsClick(fragment, v)
        }
    }

}
