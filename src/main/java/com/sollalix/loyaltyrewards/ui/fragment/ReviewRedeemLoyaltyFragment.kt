/*
 * Shows a review screen for turning loyalty points into cash and sends the redemption once the
 * user completes a slide gesture. onViewCreated sets up the toolbar, reads the fragment arguments
 * into the amount, points and status fields, fills the views from those fields, and then
 * subscribes to the view model's redemption response. A full slide passes the chosen points string
 * to the view model. The observer then shows progress or error dialogs, or opens
 * AuthorizedActivity on the result-status screen with a success or failure bundle and finishes the
 * current activity.
 */
package com.sollalix.loyaltyrewards.ui.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.github.romychab.slidetounlock.ISlideChangeListener
import com.github.romychab.slidetounlock.SlideLayout
import com.github.romychab.slidetounlock.renderers.ScaleRenderer
import com.github.romychab.slidetounlock.sliders.Direction
import com.github.romychab.slidetounlock.sliders.HorizontalSlider
import com.sollalix.loyaltyrewards.rest.dto.request.RedeemPointsJSONBody
import com.sollalix.loyaltyrewards.viewmodel.LoyaltyReviewViewModel
import com.sollalix.rest.Status
import com.sollalix.rest.dto.response.LoyaltyStatusResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentReviewRedeemLoyaltyBinding
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.util.Constants
import com.sollalix.util.DASHBOARD_RELOAD_ALL
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import javax.inject.Inject

