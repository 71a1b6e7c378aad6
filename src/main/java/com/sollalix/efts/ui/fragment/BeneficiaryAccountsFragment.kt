/*
 * Shows one beneficiary's accounts in two tabs, bank accounts and STC Pay, each backed by a child
 * fragment in a ViewPager2 that receives the same argument bundle. onViewCreated fixes the order:
 * arguments are read, the activity-scoped view model is obtained, the pager and tab mediator are
 * built, and only then are the count observers attached, since they need both the view model and
 * the tabs. Count updates from the view model rewrite the tab labels. Tab selection changes the
 * add button's text and the account type that the button passes to the add-account screen.
 */
package com.sollalix.efts.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sollalix.dashboard.top.CustomViewPagerAdapter
import com.sollalix.efts.rest.dto.response.BeneficiaryChannel
import com.sollalix.efts.viewmodel.BeneficiaryAccountsViewModel
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentBeneficiaryAccountsBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import java.util.ArrayList
import javax.inject.Inject

class BeneficiaryAccountsFragment :
    AbstractFragment(),
    View.OnClickListener,
    TabLayout.OnTabSelectedListener {
    private var binding by autoCleared<FragmentBeneficiaryAccountsBinding>()

    private var beneficiaryName: String? = null
    private var beneficiaryId: String? = null
    /**
     * Defaults to the bank tab, so the add button sends account type "1" before any tab event; a
     * null tab position also maps to "1".
     */
    private var selectedTab: Int? = BANK_ACCOUNTS

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var beneficiaryViewModel: BeneficiaryAccountsViewModel

    /**
     * Looks up the tab by position and fills the count into that tab's label resource after
     * passing it through ViewUtils. A position with no tab gives null, so nothing changes, and
     * positions other than the two constants are ignored.
     */
    private fun changeTabText(
        tabPosition: Int,
        countHeading: Int
    ) {
        val tabLayout = binding.tabsBeneficiary
        val tab = tabLayout.getTabAt(tabPosition)
        when (tabPosition) {
            BANK_ACCOUNTS -> {
                tab?.text = String.format(getString(R.string.bank_accounts_with_count), ViewUtils.formatArabicNumberToEnglishNumber(countHeading))
            }
            STC_PAY -> {
                tab?.text = String.format(getString(R.string.stc_pay_with_count), ViewUtils.formatArabicNumberToEnglishNumber(countHeading))
            }
        }
    }

    override fun getFragmentLayoutId() = R.layout.fragment_beneficiary_accounts

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        return binding.root
    }

    override fun getTitleResource() = R.string.manage_beneficiaries

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        getBundleData()
        setActionBarTitle(beneficiaryName)
        // Must run before the observer setups below, which read the lateinit view model and would
        // throw if it were never assigned.
        initViewModel()
        setupViewPager()
        // Has to follow setupViewPager, because TabLayoutMediator.attach requires the pager's
        // adapter to be set already.
        setUpTabs()
        setListeners()
        setStcBeneficiariesCountObservers()
        setIBANBeneficiariesCountObservers()
    }

    private fun setListeners() {
        binding.btnAddBeneficiary.setOnClickListener(this)
        binding.tabsBeneficiary.addOnTabSelectedListener(this)
    }

    private fun setUpTabs() {
        TabLayoutMediator(
            binding.tabsBeneficiary,
            binding.viewpagerBeneficiary
        ) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                BANK_ACCOUNTS -> {
                    tab.text = getString(R.string.bank_accounts)
                }
                STC_PAY -> {
                    tab.text = getString(R.string.stc_pay)
                }
            }
        }.attach()
    }

    private fun getBundleData() {
        arguments?.let {
            beneficiaryName =
                it.getString("beneficiary-name-bundle-key")

            beneficiaryId =
                it.getString("beneficiary-id-bundle-key")
        }
    }

    private fun setupViewPager() {
        if (isAdded) {
            val fragments: MutableList<Fragment> = ArrayList()
            // One bundle is shared by both child fragments and carries the parent's fragment_key
            // and beneficiary id, but not the beneficiary name.
            val bundle = Bundle()
            bundle.putString(
                "fragment_key",
                arguments?.getString("fragment_key")
            )
            bundle.putString(
                "beneficiary-id-bundle-key",
                arguments?.getString("beneficiary-id-bundle-key")
            )

            val bankFragment: Fragment = BankAccountsBeneficiaryFragment()
            val stcFragment: Fragment = StcPayBeneficiaryFragment()

            bankFragment.arguments = bundle
            stcFragment.arguments = bundle

            // Insertion order must match the position constants: index 0 is bank accounts and
            // index 1 is STC Pay.
            fragments.add(bankFragment)
            fragments.add(stcFragment)

            val adapter = CustomViewPagerAdapter(
                this, fragments
            )
            // 0 + 1 gives a limit of 1, so with two pages the neighbouring page stays created
            // alongside the visible one.
            binding.viewpagerBeneficiary.offscreenPageLimit = BANK_ACCOUNTS + STC_PAY
            binding.viewpagerBeneficiary.adapter = adapter
        }
    }

    private fun initViewModel() {
        val activity: FragmentActivity? = activity
        if (activity != null && isAdded) {
            // Scoped to the activity, so any fragment that requests this view model from the same
            // activity gets the same instance.
            beneficiaryViewModel =
                ViewModelProvider(activity, viewModelFactory)[BeneficiaryAccountsViewModel::class.java]
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_add_beneficiary -> {
                // Only the name, and the short name taken from the arguments, are filled in. The
                // other string fields are empty and the trailing number is 0.
                val beneficiary =
                    BeneficiaryChannel(
                        "",
                        beneficiaryName,
                        arguments?.getString("beneficiary-short-name-bundle-key"),
                        "",
                        "",
                        "",
                        "",
                        0
                    )

                val bundle = Bundle()
                bundle.putParcelable("beneficiary-bundle-key", beneficiary)
                bundle.putString("beneficiary-id-bundle-key", beneficiaryId)
                // For example, after the STC Pay tab is selected this puts "2"; otherwise it puts
                // "1".
                bundle.putString("account-type-bundle-key", getBeneficiaryAccountType())

                replaceFragment(AddBeneficiaryAccountFragment::class.java, bundle, true)
            }
        }
    }

    private fun getBeneficiaryAccountType(): String? {
        return if (selectedTab == STC_PAY) "2" else "1"
    }

    /**
     * Keeps the button text and selectedTab in step with the visible tab; selectedTab is read
     * later by getBeneficiaryAccountType.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.position) {
            STC_PAY -> {
                binding.btnAddBeneficiary.text = getString(R.string.add_a_new_stc_account)
            }
            BANK_ACCOUNTS -> {
                binding.btnAddBeneficiary.text = getString(R.string.add_a_new_bank_account)
            }
        }
        selectedTab = tab?.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    private fun setStcBeneficiariesCountObservers() {
        beneficiaryViewModel.p2pAccounts.observe(viewLifecycleOwner) { integer ->
            integer?.let {
                changeTabText(
                    STC_PAY,
                    it
                )
            }
        }
    }

    private fun setIBANBeneficiariesCountObservers() {
        // Mirrors the STC observer, writing IBAN account counts into the bank tab's label.
        beneficiaryViewModel.ibanAccounts.observe(viewLifecycleOwner) { integer ->
            integer?.let {
                changeTabText(
                    BANK_ACCOUNTS,
                    it
                )
            }
        }
    }

    companion object {
        /**
         * These values serve both as tab positions and as adapter indices.
         */
        const val BANK_ACCOUNTS = 0
        const val STC_PAY = 1
    }
}
