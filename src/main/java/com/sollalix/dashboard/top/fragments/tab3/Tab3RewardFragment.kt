/*
 * Shows the loyalty rewards card of a dashboard tab. Data comes first from the fragment arguments
 * in onViewCreated, then from each successful result of the fragment's
 * DashboardTopContainerViewModel loyalty request. Both paths store the response and run setUpData,
 * which picks the layout and click behaviour from the response status. fetchLoyaltyStatus starts a
 * new request, and the observer delivers its result. viewModelFactory must be injected before
 * onViewCreated, and the host sets listener to receive clicks and session expiry.
 */
package com.sollalix.dashboard.top.fragments.tab3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sollalix.SadadSettings
import com.sollalix.dashboard.top.DashboardTopContainerViewModel
import com.sollalix.di.Injectable
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.response.LoyaltyStatusResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentTab3RewardBinding
import com.sollalix.util.ConvertUtils
import javax.inject.Inject

class Tab3RewardFragment : Fragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var dashboardTopContainerViewModel: DashboardTopContainerViewModel? = null
    private var binding: FragmentTab3RewardBinding? = null
    /**
     * Latest response, from the arguments or from a fetch; the click lambdas read this field when
     * clicked, so they pass the newest value.
     */
    private var loyaltyStatusResponse: LoyaltyStatusResponse? = null
    /**
     * While null, clicks and session expiry are silently dropped.
     */
    var listener: Tab3RewardFragmentInterface? = null

    /**
     * Each call replaces the previous listeners; isEnable is captured per call, so it reflects the
     * status seen by the last setUpData.
     */
    private fun setClickListeners(isEnable: Boolean) {
        binding?.clRedeemPoints?.setOnClickListener { view ->
            listener?.onLoyaltyPointsShowListener(
                isEnable,
                loyaltyStatusResponse
            )
        }

        binding?.ivInfo?.setOnClickListener { view ->
            listener?.onLoyaltyInfoButtonClick(
                isEnable,
                loyaltyStatusResponse
            )
        }
    }

    /**
     * With isPromo false nothing in the view is changed.
     */
    private fun setLayout(isPromo: Boolean, isReedeemable: Boolean) {
        if (isPromo) {
            binding?.clRewards?.visibility = View.VISIBLE
            // With no response, the points text keeps whatever it showed before.
            loyaltyStatusResponse?.let {
                binding?.tvPointsValue?.text = it.totalRedeemablePoints
            }
            if (isReedeemable) {
                binding?.imageView2?.setImageResource(R.drawable.ic_redeem_point)
                binding?.tvRewardsDesc?.text = getString(R.string.redeem_points)
                binding?.tvPointsWorth?.let { textView ->
                    textView.text = getString(
                        R.string.your_points_are_worth_bd,
                        ConvertUtils.removeTrailingZeros(loyaltyStatusResponse?.convertedAmount.toString())
                    )
                }
            } else {
                // tvPointsWorth is not touched here, so text set by an earlier redeemable state
                // stays visible.
                binding?.imageView2?.setImageResource(R.drawable.ic_reward_star)
                binding?.tvRewardsDesc?.text = getString(R.string.join_stc_rewards_and_earn)
            }
        }
    }

    private fun setLoyaltyStatusObserver() {
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so a
        // recreated view registers its own.
        if (::viewModelFactory.isInitialized) {
            dashboardTopContainerViewModel?.loyaltyStatusResponse
                ?.observe(viewLifecycleOwner, androidx.lifecycle.Observer { status ->
                    handleLoyaltyStatusResource(status)
                })
        }
    }

    /**
     * A SUCCESS result with null data is ignored; loading, error and other statuses change nothing
     * here.
     */
    private fun handleLoyaltyStatusResource(status: Resource<*>?) {
        when (status?.status) {
            Status.SUCCESS -> {
                (status?.data as LoyaltyStatusResponse?)?.let {
                    loyaltyStatusResponse = it
                    setUpData()
                }
            }
            Status.SESSION_EXPIRED -> {
                listener?.showSessionExpired()
            }
            else -> {}
        }
    }

    /**
     * Status 1 leaves the layout and listeners untouched. Status 0 and 4 show the join prompt with
     * disabled clicks. A null response is also left untouched. Any other value shows the redeem layout.
     */
    private fun setUpData() {
        when (loyaltyStatusResponse?.status) {
            null -> {}
            1 -> {

            }
            0, 4 -> {
                setLayout(isPromo = true, isReedeemable = false)
                setClickListeners(false)
            }
            else -> {
                setLayout(isPromo = true, isReedeemable = true)
                setClickListeners(true)
            }
        }
    }

    fun fetchLoyaltyStatus() {
        // Without a session id no request is made and the card keeps its current state.
        val sessionToken = SadadSettings.getSessionId()
        sessionToken?.let {
            if (::viewModelFactory.isInitialized) {
                setLayout(isPromo = false, isReedeemable = false)
                // Nothing is returned; the result arrives through the observer set in
                // setLoyaltyStatusObserver.
                dashboardTopContainerViewModel?.setLoyaltyStatusJSONBody(BaseRequest())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab3_reward, container, false)
        // Lets binding expressions follow the view's lifecycle rather than the fragment's.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Missing arguments or key leave the field null, so setUpData draws nothing until a
            // fetch succeeds.
            loyaltyStatusResponse = it.getParcelable(REWARD_LOYALTY_RESPONSE)
        }

        // Scoped to this fragment, so its requests and results are not seen by other fragments;
        // reading viewModelFactory here throws if injection has not happened.
        dashboardTopContainerViewModel =
            ViewModelProvider(this, viewModelFactory).get(DashboardTopContainerViewModel::class.java)

        // The observer is registered before the argument data is drawn, so a later fetch result
        // replaces it.
        setLoyaltyStatusObserver()
        setUpData()
    }

    companion object {
        const val REWARD_LOYALTY_RESPONSE = "REWARD_LOYALTY_RESPONSE"

        /**
         * args should carry a LoyaltyStatusResponse parcelable under REWARD_LOYALTY_RESPONSE; null
         * args are accepted.
         */
        fun getInstance(args: Bundle?): Tab3RewardFragment {
            val tab3RewardFragment = Tab3RewardFragment()
            tab3RewardFragment.arguments = args
            return tab3RewardFragment
        }
    }
}
