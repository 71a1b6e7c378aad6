/*
 * Lets a user turn loyalty points into a cash amount. It reads a loyalty status from the fragment
 * arguments, shows the points and their cash value, and offers three fixed amounts in a grid. It
 * then hands the chosen amount and its point cost to a review screen. The amount lives in the view
 * model's redeemAmount, which is written by the data-bound layout, the denomination adapter
 * callback and the redeem-all button. onViewCreated must load the arguments before any step that
 * reads loyaltyStatusResponse.
 */
package com.sollalix.loyaltyrewards.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.sollalix.adapter.AmountDenominationAdapter
import com.sollalix.loyaltyrewards.viewmodel.RedeemLoyaltyViewModel
import com.sollalix.rest.dto.Denomination
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentRedeemLoyaltyBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.ConvertUtils
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import javax.inject.Inject
import kotlin.math.floor
import androidx.lifecycle.ViewModelProvider

class RedeemLoyaltyFragment : AbstractFragment(), AmountDenominationAdapter.DenominationItemClick, View.OnClickListener {
    /**
     * Indexed by the adapter's selected position, so it must be the same list given to the
     * adapter, or lookups in the observer and the callback return the wrong amount.
     */
    private var denominationList = ArrayList<Denomination>()
    private var amountDenominationAdapter: AmountDenominationAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding by autoCleared<FragmentRedeemLoyaltyBinding>()