class ReviewRedeemLoyaltyFragment : AbstractFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding by autoCleared<FragmentReviewRedeemLoyaltyBinding>()
    private var loyaltyStatusResponse: LoyaltyStatusResponse? = null
    /**
     * Stays 0.0 when there are no arguments or no amount key, and is compared with convertedAmount
     * by exact equality in checkRedeemAllPoints.
     */
    private var amountToRedeem = 0.0
    /**
     * This string is sent as the request body, and stays null if there are no arguments or the
     * chosen key is missing.
     */
    private var pointsToRedeem: String? = null
    private val reviewRedeemLoyaltyViewModel by viewModels<LoyaltyReviewViewModel> { viewModelFactory }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_review_redeem_loyalty

    override fun getTitleResource(): Int = R.string.points_to_cash

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: the toolbar needs the binding from onCreateView, and setUpLayout reads
        // the fields that getBundleData fills, so getBundleData must run first.
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        getBundleData()
        setUpLayout()
        setRedeemPointsObserver()
    }

    private fun callRedeemPointsApi() {
        // Hands the points string, which may be null, to the view model; the outcome is handled by
        // the observer registered in setRedeemPointsObserver.
        reviewRedeemLoyaltyViewModel.setRegisterLoyaltyUserJSONBody(RedeemPointsJSONBody(pointsToRedeem))
    }

    /**
     * Exact Double comparison: amount 5.0 against convertedAmount 5.0 is true, but 4.999 is false;
     * a null status compares against null and gives false.
     */
    private fun checkRedeemAllPoints(): Boolean = amountToRedeem == loyaltyStatusResponse?.convertedAmount

    @Suppress("DEPRECATION")
    private fun getBundleData() {
        // With no arguments, all three fields keep their defaults.
        arguments?.let { bundle ->
            loyaltyStatusResponse = bundle.getParcelable("loyalty_satus_response_bundle_key")
            amountToRedeem = bundle.getDouble("amount-bundle-key")
            // Redeeming the full converted amount uses all redeemable points
            pointsToRedeem = if (checkRedeemAllPoints()) {
                loyaltyStatusResponse?.totalRedeemablePoints
            } else {
                // A partial amount uses the points string chosen on the previous screen.
                bundle.getString("loyalty-points-bundle-key")
            }
        }
    }

    private fun setRedeemPointsObserver() {
        reviewRedeemLoyaltyViewModel.redeemLoyaltyPointsResponse.observe(
            viewLifecycleOwner
        ) { resource ->
            when (resource?.status) {
                Status.LOADING -> showProgressDialog(true)
                Status.SUCCESS -> {
                    showProgressDialog(false)
                    // SUCCESS with null data hides the progress but stays on this screen.
                    resource.data?.let {
                        DASHBOARD_RELOAD_ALL = true
                        val intent = Intent(activity, AuthorizedActivity::class.java).apply {
                            putExtra(
                                "NAVIGATE_TO_FRAGMENT",
                                Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
                            )
                            putExtras(
                                ResultStatusFragment.successBundle()
                            )
                        }
                        startActivity(intent)
                        // Finishing the activity removes this review screen from the back stack
                        // behind the result screen.
                        activity?.finish()
                    }
                }
                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(resource.message)
                }
                // RESET leaves the progress dialog in its current state.
                Status.RESET -> {
                    // do nothing
                }
                Status.SESSION_EXPIRED -> {
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }
                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }
                else -> {
                    // Covers every other status and a null resource. A server errorMessage opens
                    // the failure result screen, while missing data or a missing message shows the
                    // maintenance dialog.
                    showProgressDialog(false)
                    resource?.data?.let { data ->
                        data.errorMessage?.let { errorMessage ->
                            val intent = Intent(
                                activity,
                                AuthorizedActivity::class.java
                            ).apply {
                                putExtra(
                                    "NAVIGATE_TO_FRAGMENT",
                                    Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
                                )
                                putExtras(
                                    ResultStatusFragment.failureBundle(
                                        message = errorMessage
                                    )
                                )
                            }
                            startActivity(intent)
                            activity?.finish()
                        } ?: showMaintenanceErrorDialog()
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    private fun setUpLayout() {
        // Uses Double.toString, so an amount of 5 is shown as "5.0".
        binding.tvRedemptionAmountValue.text = amountToRedeem.toString()
        binding.tvPointsRedeemValue.text = pointsToRedeem
        // Without a status response, these two views keep their layout defaults.
        loyaltyStatusResponse?.let {
            binding.tvPoints.text = getString(
                R.string.loyalty_points,
                it.totalRedeemablePoints
            )
            binding.tvAmountBd.text = getString(R.string.text_with_bd, it.convertedAmount.toString())
        }

        setupSlider()
    }

    private fun setUpToolbar() {
        activity?.let { activity ->
            if (!isAdded) {
                return@let
            }
            setActionBarVisibility(false)
            binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
            binding.htabToolbar.setNavigationOnClickListener {
                activity.onBackPressed()
            }
            binding.htabToolbar.title = getString(R.string.points_to_cash)
            binding.htabCollapseToolbar.title = getString(R.string.points_to_cash)
            // In an RTL locale with a title that isn't Arabic, the expanded title is placed at the
            // bottom end.
            if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(binding.htabCollapseToolbar.title.toString())) {
                binding.htabCollapseToolbar.expandedTitleGravity = Gravity.END or Gravity.BOTTOM
            }
            val typeface = ResourcesCompat.getFont(activity, R.font.stc_font_family)
            val expandedTypeFace = Typeface.create(typeface, Typeface.BOLD)
            binding.htabCollapseToolbar.setCollapsedTitleTypeface(typeface)
            binding.htabCollapseToolbar.setExpandedTitleTypeface(expandedTypeFace)
        }
    }

    private fun setupSlider() {
        binding.btnSlideToPay.renderer = ScaleRenderer()/*or use custom renderer*/
        binding.btnSlideToPay.slider = HorizontalSlider(Direction.BOTH)/*or use custom slider*/
        binding.btnSlideToPay.childId = R.id.slide_child
        binding.btnSlideToPay.threshold = 0.85f

        binding.btnSlideToPay.addSlideChangeListener(object : ISlideChangeListener {

            override fun onSlideFinished(layout: SlideLayout, fullySlided: Boolean) {
                // Only a completed slide redeems; releasing the slider early does nothing.
                if (fullySlided) {
                    callRedeemPointsApi()
                }
            }

            override fun onSlideStart(layout: SlideLayout) {
                // do nothing
            }

            override fun onSlideChanged(layout: SlideLayout, percent: Float) {
                // The label fades as the slider moves: at percent 0.4, alpha is 0.6.
                binding.txtText.alpha = 1 - percent
            }
        })
    }
}
