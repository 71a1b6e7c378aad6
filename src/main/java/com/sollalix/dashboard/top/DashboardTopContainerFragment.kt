/*
 * Shows the dashboard's top area as a ViewPager2 of tab fragments: an account tab and a card tab
 * are always present, and a rewards tab and a special-offer tab are appended when the view model's
 * loyalty and offer responses arrive. Two TabLayoutMediators bind the same pager to a dot
 * indicator and to a titled tab strip, and both read fragmentsList, which every change to the
 * adapter follows. The host sets the registration state through isRegistrationCompleteCallback,
 * and the view model's LiveData observer passes it to the first two tabs. When only those two tabs
 * exist, that observer also starts the loyalty and offer requests. Each tab callback is passed
 * straight up to listener, while refresh and reloadAll let the host fetch data again.
 */
package com.sollalix.dashboard.top

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.MarginPageTransformer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sollalix.SadadSettings
import com.sollalix.cards.debitcards.rest.dto.response.UserCardsResponse
import com.sollalix.dashboard.top.fragments.tab1.Tab1AccountFragment
import com.sollalix.dashboard.top.fragments.tab1.Tab1AccountFragmentInterface
import com.sollalix.dashboard.top.fragments.tab2.Tab2CardFragment
import com.sollalix.dashboard.top.fragments.tab2.Tab2CardFragmentInterface
import com.sollalix.dashboard.top.fragments.tab3.Tab3RewardFragment
import com.sollalix.dashboard.top.fragments.tab3.Tab3RewardFragmentInterface
import com.sollalix.dashboard.top.fragments.tab4.Tab4SpecialOfferFragment
import com.sollalix.dashboard.top.fragments.tab4.Tab4SpecialOfferFragmentInterface
import com.sollalix.di.Injectable
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.response.LoyaltyStatusResponse
import com.sollalix.rest.dto.response.SasOffersResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentDashboardTopContainerBinding
import com.sollalix.util.autoCleared
import com.sollalix.util.ConvertUtils
import javax.inject.Inject

/**
 * Implements the four tab interfaces so each tab fragment can take this container as its listener.
 */
