/*
 * Shows the balance of one prepaid card, received through the arguments together with its card
 * type, and titles the screen as a virtual or physical card. onCreateView reads the arguments into
 * both the fields and the binding. onViewCreated then uses the card type for the title, creates
 * the balance view model, starts observing its responses and wires the taps. The refresh icon asks
 * the view model for a new balance, and the observer writes each successful result into the
 * binding while showing or hiding progress and error dialogs. Tapping the on-hold label opens the
 * on-hold transactions screen when the blocked balance is non-zero, and otherwise shows a toast.
 */
package com.sollalix.cards.prepaidcards.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sollalix.cards.debitcards.rest.dto.response.CardBalance
import com.sollalix.cards.plasticcards.utils.VIRTUAL_CARD
import com.sollalix.cards.prepaidcards.dto.PrepaidCardRequiredDataJSONBody
import com.sollalix.cards.virtualcards.ui.VirtualCardTransactionsFragment
import com.sollalix.cards.virtualcards.viewmodel.VirtualCardBalanceViewModel
import com.sollalix.rest.Status
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentPrepaidCardBalanceBinding
import com.sollalix.ui.fragment.AbstractFragment
import javax.inject.Inject
import kotlin.properties.Delegates

class PrepaidCardBalanceFragment : AbstractFragment() {
    private lateinit var binding: FragmentPrepaidCardBalanceBinding

    private var cardBalance: CardBalance? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var virtualCardBalanceViewModel: VirtualCardBalanceViewModel

    /**
     * Non-null delegate: reading it before retrieveBundleData assigns it throws
     * IllegalStateException, so arguments must be present before onViewCreated reads it for the
     * title.
     */
    private var cardTye by Delegates.notNull<Int>()

    private fun getVirtualCardBalance() {
        // The request body carries only the card type; the outcome is handled by the
        // cardBalanceResponse observer.
        val prepaidCardRequiredDataJSONBody = PrepaidCardRequiredDataJSONBody(cardTye)
        virtualCardBalanceViewModel.setVirtualCardBalanceJSONBody(prepaidCardRequiredDataJSONBody)
    }

    private fun retrieveBundleData() {
        arguments?.apply {
            cardBalance = getParcelable("virtual_card_balance_bundle_key")
            // Bundle.getInt returns 0 when the key is absent.
            cardTye = getInt("card-type")
            binding.cardType = cardTye
            binding.cardBalance = cardBalance
        }
    }

    private fun setOnClickListeners() {
        val activity = this@PrepaidCardBalanceFragment.activity
        // Listeners are wired only while the fragment is attached, because the toasts below need
        // the activity as context.
        if (activity == null || !isAdded) {
            return
        }
        binding.tvOnholdBalanceLbl.setOnClickListener {
            // Example: a blocked balance of 0 converts to 0.0 and shows the toast; a value such as
            // 12.5 opens the on-hold transactions screen; a null value also shows the toast.
            if (cardBalance?.blockedBalance != null) {
                if (cardBalance?.blockedBalance!!.toDouble() != 0.0) {
                    val onHoldTransactionsFragmentBundle =
                        Bundle().apply {
                            // The next screen receives flags for showing on-hold transactions and
                            // the bottom icons, plus this card's type so it works on the same
                            // card.
                            putBoolean("vc_on_hold_transactions_bundle_key", true)
                            putBoolean("show_bottom_icons_bundle_key", true)
                            putInt("card-type", cardTye)
                        }
                    // If replaceFragment returns null, the Elvis branch shows the same no-on-hold
                    // toast instead.
                    replaceFragment(
                        VirtualCardTransactionsFragment::class.java,
                        onHoldTransactionsFragmentBundle,
                        true,
                    ) ?: Toast
                        .makeText(
                            activity,
                            getString(R.string.no_on_hold_transactions_msg),
                            Toast.LENGTH_SHORT,
                        ).show()
                } else {
                    Toast
                        .makeText(
                            activity,
                            getString(R.string.no_on_hold_transactions_msg),
                            Toast.LENGTH_SHORT,
                        ).show()
                }
            } else {
                Toast
                    .makeText(
                        activity,
                        getString(
                            R.string.no_on_hold_transactions_msg,
                        ),
                        Toast.LENGTH_SHORT,
                    ).show()
            }
        }

        binding.ivRefreshAvailableBalanceIcon.setOnClickListener {
            getVirtualCardBalance()
        }
    }

    private fun virtualCardBalanceObserver() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed and restart with
        // a new view.
        virtualCardBalanceViewModel.cardBalanceResponse.observe(viewLifecycleOwner) {
            if (isAdded && activity != null) {
                if (it != null) {
                    when (it.status) {
                        // RESET changes nothing on screen.
                        Status.RESET -> {
                        }
                        Status.SUCCESS -> {
                            showProgressDialog(false)
                            // Only the binding gets the new balance; the cardBalance field read by
                            // the on-hold check keeps the value from the arguments.
                            // executePendingBindings applies the change at once instead of on the
                            // next frame.
                            binding.cardBalance = it.data
                            binding.executePendingBindings()
                        }
                        Status.LOADING -> {
                            showProgressDialog(true)
                        }
                        Status.INTERNET_CONNECTION_ERROR -> {
                            showProgressDialog(false)
                            showInternetDialog(it.message)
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
                            showProgressDialog(false)
                            // Shows the server's error message when the response has one; with no
                            // data or no message, it falls back to the maintenance dialog.
                            it.data?.let { data: BaseResponse ->
                                data.errorMessage?.let { message: String ->
                                    showErrorMessageDialog(message)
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
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                getFragmentLayoutId(),
                container,
                false,
            )
        binding.lifecycleOwner = viewLifecycleOwner
        // Must run after the inflate above because it writes to binding.
        retrieveBundleData()
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Any card type other than VIRTUAL_CARD, including 0 from a missing key, gives the
        // physical card title.
        setActionBarTitle(if (cardTye == VIRTUAL_CARD) R.string.virtual_prepaid_master_card else R.string.physical_prepaid_card)
        // Scoped to this fragment and built with the injected factory; it has to exist before the
        // observer and the refresh listener use it.
        virtualCardBalanceViewModel =
            ViewModelProvider(
                this,
                viewModelFactory,
            ).get(
                VirtualCardBalanceViewModel::class.java,
            )
        virtualCardBalanceObserver()
        setOnClickListeners()
    }

    override fun getFragmentLayoutId(): Int =
        R.layout.fragment_prepaid_card_balance

    /**
     * onViewCreated sets its title from the card type instead of this resource.
     */
    override fun getTitleResource(): Int =
        R.string.virtual_card_balance
}