    /**
     * The factory lambda runs only on first access of the view model, so viewModelFactory must be
     * injected before onCreateView reads redeemLoyaltyViewModel.
     */
    private val redeemLoyaltyViewModel by viewModels<RedeemLoyaltyViewModel>(
        factoryProducer = { viewModelFactory },
    )

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_redeem_loyalty
    }

    override fun getTitleResource(): Int {
        return R.string.points_to_cash
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate<FragmentRedeemLoyaltyBinding>(
            inflater,
            getFragmentLayoutId(),
            container,
            false,
        )
        binding.viewModel = redeemLoyaltyViewModel
        // Binding to the view lifecycle lets LiveData-backed fields update the layout only while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        // Must run before setLayout, setMinimumAmount and the continue click. Otherwise
        // loyaltyStatusResponse stays null, setLayout leaves the texts unset and minAmount falls
        // back to 0.0.
        getBundleData()
        setLayout()
        setMinimumAmount()
        setAmountDenominations()
        setOnClickListeners()
        observeAmountField()
    }

    private fun getBundleData() {
        if (arguments != null) {
            redeemLoyaltyViewModel.loyaltyStatusResponse =
                arguments?.getParcelable("loyalty_satus_response_bundle_key")
        }
    }

    /**
     * Floors the entered amount divided by the conversion factor, e.g. amount 5 with factor 0.25
     * gives 20, and 0.7 with 0.25 gives 2.8, floored to 2. It returns "0" when the factor is
     * missing or not positive, and a missing amount counts as 0.0.
     */
    private fun getConvertedPoints(): String {
        val redemptionConversionFactor =
            redeemLoyaltyViewModel.loyaltyStatusResponse?.redemptionConversionFactor?.toDouble()
        var convertedPoints = "0"
        if (redemptionConversionFactor != null) {
            if (redemptionConversionFactor > 0) {
                val redeemAmount =
                    redeemLoyaltyViewModel.redeemAmount.value?.toDouble()
                convertedPoints =
                    floor((redeemAmount ?: 0.0) / redemptionConversionFactor).toInt()
                        .toString()
            }
        }

        return convertedPoints
    }

    private fun observeAmountField() {
        // Clear the selected denomination once the entered amount no longer matches it
        redeemLoyaltyViewModel.redeemAmount.observe(viewLifecycleOwner) { amount ->
            amountDenominationAdapter?.let { adapter ->
                val currentDenomination = adapter.selectedDenomination
                // -1 means no denomination is selected. The match is an exact string comparison.
                // For example, selecting "3" and then typing "30" clears the selection.
                if (currentDenomination != -1
                    && denominationList[currentDenomination].amount != amount
                ) {
                    adapter.reset()
                }
            }
        }
    }

    /**
     * Three fixed amounts (2, 3 and 5) in a three-column grid, so they fill one row. The guard
     * skips setup when the fragment has no activity or is detached.
     */
    private fun setAmountDenominations() {
        activity?.let {
            if (isAdded) {
                denominationList = ArrayList()
                val denomination1 = Denomination().apply {
                    amount = "2"
                }
                val denomination2 = Denomination().apply {
                    amount = "3"
                }
                val denomination3 = Denomination().apply {
                    amount = "5"
                }
                denominationList.add(denomination1)
                denominationList.add(denomination2)
                denominationList.add(denomination3)
                val gridLayoutManager = GridLayoutManager(activity, 3)
                binding.rvAmountDenominations.apply {
                    layoutManager = gridLayoutManager
                    amountDenominationAdapter =
                        AmountDenominationAdapter(denominationList, it, false, false)
                    amountDenominationAdapter?.setDenominationCallback(this@RedeemLoyaltyFragment)
                    binding.rvAmountDenominations.adapter = amountDenominationAdapter
                }
            }
        }
    }

    private fun setLayout() {
        redeemLoyaltyViewModel.loyaltyStatusResponse?.let { response ->
            binding.tvPoints.text = getString(
                R.string.loyalty_points,
                response.totalRedeemablePoints,
            )
            binding.tvAmountBd.text = getString(
                R.string.text_with_bd,
                response.convertedAmount.toString(),
            )
        }
    }

    private fun setMinimumAmount() {
        // The threshold becomes the minimum redeemable amount, or 0.0 when the response or its
        // threshold is absent.
        redeemLoyaltyViewModel.minAmount =
            redeemLoyaltyViewModel.loyaltyStatusResponse?.redemptionThreshold?.toDouble() ?: 0.0
    }

    private fun setOnClickListeners() {
        binding.btnRedeemAllPoints.setOnClickListener(this@RedeemLoyaltyFragment)
        binding.btnContinue.setOnClickListener(this@RedeemLoyaltyFragment)
    }

    private fun setUpToolbar() {
        activity?.let {
            if (isAdded) {
                setActionBarVisibility(false)
                binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
                binding.htabToolbar.setNavigationOnClickListener { _ ->
                    it.onBackPressed()
                }

                binding.htabCollapseToolbar.title = getString(getTitleResource())
                // In a right-to-left locale, a title that does not look Arabic is pinned to the
                // bottom-end corner when the toolbar is expanded.
                if (LocaleHelper.isRTL() &&
                    !ViewUtils.isProbablyArabic(binding.htabCollapseToolbar.title.toString())
                ) {
                    binding.htabCollapseToolbar.expandedTitleGravity = Gravity.BOTTOM or Gravity.END
                }

                // set the title font
                val myTypeface =
                    ResourcesCompat.getFont(it, R.font.stc_font_family)
                // The expanded title uses a bold version of the custom font and the collapsed
                // title the regular one. If the font lookup returns null, Typeface.create falls
                // back to the default family.
                val myBoldTypeface = Typeface.create(myTypeface, Typeface.BOLD)
                binding.htabCollapseToolbar.setCollapsedTitleTypeface(myTypeface)
                binding.htabCollapseToolbar.setExpandedTitleTypeface(myBoldTypeface)
            }
        }
    }

    override fun setAmountFromDenominations(pos: Int, showLargeAmount: Boolean) {
        // A negative position means the adapter deselected its item, so the amount is cleared to
        // an empty string.
        if (pos >= 0) {
            redeemLoyaltyViewModel.redeemAmount.value = denominationList[pos].amount
        } else {
            redeemLoyaltyViewModel.redeemAmount.value = ""
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_redeem_all_points -> {
                // Fills the amount with the full cash value of the redeemable points, passed
                // through removeTrailingZeros.
                redeemLoyaltyViewModel.redeemAmount.value =
                    ConvertUtils.removeTrailingZeros(
                        redeemLoyaltyViewModel.loyaltyStatusResponse?.convertedAmount.toString(),
                    )
            }

            R.id.btn_continue -> {
                // The amount and the converted point count are added to this fragment's own
                // arguments bundle, which still holds the loyalty status response. That whole
                // bundle is then passed to the review screen.
                redeemLoyaltyViewModel.redeemAmount.value?.let {
                    arguments?.putDouble(
                        "amount-bundle-key",
                        it.toDouble(),
                    )
                }
                arguments?.putString("loyalty-points-bundle-key", getConvertedPoints())
                replaceFragment(ReviewRedeemLoyaltyFragment::class.java, arguments, true)
            }
        }
    }

    companion object {
        const val LOYALTY_REDEEM_BUNDLE_KEY = "loyalty-redeem"
    }
}
