/*
 * Shows the details of one prepaid card, plastic or virtual, chosen by the "card-type" argument,
 * or a transaction-selection screen when a dispute object arrives under "PROBLEM_OBJECT".
 * onCreateView reads both arguments, and onViewCreated then uses them to pick the title, bind the
 * card details and hide the card data in dispute mode. Balance refreshes go through
 * VirtualCardDetailsViewModel: the refresh icon posts a request body, and the observer registered
 * in onViewCreated maps each Resource status to the progress dialog, the balance text or an error
 * dialog. A two-tab pager for settled and on-hold transactions gets the same arguments.
 */
package com.sollalix.cards.prepaidcards.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sollalix.AppExecutors
import com.sollalix.cards.debitcards.rest.dto.response.CardBalance
import com.sollalix.cards.plasticcards.dialog.PlasticCardInfoDialog
import com.sollalix.cards.plasticcards.ui.PlasticCardSettingsFragment
import com.sollalix.cards.plasticcards.utils.PLASTIC_CARD
import com.sollalix.cards.plasticcards.utils.VIRTUAL_CARD
import com.sollalix.cards.plasticcards.utils.copyCardNumber
import com.sollalix.cards.prepaidcards.dto.PrepaidCardDispute
import com.sollalix.cards.prepaidcards.dto.PrepaidCardRequiredDataJSONBody
import com.sollalix.cards.virtualcards.adapter.VirtualCardViewPager2Adapter
import com.sollalix.cards.virtualcards.dialog.VirtualCardInfoDialog
import com.sollalix.cards.virtualcards.ui.VirtualCardSettingsFragment
import com.sollalix.cards.virtualcards.ui.VirtualCardTransactionActivity
import com.sollalix.cards.virtualcards.viewmodel.VirtualCardDetailsViewModel
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentPrepaidCardDetailsBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.autoCleared
import com.sollalix.util.cardImages
import com.sollalix.util.plasticCardApplicationStatusResponse
import com.sollalix.util.virtualCardApplicationStatusResponse
import com.sollalix.util.visible
import javax.inject.Inject
import kotlin.properties.Delegates

class PrepaidCardDetailsFragment : AbstractFragment(), View.OnClickListener {
    private var binding: FragmentPrepaidCardDetailsBinding by autoCleared()
    /**
     * Delegates.notNull throws IllegalStateException if this is read before it is assigned, so the
     * fragment must be created with arguments, or onViewCreated fails on its first read.
     */
    private var cardType: Int by Delegates.notNull()

    /**
     * When this is non-null the fragment is in dispute mode: the card data group is hidden and the
     * title becomes the transaction-selection string.
     */
    private var prepaidCardProblem: PrepaidCardDispute? = null

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Returns 0 because onViewCreated sets the title itself with setActionBarTitle, depending on
     * mode and card type.
     */
    override fun getTitleResource(): Int {
        return 0
    }

    /**
     * Created lazily from the injected factory, so injection must finish before the first access
     * in onViewCreated.
     */
    private val virtualCardDetailsViewModel: VirtualCardDetailsViewModel by viewModels { viewModelFactory }

    /**
     * A missing "card-type" key gives 0 from getInt, and a missing problem object leaves the
     * fragment in normal card mode.
     */
    private fun getBundleData() {
        arguments?.apply {
            prepaidCardProblem = getSerializable("PROBLEM_OBJECT") as PrepaidCardDispute?
            cardType = getInt("card-type")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            getFragmentLayoutId(),
            container,
            false
        )
        // Runs here so that cardType and prepaidCardProblem are set before onViewCreated reads
        // them.
        getBundleData()
        return binding.root
    }

    /**
     * Only posts the request body; the balance comes back through cardBalanceResponse and is
     * handled by onCardBalanceChanged.
     */
    private fun getVirtualCardBalance() {
        virtualCardDetailsViewModel.setVirtualCardBalanceJSONBody(PrepaidCardRequiredDataJSONBody(
            cardType = cardType
        ))
    }

    /**
     * Every listener is this fragment, so onClick dispatches on the view id.
     */
    private fun setListeners() {
        binding.clBalance.setOnClickListener(this)
        binding.btnVcCardSettings.setOnClickListener(this)
        binding.btnVcViewAllTransactions.setOnClickListener(this)
        binding.ivCardNumCopy.setOnClickListener(this)
        binding.ivCardImage.setOnClickListener(this)
        binding.ivRefreshAvailableBalanceIcon.setOnClickListener(this)
    }

    private fun setUpLayout() {
        binding.groupCardData.visible(prepaidCardProblem == null)
    }

    /**
     * The bundle copies the fragment's own arguments so that each tab page sees the same dispute
     * object and card type; the page count of 2 matches the two positions that configureTab
     * labels.
     */
    private fun setUpTransactionViewPager() {
        activity?.let { activity ->
            if (isAdded) {

                val bundle = Bundle()
                bundle.putSerializable("PROBLEM_OBJECT", prepaidCardProblem)
                bundle.putInt("card-type", cardType)
                val tabLayoutAdapter = VirtualCardViewPager2Adapter(
                    activity, 2,
                    bundle

                )
                binding.vpVcTransactions.adapter = tabLayoutAdapter
                TabLayoutMediator(
                    binding.tlVcTransactions,
                    binding.vpVcTransactions
                ) { tab, position ->
                    configureTab(
                        tab = tab,
                        position = position,
                    )
                }.attach()
            }
        }
    }

