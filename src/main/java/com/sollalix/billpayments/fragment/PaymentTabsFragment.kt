/*
 * Builds a bill-payment screen for one service: the service id comes from the arguments, is
 * resolved into the view model, and then drives the collapsing toolbar, the service icon and a
 * ViewPager of tabs. The order in onViewCreated matters, because the view models must exist before
 * getBundleData stores the service, and the toolbar, icon and tab setup all read that service
 * afterwards. The pay tab always comes first, while the favorites and history tabs are added only
 * when the view model allows them. Tab titles are picked by the type of fragment at each position.
 * The fragment is also the listener for its child fragments: it forwards favorite updates, jumps
 * back to the pay tab when a favorite is clicked, and shows the error dialogs.
 */
package com.sollalix.billpayments.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sollalix.bahrainbus.ui.fragment.BalanceFormatter
import com.sollalix.billpayments.FavoriteViewModel
import com.sollalix.billpayments.PaymentRootFragmentInterface
import com.sollalix.billpayments.PaymentTabsFragmentViewModel
import com.sollalix.dashboard.top.CustomViewPagerAdapter
import com.sollalix.rest.dto.request.AddFavoriteRequestJSONBody
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentUpdatedPaymentBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.payment.PaymentHistoryFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.findServiceById
import com.sollalix.util.findServiceByIdentifier

import javax.inject.Inject