class DashboardTopContainerFragment :
    Fragment(),
    Injectable, Tab1AccountFragmentInterface, Tab2CardFragmentInterface, Tab3RewardFragmentInterface,
    Tab4SpecialOfferFragmentInterface {
    /**
     * Receives every forwarded tab callback; while it is null the calls made through it do
     * nothing.
     */
    var listener: DashboardTopContainerFragmentInterface? = null
    /**
     * Created in onViewCreated; before that, every call made through it with ?. is skipped.
     */
    private var dashboardTopContainerViewModel: DashboardTopContainerViewModel? = null

    /**
     * Several methods check isInitialized on this first, so they do nothing if they run before
     * injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned only inside setUpTabLayoutAndViewPager when the fragment is attached; the result
     * observers and reloadAll call it without a check, so they depend on that setup having run.
     */
    private lateinit var viewPagerAdapter: CustomViewPagerAdapter
    private var binding: FragmentDashboardTopContainerBinding by autoCleared()
    /**
     * Tab order the adapter and titles rely on: index 0 is always Tab1AccountFragment and index 1
     * is Tab2CardFragment. Indexes 2 and 3 hold Tab3RewardFragment or Tab4SpecialOfferFragment in
     * the order their responses arrived.
     */
    private val fragmentsList = mutableListOf<Fragment>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment returns the root and the framework
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_top_container, container, false)
        // Ties data binding to the view's lifecycle rather than the fragment's, so bound observers
        // stop with the view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager must be set up before the observers are attached, because LiveData hands a
        // stored value to a new observer and the result observers then add tabs and notify
        // viewPagerAdapter.
        dashboardTopContainerViewModel = ViewModelProvider(this, viewModelFactory)[DashboardTopContainerViewModel::class.java]
        setUpTabLayoutAndViewPager()
        setLoyaltyStatusObserver()
        setSpecialOffersSasObserver()
        setIsRegistrationCompleteObserver()
    }

    private fun fetchLoyaltyStatus() {
        // Needs a session and injection; the request's result comes back through the
        // loyaltyStatusResponse observer, not from this call.
        if (SadadSettings.sessionId != null && ::viewModelFactory.isInitialized) {
            dashboardTopContainerViewModel?.setLoyaltyStatusJSONBody(BaseRequest())
        }
    }

    private fun fetchSasOffers() {
        if (SadadSettings.sessionId != null && ::viewModelFactory.isInitialized) {
            dashboardTopContainerViewModel?.setSasSpecialOfferPayJSONBody(BaseRequest())
        }
    }

    /**
     * Sets a 5 px right margin on each dot and a 10 px right margin on each title, in raw pixels.
     * TabLayoutMediator rebuilds tab views when the adapter changes, which drops these margins, so
     * this runs again after each insert or reset.
     */
    private fun setDottedTabs() {
        for (i in 0 until binding.tabLayoutDots.tabCount) {
            // A TabLayout's first child is the strip that holds the tab views, so child i of it is
            // tab i.
            val linearLayout = binding.tabLayoutDots.getChildAt(0) as ViewGroup
            val tabView = linearLayout.getChildAt(i)
            val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, 5, 0)
            tabView.requestLayout()

            // Uses the same index i for the title strip because both TabLayouts are mediated by
            // the one pager and hold the same number of tabs.
            val linearLayoutTabTitles = binding.tabLayoutContainer.getChildAt(0) as ViewGroup
            val layoutParamsTab = linearLayoutTabTitles.getChildAt(i).layoutParams as ViewGroup.MarginLayoutParams
            layoutParamsTab.setMargins(0, 0, 10, 0)
            linearLayoutTabTitles.getChildAt(i).requestLayout()
        }
    }

    private fun setIsRegistrationCompleteObserver() {
        if (::viewModelFactory.isInitialized) {
            // The observer is bound to viewLifecycleOwner, so it is removed with the view and
            // attached again from onViewCreated for a new one.
            dashboardTopContainerViewModel?.isRegistrationComplete?.observe(
                viewLifecycleOwner,
                onRegistrationCompleteChanged(this@DashboardTopContainerFragment)
            )
        }
    }

    private fun setLoyaltyStatusObserver() {
        if (::viewModelFactory.isInitialized) {
            dashboardTopContainerViewModel?.loyaltyStatusResponse?.observe(
                viewLifecycleOwner,
                onLoyaltyStatusResult(this@DashboardTopContainerFragment)
            )
        }
    }

    private fun setSpecialOffersSasObserver() {
        if (::viewModelFactory.isInitialized) {
            dashboardTopContainerViewModel?.sasSpecialOfferResponse?.observe(
                viewLifecycleOwner,
                onSpecialOffersSasResult(this@DashboardTopContainerFragment)
            )
        }
    }

    /**
     * add fragments in view pager adapter to show in
     * top container in an order
     */
    private fun setUpTabLayoutAndViewPager() {
        // Fresh tab instances are made for every new view, each with this container as its
        // listener.
        val fragmentAccount = Tab1AccountFragment()
        fragmentAccount.listener = this

        val fragmentCard = Tab2CardFragment()
        fragmentCard.listener = this

        // The list outlives the view, so it starts empty for each new view.
        fragmentsList.clear()
        fragmentsList.add(fragmentAccount)
        fragmentsList.add(fragmentCard)

        // Skipped when detached, in which case the adapter stays unassigned.
        if (activity != null && isAdded) {
            binding.vpTopContainer.let { viewPager ->
                viewPager.clipToPadding = false
                viewPager.clipChildren = false
                // Keeps up to two pages on each side of the current one created, so all four
                // possible tabs can stay alive.
                viewPager.offscreenPageLimit = 2

                // Built from fragmentsList; every later add or remove on that list is followed by
                // a notify call on this adapter.
                viewPagerAdapter = CustomViewPagerAdapter(this, fragmentsList)
                viewPager.adapter = viewPagerAdapter

                // The dot strip's tabs are left blank by configureEmptyTab.
                TabLayoutMediator(binding.tabLayoutDots, viewPager) { tab, position ->
                    configureEmptyTab(tab, position)
                }.attach()

                // Titles are chosen by the fragment type at each position, not by the position
                // itself.
                TabLayoutMediator(binding.tabLayoutContainer, viewPager) { tab, position ->
                    configureTabTitle(this@DashboardTopContainerFragment, tab, position)
                }.attach()

                // Right padding only, 10 dp converted to pixels, which is the room for the peeking
                // page.
                binding.vpTopContainer.setPadding(
                    0,
                    0,
                    ConvertUtils.dpToPx(activity, 10), 0
                )

                val pageMarginPx = ConvertUtils.dpToPx(activity, 2)
                // Adds a 2 dp gap between adjacent pages as they scroll.
                val marginPageTransformer = MarginPageTransformer(pageMarginPx)
                binding.vpTopContainer.setPageTransformer(marginPageTransformer)

                // Runs after both attach calls so the tab views it adjusts already exist.
                setDottedTabs()
            }
        }
    }

    /**
     * This and the callbacks below forward unchanged to listener.
     */
    override fun onAddMoneyClick(service: Service?) {
        listener?.onAddMoneyClick(service)
    }

    override fun showSessionExpired() {
        listener?.showSessionExpired()
    }

    override fun showInternetError(message: String?) {
        listener?.showInternetError(message)
    }

    override fun showErrorMessage(message: String) {
        listener?.showErrorMessage(message)
    }

    override fun showMaintenanceError() {
        listener?.showMaintenanceError()
    }

    override fun onLoyaltyInfoButtonClick(isRewardTabClicked: Boolean, loyaltyInfo: LoyaltyStatusResponse?) {
        listener?.onLoyaltyInfoButtonClick(isRewardTabClicked, loyaltyInfo)
    }

    override fun onLoyaltyPointsShowListener(isRewardTabClicked: Boolean, loyaltyInfo: LoyaltyStatusResponse?) {
        listener?.onLoyaltyPointsShowListener(isRewardTabClicked, loyaltyInfo)
    }

    override fun onSasOfferClickListener(sasOffersResponse: SasOffersResponse?) {
        listener?.onSasOfferClickListener(sasOffersResponse)
    }

    override fun onVirtualCardApiCallback(it: UserCardsResponse) {
        listener?.onVirtualCardApiCallback(it)
    }

    override fun onVirtualCardClickIfAvailable(response: UserCardsResponse) {
        listener?.onVirtualCardClickIfAvailable(response)
    }

    override fun showCardDialogCallback(showDialog: Boolean) {
        listener?.showCardDialogCallback(showDialog)
    }

    /**
     * call balance api in Tab1AccountFragment(position 0)
     * call user cards api in Tab2CardFragment(position 1)
     * refresh the special offers or rewards tab when registration is complete
     */
    fun refresh() {
        // Balance and cards always refresh; the optional tabs refresh only after registration is
        // complete.
        refreshBalance()
        refreshCards()

        if (::viewModelFactory.isInitialized) {
            if ((dashboardTopContainerViewModel?.isRegistrationComplete?.value == true)) {
                if (fragmentsList.size == 3) {
                    // With three tabs, the third is whichever optional tab arrived first.
                    if (fragmentsList[2] is Tab4SpecialOfferFragment) {
                        (fragmentsList[2] as Tab4SpecialOfferFragment).fetchSasSpecialOffers()
                    } else if (fragmentsList[2] is Tab3RewardFragment) {
                        (fragmentsList[2] as Tab3RewardFragment).fetchLoyaltyStatus()
                    }
                } else if (fragmentsList.size == 4) {
                    // With four tabs, at most one optional tab is refreshed: a special-offer tab
                    // at index 2 or 3 is preferred. For example, with [account, card, rewards,
                    // offers], index 3 matches first and only the offers are fetched.
                    if (fragmentsList[2] is Tab4SpecialOfferFragment) {
                        (fragmentsList[2] as Tab4SpecialOfferFragment).fetchSasSpecialOffers()
                    } else if (fragmentsList[3] is Tab4SpecialOfferFragment) {
                        (fragmentsList[3] as Tab4SpecialOfferFragment).fetchSasSpecialOffers()
                    } else if (fragmentsList[2] is Tab3RewardFragment) {
                        (fragmentsList[2] as Tab3RewardFragment).fetchLoyaltyStatus()
                    } else if (fragmentsList[3] is Tab3RewardFragment) {
                        (fragmentsList[3] as Tab3RewardFragment).fetchLoyaltyStatus()
                    }
                }
            }
        }
    }

    /**
     * call balance api in Tab1AccountFragment(position 0)
     */
    fun refreshBalance() {
        // The casts rely on index 0 being the account tab; the list is empty until
        // setUpTabLayoutAndViewPager fills it.
        if (!fragmentsList.isNullOrEmpty()) {
            (fragmentsList[0] as Tab1AccountFragment).fetchBalance(isDisplayLoadingBar = true)
        }
    }

    /**
     * call user cards to refresh cards in Tab2CardFragment(position 1)
     */
    fun refreshCards() {
        // Index 1 is the card tab whenever the list is not empty.
        if (!fragmentsList.isNullOrEmpty()) {
            (fragmentsList[1] as Tab2CardFragment).fetchCards()
        }
    }

    /**
     * tabs at index 2 and 3 can be Tab4SpecialOfferFragment or Tab3RewardFragment;
     * they are removed and fetched again when registration is complete
     */
    fun reloadAll() {
        // Optional tabs are removed and then rebuilt from fresh responses rather than refreshed in
        // place.
        if (!fragmentsList.isNullOrEmpty()) {
            (fragmentsList[0] as Tab1AccountFragment).fetchBalance(isDisplayLoadingBar = true)
            (fragmentsList[1] as Tab2CardFragment).fetchCards()

            // Removing index 2 twice clears both optional tabs because the first removal shifts
            // index 3 down: [a, c, r, o] becomes [a, c, o], then [a, c].
            if (fragmentsList.size == 3) {
                fragmentsList.removeAt(2)
            } else if (fragmentsList.size == 4) {
                fragmentsList.removeAt(2)
                fragmentsList.removeAt(2)
            }

            // A full reset is used because one or two items were removed, and the dot margins are
            // applied again afterwards.
            viewPagerAdapter.notifyDataSetChanged()
            setDottedTabs()

            if (::viewModelFactory.isInitialized) {
                if ((dashboardTopContainerViewModel?.isRegistrationComplete?.value == true)) {
                    // The responses append tabs again in arrival order, so rewards and offers may
                    // swap places between reloads.
                    fetchLoyaltyStatus()
                    fetchSasOffers()
                }
            }
        }
    }

    /**
     * setup add money service
     */
    fun setUpTab1AddMoneyService(service: Service?) {
        // Passes the add-money service to the account tab only once the tabs exist.
        if (!fragmentsList.isNullOrEmpty()) {
            (fragmentsList[0] as Tab1AccountFragment).setUpAddMoneyService(service)
        }
    }

    /**
     * set isRegistrationComplete in viewModel
     */
    fun isRegistrationCompleteCallback(isRegistrationComplete: Boolean) {
        if (::viewModelFactory.isInitialized) {
            // Setting value notifies the onRegistrationCompleteChanged observer while the view is
            // at least started.
            dashboardTopContainerViewModel?.isRegistrationComplete?.value = isRegistrationComplete
        }
    }

    /**
     * The observers are built by factories that take the fragment as a parameter and reach its
     * private members through it.
     */
    companion object {
        private fun onRegistrationCompleteChanged(fragment: DashboardTopContainerFragment): Observer<Boolean> {
            return Observer<Boolean> { isRegistrationComplete ->
                if (!fragment.fragmentsList.isNullOrEmpty()) {
                    (fragment.fragmentsList[0] as Tab1AccountFragment).isRegistrationCompleteCallback(
                        isRegistrationComplete
                    )
                    (fragment.fragmentsList[1] as Tab2CardFragment).isRegistrationCompleteCallback(isRegistrationComplete)

                    // The size check stops repeated true values from requesting again: once a
                    // rewards tab is added the size is 3, and a later true does not fetch a second
                    // time.
                    if (isRegistrationComplete) {
                        if (fragment.fragmentsList.size == 2) {
                            fragment.fetchLoyaltyStatus()
                            fragment.fetchSasOffers()
                        }
                    }
                }
            }
        }

        private fun onLoyaltyStatusResult(fragment: DashboardTopContainerFragment): Observer<Resource<LoyaltyStatusResponse>> {
            return Observer<Resource<LoyaltyStatusResponse>> {
                when (it?.status) {
                    Status.SUCCESS -> {
                        it.data?.let { loyaltyStatusResponse ->
                            if (loyaltyStatusResponse.status != 1) {
                                val bundle = Bundle()
                                bundle.putParcelable("REWARD_LOYALTY_RESPONSE", loyaltyStatusResponse)
                                val tab3RewardFragment = Tab3RewardFragment.getInstance(bundle)
                                tab3RewardFragment.listener = fragment

                                fragment.fragmentsList.add(tab3RewardFragment)
                                // The position comes from the size after the add: size 3 inserts
                                // at 2, and any other size inserts at 3.
                                if (fragment.fragmentsList.size == 3) {
                                    fragment.viewPagerAdapter.notifyItemInserted(2)
                                } else {
                                    fragment.viewPagerAdapter.notifyItemInserted(3)
                                }
                                fragment.setDottedTabs()
                            }
                        }
                    }
                    // Session expiry goes to the host; every other status, including errors, is
                    // ignored here.
                    Status.SESSION_EXPIRED -> {
                        fragment.listener?.showSessionExpired()
                    }
                    else -> {}
                }
            }
        }

        private fun onSpecialOffersSasResult(fragment: DashboardTopContainerFragment): Observer<Resource<SasOffersResponse>?> {
            return Observer<Resource<SasOffersResponse>?> {
                when (it?.status) {
                    Status.SUCCESS -> {
                        it.data?.let { sasOffersResponse ->
                            if (sasOffersResponse.showCampaign == true) {
                                val bundle = Bundle()
                                bundle.putParcelable("SPECIAL_OFFER_RESPONSE", sasOffersResponse)
                                val tab4SpecialOfferFragment = Tab4SpecialOfferFragment.getInstance(bundle)
                                tab4SpecialOfferFragment.listener = fragment

                                fragment.fragmentsList.add(tab4SpecialOfferFragment)
                                // Uses the same position rule as the rewards tab, so whichever tab
                                // arrives second goes to index 3.
                                if (fragment.fragmentsList.size == 3) {
                                    fragment.viewPagerAdapter.notifyItemInserted(2)
                                } else {
                                    fragment.viewPagerAdapter.notifyItemInserted(3)
                                }
                                fragment.setDottedTabs()
                            }
                        }
                    }
                    Status.SESSION_EXPIRED -> {
                        fragment.listener?.showSessionExpired()
                    }
                    else -> {}
                }
            }
        }

        private fun configureTabTitle(fragment: DashboardTopContainerFragment, tab: TabLayout.Tab, position: Int) {
            // The else branch covers Tab4SpecialOfferFragment, the only other type placed in the
            // list.
            when (fragment.fragmentsList[position]) {
                is Tab1AccountFragment -> {
                    tab.text = fragment.getString(R.string.account)
                }
                is Tab2CardFragment -> {
                    tab.text = fragment.getString(R.string.card)
                    // Creates a badge on the card tab; no number or visibility is set on it here.
                    tab.orCreateBadge
                }
                is Tab3RewardFragment -> {
                    tab.text = fragment.getString(R.string.rewards)
                }
                else -> {
                    tab.text = fragment.getString(R.string.special_offers)
                }
            }
        }

        // The dot indicator tabs carry no text
        private fun configureEmptyTab(tab: TabLayout.Tab, position: Int) {
        }
    }
}