    /**
     * Any position other than 0 or 1 leaves the tab without text.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> tab.text = getString(R.string.settled_transactions)
            1 -> tab.text = getString(R.string.on_hold_transactions)
        }
    }

    private fun showPlasticCardInfoDialog() {
        activity?.let { _ ->
            if (isAdded) {
                // Any card type other than PLASTIC_CARD gets the virtual card dialog.
                if (cardType == PLASTIC_CARD) {
                    PlasticCardInfoDialog.newInstance()
                        .show(parentFragmentManager, "PlasticCardInfoDialog")
                } else {
                    VirtualCardInfoDialog.newInstance()
                        .show(parentFragmentManager, "VirtualCardInfoDialog")
                }
            }
        }
    }

    private fun virtualCardBalanceObserver() {
        // Observing with viewLifecycleOwner ties the observer to the view, and onViewCreated
        // registers it again each time the view is recreated.
        virtualCardDetailsViewModel.cardBalanceResponse.observe(
            viewLifecycleOwner
        ) { response ->
            onCardBalanceChanged(response)
        }
    }

    private fun onCardBalanceChanged(response: Resource<CardBalance>?) {
        if (isAdded && activity != null) {
            // A null response is ignored and leaves the screen unchanged.
            response?.let { res ->
                when (res.status) {
                    Status.LOADING -> showProgressDialog(true)
                    Status.SUCCESS -> {
                        showProgressDialog(false)
                        res.data?.let { virtualCardBalance ->
                            binding.tvAvailableBalance.text = virtualCardBalance.availableBalance
                        }
                    }
                    Status.INTERNET_CONNECTION_ERROR -> {
                        showProgressDialog(false)
                        showInternetDialog(res.message)
                    }
                    Status.SESSION_EXPIRED -> {
                        showProgressDialog(false)
                        showSessionExpiredErrorDialog()
                    }
                    Status.MAINTENANCE_ERROR -> {
                        showProgressDialog(false)
                        showMaintenanceErrorDialog()
                    }
                    // RESET changes nothing, so the progress dialog stays in whatever state it was
                    // already in.
                    Status.RESET -> {}
                    else -> {
                        // Any status not listed above hides the progress dialog, then shows the
                        // response's errorMessage if there is one; missing data and a missing
                        // message both fall back to the maintenance dialog.
                        showProgressDialog(false)
                        res.data?.let { baseResponse ->
                            baseResponse.errorMessage?.let {
                                showErrorMessageDialog(message = it)
                            } ?: run {
                                showMaintenanceErrorDialog()
                            }
                        } ?: run {
                            showMaintenanceErrorDialog()
                        }
                    }
                }
            }
        }
    }

    override fun getFragmentLayoutId(): Int =
        R.layout.fragment_prepaid_card_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In dispute mode no cardDetails are bound, so the lookups through cardDetails in onClick
        // yield null.
        if (prepaidCardProblem == null) {
            // Any value other than PLASTIC_CARD is treated as virtual for the title and the bound
            // details.
            if (cardType == PLASTIC_CARD) {
                setActionBarTitle(R.string.physical_card)
                binding.cardDetails = plasticCardApplicationStatusResponse
            } else {
                setActionBarTitle(R.string.virtual_prepaid_master_card)
                binding.cardDetails = virtualCardApplicationStatusResponse
            }
        } else {
            setActionBarTitle(R.string.select_transaction)
        }
        // The binding variables are set before listeners, the pager and the observer, so the
        // layout has its data before any callback can fire.
        binding.cardImages = cardImages
        binding.cardType = cardType
        binding.viewModel = virtualCardDetailsViewModel
        setListeners()
        setUpTransactionViewPager()
        virtualCardBalanceObserver()
        setUpLayout()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The balance parcelable is null when cardDetails or its virtual card detail is
            // missing; putParcelable stores that null as it is.
            R.id.clBalance -> {
                val bundle = Bundle()
                bundle.putInt("card-type", cardType)
                bundle.putParcelable(
                    "virtual_card_balance_bundle_key",
                    binding.cardDetails?.virtualCardDetail?.cardBalance
                )
                replaceFragment(PrepaidCardBalanceFragment::class.java, bundle, true)
            }
            R.id.btn_vc_card_settings -> {
                // This branch tests against VIRTUAL_CARD, so any other card type opens the plastic
                // settings, while the title and dialog choices elsewhere test against
                // PLASTIC_CARD.
                if (cardType == VIRTUAL_CARD) {
                    replaceFragment(VirtualCardSettingsFragment::class.java, null, true)
                } else {
                    replaceFragment(PlasticCardSettingsFragment::class.java, null, true)
                }
            }
            R.id.btn_vc_view_all_transactions -> {
                activity?.let { activity ->
                    if (isAdded) {
                        val intent = Intent(activity, VirtualCardTransactionActivity::class.java)
                        intent.putExtra("card-type", cardType)
                        intent.putExtra("filter_bundle_key", true)
                        startActivity(intent)
                    }
                }
            }
            // The PAN passed here is null when no card details are bound.
            R.id.iv_card_num_copy -> copyCardNumber(
                activity,
                binding.cardDetails?.virtualCardDetail?.virtualCardPan
            )
            R.id.iv_card_image -> {
                showPlasticCardInfoDialog()
            }
            R.id.iv_refresh_available_balance_icon -> {
                getVirtualCardBalance()
            }
        }
    }
}