class PaymentTabsFragment : AbstractFragment(),
    FavoriteListFragmentInterface, PaymentRootFragmentInterface {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set in onCreateView, and every later use is null-safe, so calls made without a view do
     * nothing.
     */
    private var binding: FragmentUpdatedPaymentBinding? = null
    private var paymentTabsFragmentViewModel: PaymentTabsFragmentViewModel? = null
    private var favoriteViewModel: FavoriteViewModel? = null
    /**
     * These child references let the listener callbacks reach the pages. favoriteFragment and
     * historyFragment stay null when their tab is not shown.
     */
    var favoriteFragment: FavoritesListFragment? = null
    var paymentRootFragment: PaymentRootFragment? = null
    var historyFragment: PaymentHistoryFragment? = null
    private var viewPagerAdapter: CustomViewPagerAdapter? = null

    override fun getFragmentLayoutId(): Int = R.layout.fragment_updated_payment

    override fun getTitleResource(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            getFragmentLayoutId(),
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paymentTabsFragmentViewModel =
            ViewModelProvider(this, viewModelFactory)[PaymentTabsFragmentViewModel::class.java]
        favoriteViewModel =
            ViewModelProvider(this, viewModelFactory)[FavoriteViewModel::class.java]
        // This must run before the setUp calls, since each of them reads the service it stores.
        getBundleData()
        setUpToolbar()
        setUpServiceIcon()
        setUpBalance()
        setUpTabs()
    }

    private fun getBundleData() {
        // A missing key gives "" and missing arguments give null, and in both cases no lookup
        // happens.
        val idData = arguments?.getString("services", "")
        if (!idData.isNullOrEmpty()) {
            // The value is first matched as an id and, failing that, as an identifier. If both
            // lookups return null, the service stays null, and the toolbar title is then null
            // while the icon is left unchanged.
            paymentTabsFragmentViewModel?.service?.value = findServiceById(idData)
            if (paymentTabsFragmentViewModel?.service?.value == null) {
                paymentTabsFragmentViewModel?.service?.value = findServiceByIdentifier(idData)
            }
        }
    }

    private fun setUpBalance() {
        binding?.tvBalance?.let {
            // Always shows a balance of 0.0 with the "balance" label, whatever the service.
            BalanceFormatter.formatBalance(
                0.0,
                "balance",
                it
            )
        }
    }

    private fun setUpServiceIcon() {
        paymentTabsFragmentViewModel?.service?.value?.let {
            var requestImage = R.drawable.request_money_service_icon

            // Only an add-money service gets a different icon. Every other branch, including the
            // fallback, uses the request-money icon, so the initial value above is always
            // overwritten.
            requestImage = when {
                it.isAddMoneyService() -> R.drawable.add_money_service_icon
                it.isRequestMoneyService() -> R.drawable.request_money_service_icon
                it.isSollaLixPhoneNumberService() -> R.drawable.request_money_service_icon
                else -> R.drawable.request_money_service_icon
            }
            binding?.fabServiceIcon?.setImageResource(requestImage)
        }
    }

    private fun setUpTabs() {
        // Child fragments and the adapter need an attached host, so setup is skipped when the
        // fragment is detached.
        if (!isAdded) return
        binding?.vpContainer?.apply {
            // With clipping off, neighbouring pages can draw into the pager's padding.
            clipToPadding = false
            clipChildren = false

            // Keep up to three pages on each side of the current one in memory.
            offscreenPageLimit = 3

            // The view model outlives the view, so the list is cleared first to keep a recreated
            // view from stacking duplicate tabs.
            paymentTabsFragmentViewModel?.clearTabs()

            // This writes into the same arguments bundle that is handed to the pay fragment:
            // "viva-postpaid" gives fragmentType 1 and anything else gives 0. When arguments is
            // null, nothing is written and getInstance receives null.
            arguments?.let {
                it.putInt(
                    "fragmentType",
                    if (paymentTabsFragmentViewModel?.service?.value?.identifier == "viva-postpaid") {
                        1
                    } else {
                        0
                    }
                )
            }
            // The pay fragment is added first, so it is always page 0, which onItemClick relies
            // on.
            paymentRootFragment = PaymentRootFragment.getInstance(arguments, this@PaymentTabsFragment)
            paymentRootFragment?.let {
                paymentTabsFragmentViewModel?.addFragment(it)
            }

            if (paymentTabsFragmentViewModel?.showFavoriteTab() == true) {
                favoriteFragment =
                    FavoritesListFragment.getInstance(paymentTabsFragmentViewModel?.service?.value?.id)
                favoriteFragment?.listener = this@PaymentTabsFragment
                favoriteFragment?.let {
                    paymentTabsFragmentViewModel?.addFragment(it)
                }
            }

            if (paymentTabsFragmentViewModel?.showHistoryTab() == true) {
                historyFragment = PaymentHistoryFragment.getInstance(
                    paymentTabsFragmentViewModel?.service?.value?.id
                )
                historyFragment?.let {
                    paymentTabsFragmentViewModel?.addFragment(it)
                }
            }

            // If fragmentsList is null, the adapter is null and the pager shows no pages.
            viewPagerAdapter = paymentTabsFragmentViewModel?.fragmentsList?.let {
                CustomViewPagerAdapter(
                    this@PaymentTabsFragment,
                    it
                )
            }

            adapter = viewPagerAdapter
            // The mediator is built only when the tab layout exists, and the null-safe attach
            // skips it otherwise.
            binding?.tabLayoutContainer?.let {
                TabLayoutMediator(it, this) { tab, position ->
                    configureTabTitle(
                        this@PaymentTabsFragment,
                        tab,
                        position
                    )
                }
            }.run {
                this?.attach()
            }
        }

        // With only one page, the tab strip is hidden and the pager alone is shown.
        if (paymentTabsFragmentViewModel?.isSingleTabCount() == true) {
            binding?.tabLayoutContainer?.visibility = View.GONE
        }
    }

    private fun setUpToolbar() {
        // The activity is captured in a local so the back-press lambda uses the same non-null
        // instance.
        val activityNullable = activity
        if (!isAdded || activityNullable == null) return

        setActionBarVisibility(false)
        binding?.htabToolbar?.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
        binding?.htabToolbar?.setNavigationOnClickListener {
            activityNullable.onBackPressed()
        }
        binding?.htabCollapseToolbar?.title =
            paymentTabsFragmentViewModel?.service?.value?.name
        // In an RTL locale, a service name that is not Arabic gets its expanded title aligned
        // bottom-end.
        if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(paymentTabsFragmentViewModel?.service?.value?.name)) {
            binding?.htabCollapseToolbar?.expandedTitleGravity = Gravity.BOTTOM or Gravity.END
        }
        val robotoLight = ResourcesCompat.getFont(
            activityNullable,
            R.font.stc_font_family
        )
        // The expanded title uses a bold variant of the font, and the collapsed title uses the
        // plain font.
        val counterTypeface = Typeface.create(robotoLight, Typeface.BOLD)
        binding?.htabCollapseToolbar?.setCollapsedTitleTypeface(robotoLight)
        binding?.htabCollapseToolbar?.setExpandedTitleTypeface(counterTypeface)
    }

    override fun onAddFavorite(addToFav: List<AddFavoriteRequestJSONBody>?) {
        // Does nothing when the favorites tab was not created.
        favoriteFragment?.updateList(addToFav)
    }

    override fun onItemClick(history: AddFavoriteRequestJSONBody?) {
        // Opens the payment form with the first service of the clicked favorite, then switches the
        // pager to index 0, which is always the pay tab.
        paymentRootFragment?.openPaymentFragment(history?.getServiceList()?.get(0))
        binding?.vpContainer?.currentItem = 0
    }

    override fun showErrorMessage(message: String) {
        showErrorMessageDialog(message)
    }

    override fun showInternetError(message: String?) {
        showInternetDialog(message)
    }

    override fun showMaintenanceError() {
        showMaintenanceErrorDialog()
    }

    override fun showSessionExpired() {
        showSessionExpiredErrorDialog()
    }

    companion object {
        /**
         * position indexes the same fragmentsList the adapter was built from, so each title
         * matches its page. Any fragment that is neither pay nor favorites gets the history title.
         */
        private fun configureTabTitle(
            fragment: PaymentTabsFragment,
            tab: TabLayout.Tab,
            position: Int
        ) {
            val fragmentList = fragment.paymentTabsFragmentViewModel?.fragmentsList
            val currentFragment = fragmentList?.get(position)
            // set tab name acc to their fragment
            when (currentFragment) {
                is PaymentRootFragment ->
                    tab.text = fragment.getString(R.string.pay)
                is FavoritesListFragment ->
                    tab.text = fragment.getString(R.string.favorites)
                else -> tab.text = fragment.getString(R.string.history)
            }
        }
    }
}
