/*
 * Shows a loyalty onboarding screen: a swipeable pager of up to four introduction pages with tab
 * indicators, a button that opens an external rewards link, and a button that opens an enrollment
 * dialog. The LoyaltyStatusResponse read from the arguments chooses the dialog text. The dialog's
 * confirm button stays disabled until the terms checkbox is ticked. Confirming sends an empty
 * BaseRequest through the view model, whose registerLoyaltyUserResponse is observed for the view's
 * lifetime. A success, or a server error message, opens AuthorizedActivity's result status screen
 * and finishes this activity.
 */
package com.sollalix.loyaltyrewards.ui.fragment

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sollalix.loyaltyrewards.adapter.RewardsAdapter
import com.sollalix.loyaltyrewards.rest.LoyaltyReward
import com.sollalix.loyaltyrewards.viewmodel.LoyaltyOnBoardViewModel
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.LoyaltyStatusResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentLoyaltyOnboardBinding
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.util.Constants
import com.sollalix.util.autoCleared
import javax.inject.Inject

class LoyaltyOnBoardFragment : AbstractFragment(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreateView, and every setup step reads it, so those steps must run after the
     * view is created.
     */
    private var binding: FragmentLoyaltyOnboardBinding by autoCleared()
    private val loyaltyOnBoardViewModel: LoyaltyOnBoardViewModel by viewModels { viewModelFactory }
    override fun getFragmentLayoutId() = R.layout.fragment_loyalty_onboard

    override fun getTitleResource() = 0

    /**
     * Stays null when there are no arguments or the key is absent; the dialog then keeps its
     * inflated description text.
     */
    private var loyaltyStatusResponse: LoyaltyStatusResponse? = null

    private fun callRegisterLoyaltyUserApi() {
        // Only triggers the request; the outcome arrives through the observer set in
        // setRegisterLoyaltyUserObserver and is handled by onRegisterLoyaltyUserResult.
        loyaltyOnBoardViewModel.setRegisterLoyaltyUserJSONBody(BaseRequest())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        // Lets LiveData expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarVisibility(isVisible = false)
        getBundleData()
        setRewardsAdapter()
        setListeners()
        // Observing with viewLifecycleOwner means a recreated view subscribes afresh and does not
        // stack observers from an earlier view.
        setRegisterLoyaltyUserObserver()
    }

    /**
     * getButton only returns a button once the dialog has been shown, so calls made before show()
     * change nothing. The colour is applied only while the fragment has a context.
     */
    private fun enableDisableDialogActionButton(enable: Boolean, alertDialog: AlertDialog) {
        val actionButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        actionButton?.isEnabled = enable
        val color = context?.let {
            ContextCompat.getColor(
                it,
                if (enable) R.color.colorAccent else R.color.textColorSecondary
            )
        }
        color?.let { actionButton?.setTextColor(it) }
    }

    private fun getBundleData() {
        arguments?.apply {
            // Callers must store the status under this exact literal key.
            loyaltyStatusResponse = getParcelable("loyalty_satus_response_bundle_key")
        }
    }
    private fun setListeners() {
        binding.btnExploreStcRewards.setOnClickListener(this)
        binding.btnJoinStcRewards.setOnClickListener(this)
    }

    private fun setRegisterLoyaltyUserObserver() {
        loyaltyOnBoardViewModel.registerLoyaltyUserResponse.observe(viewLifecycleOwner) {
            onRegisterLoyaltyUserResult(it)
        }
    }

    private fun setRewardsAdapter() {
        val fragmentActivity = activity
        // When the fragment is detached, no adapter or tabs are set up at all.
        if (fragmentActivity == null || !isAdded) return
        // Each page is built only if its drawable resolves, so a missing drawable drops that page.
        // The list keeps the order welcome, how it works, redeeming, earning, and can hold fewer
        // than four entries.
        val welcomeReward = ContextCompat.getDrawable(fragmentActivity, R.drawable.loyalty_4)
            ?.let {
                LoyaltyReward(
                    getString(R.string.welcom_to_stc_rewards),
                    getString(R.string.welcom_stc_rewards_msg), it
                )
            }
        val howItWorks = ContextCompat.getDrawable(fragmentActivity, R.drawable.loyalty_3)?.let {
            LoyaltyReward(
                getString(R.string.how_it_works),
                getString(R.string.rewards_how_msg), it
            )
        }
        val redeemPoints = ContextCompat.getDrawable(fragmentActivity, R.drawable.loyalty_1)?.let {
            LoyaltyReward(
                getString(R.string.redeeming_points),
                getString(R.string.rewards_redeeming_points_msg), it
            )
        }
        val earnPoints = ContextCompat.getDrawable(fragmentActivity, R.drawable.loyalty_2)?.let {
            LoyaltyReward(
                getString(R.string.earning_points),
                getString(R.string.rewards_earning_points_msg), it
            )
        }
        val rewardList = ArrayList<LoyaltyReward>()
        welcomeReward?.let { rewardList.add(it) }
        howItWorks?.let { rewardList.add(it) }
        redeemPoints?.let { rewardList.add(it) }
        earnPoints?.let { rewardList.add(it) }
        // The adapter is null without a context, which leaves the pager empty.
        val rewardAdapter = context?.let { RewardsAdapter(it, rewardList) }
        binding.viewPagerRewards.adapter = rewardAdapter

        // The empty configuration lambda gives the tabs no labels, so they act as page indicators
        // only. The mediator is attached after the adapter is set. The !! throws if the layout has
        // no R.id.tab view.
        TabLayoutMediator(requireView().findViewById<TabLayout>(R.id.tab)!!, binding.viewPagerRewards) { _, _ -> }.attach()
    }

    private fun showEnrollmentDialog() {
        val fragmentActivity = activity ?: return
        if (!isAdded) return
        val view = View.inflate(fragmentActivity, R.layout.loyalty_reward_enrollment_dialog, null)
        val alertDialog = AlertDialog.Builder(fragmentActivity)
            .setView(view)
            .create()

        val tvEnrollmentDesc = view.findViewById<TextView>(R.id.tv_enrollment_description)
        val cbTerms = view.findViewById<CheckBox>(R.id.cb_terms)

        // Status 0 fills the message with totalRedeemablePoints, or an empty string when that is
        // null. Status 4 shows the registration text. Any other status leaves the text from the
        // layout.
        if (loyaltyStatusResponse?.status == STATUS_ELIGIBLE) {
            val message = loyaltyStatusResponse?.totalRedeemablePoints ?: ""
            tvEnrollmentDesc?.text = getString(R.string.reward_dialog_msg, message)
        } else if (loyaltyStatusResponse?.status == STATUS_NOT_REGISTERED) {
            tvEnrollmentDesc?.text = getString(R.string.register_reward_dialog_msg)
        }

        // Each tick or untick toggles the confirm button, so the request can only be sent once the
        // terms are accepted.
        cbTerms?.setOnCheckedChangeListener { _, isChecked ->
            enableDisableDialogActionButton(isChecked, alertDialog)
        }

        // Buttons are added before show() so they exist when the dialog builds its view.
        alertDialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            getString(R.string.ok_proceed)
        ) { dialog, _ ->
            callRegisterLoyaltyUserApi()
            dialog.dismiss()
        }
        alertDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            getString(R.string.cancel)
        ) { dialog, _ ->
            dialog.dismiss()
            // Cancelling ends the whole host activity, not just the dialog.
            fragmentActivity.finish()
        }
        alertDialog.show()
        // This must come after show(), because that is when getButton starts returning the button;
        // the confirm button starts disabled.
        enableDisableDialogActionButton(false, alertDialog)
    }
    private fun onRegisterLoyaltyUserResult(resource: Resource<BaseResponse>?) {
        // A null resource matches no Status and falls to the else branch: the progress dialog is
        // hidden, errorDescription is null, and the maintenance dialog is shown.
        when (resource?.status) {
            Status.LOADING -> showProgressDialog(true)
            Status.SUCCESS -> {
                showProgressDialog(false)
                // A SUCCESS with null data only hides the progress dialog and stays on this
                // screen.
                resource.data?.let {
                    val result = Intent(activity, AuthorizedActivity::class.java).apply {
                        putExtra("NAVIGATE_TO_FRAGMENT", Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT)
                        putExtras(ResultStatusFragment.successBundle())
                    }
                    startActivity(result)
                    activity?.finish()
                }
            }
            Status.INTERNET_CONNECTION_ERROR -> {
                showProgressDialog(false)
                showInternetDialog(resource.message)
            }
            Status.SESSION_EXPIRED -> {
                showProgressDialog(false)
                showSessionExpiredErrorDialog()
            }
            Status.MAINTENANCE_ERROR -> {
                showProgressDialog(false)
                showMaintenanceErrorDialog()
            }
            // RESET leaves the progress dialog in whatever state it is already in.
            Status.RESET -> Unit
            else -> {
                showProgressDialog(false)
                // Reached for every status not listed above. A server error message leads to the
                // failure result screen, and its absence leads to the generic maintenance dialog.
                val errorDescription = resource?.data?.errorMessage
                if (errorDescription != null) {
                    val result = Intent(activity, AuthorizedActivity::class.java).apply {
                        putExtra("NAVIGATE_TO_FRAGMENT", Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT)
                        putExtras(ResultStatusFragment.failureBundle(message = errorDescription))
                    }
                    startActivity(result)
                    activity?.finish()
                } else {
                    showMaintenanceErrorDialog()
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_join_stc_rewards -> {
                // With no context the click is ignored, because the dialog needs the activity.
                context ?: return
                showEnrollmentDialog()
            }
            R.id.btn_explore_stc_rewards -> {
                val fragmentActivity = activity ?: return
                if (isAdded) {
                    // Opens the string-resource URI with ACTION_VIEW through the host activity.
                    fragmentActivity.startActivity(
                        Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse(getString(R.string.stc_rewards_uri)))
                    )
                }
            }
        }
    }
    companion object {
        const val LOYALTY_INFORMATION_BUNDLE_KEY = "loyalty-information"
        const val LOYALTY_ON_BOARDING_BUNDLE_KEY = "loyalty-on-boarding"
        /**
         * Compared against LoyaltyStatusResponse.status in showEnrollmentDialog to choose the
         * dialog text.
         */
        private const val STATUS_ELIGIBLE = 0
        private const val STATUS_NOT_REGISTERED = 4
    }
}
