/*
 * Lets the user confirm a name for a physical card and order it, choosing one of two request types
 * from the FROM_WHERE argument. Ordering posts to either createPlasticCardResponse or
 * requestPrepaidCardResponse in the view model, and one shared observer watches both. Success of
 * either starts a one-time-message request, and only that second request's success reaches the
 * host through plasticCardDetailFilledInterface. On start the stored card name is shown; when it
 * is empty, the user account is fetched and the name check is run again. viewModelFactory must be
 * injected before onCreateView, while plasticCardDetailFilledInterface may stay null, in which
 * case a finished order is reported to no one.
 */
package com.sollalix.cards.plasticcards.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sollalix.cards.plasticcards.dto.CreatePlasticCardRequestJSONBody
import com.sollalix.cards.plasticcards.utils.cardName
import com.sollalix.cards.plasticcards.viewmodel.PlasticCardNameViewModel
import com.sollalix.cards.prepaidcards.dto.CreateCardApplicationRequestJSONBody
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.KycResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentGetPlasticCardBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.DASHBOARD_RELOAD_BALANCE
import com.sollalix.util.DASHBOARD_RELOAD_CARDS
import com.sollalix.util.cardImages
import javax.inject.Inject

/**
 * First argument of CreatePlasticCardRequestJSONBody on the order path taken when FROM_WHERE is
 * not 10.
 */
private const val PLASTIC_CARD = 2
/**
 * First argument of CreateCardApplicationRequestJSONBody on the order path taken when FROM_WHERE
 * is exactly 10.
 */
private const val PHYSICAL_PREPAID_CARD = 3

class GetPlasticCardFragment : AbstractFragment(), PlasticCardNameFragmentInterface {
    /**
     * Set in onCreateView; onNameSelected and the checkbox handler read it, so they must not run
     * before the view exists or the lateinit access throws.
     */
    private lateinit var binding: FragmentGetPlasticCardBinding
    /**
     * Every use is a safe call, so work requested while this is null, such as an order click,
     * silently does nothing.
     */
    private var plasticCardNameViewModel: PlasticCardNameViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Receives onCardApplied with a title and message once the one-time-message request succeeds.
     */
    var plasticCardDetailFilledInterface: PlasticCardDetailFilledInterface? = null

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_get_plastic_card
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        // Scoped to the fragment rather than the view, so the same instance is reused if the view
        // is rebuilt while the fragment lives.
        plasticCardNameViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[PlasticCardNameViewModel::class.java]
        // Lets LiveData-backed binding expressions, such as the selected name, refresh the views
        // while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.cardImages = cardImages
        binding.viewModel = plasticCardNameViewModel
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the back button that onViewCreated hides.
        showHideBackButton(true)
    }

    /**
     * Called by the name picker; writes the chosen name, which may be null, into selectedName and
     * flushes bindings at once so the view shows it immediately instead of on the next frame.
     */
    override fun onNameSelected(cardName: String?) {
        plasticCardNameViewModel?.selectedName?.value = cardName
        binding.executePendingBindings()
    }

    /**
     * setLayout may start the account request before setUserAccountObserver attaches, but LiveData
     * still hands a newly attached observer its latest value once the view is active.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        showHideBackButton(false)
        getBundleData()
        setLayout()
        setOnClickListeners()
        setObserver()
        requestCardObserver()
        setVirtualCardOneTimeMessageObserver()
        setUserAccountObserver()
    }

    override fun getTitleResource(): Int {
        return R.string.physical_prepaid_card
    }

    private fun getBundleData() {
        arguments
    }

    private fun setOnClickListeners() {
        binding.btnOrderNow.setOnClickListener { view ->
            onOrderNowClick(this, view)
        }
    }

    private fun setObserver() {
        binding.cbConditions.setOnCheckedChangeListener { buttonView, isChecked ->
            onConditionsCheckedChanged(this, buttonView, isChecked)
        }
    }

    /**
     * One instance serves both order responses, so both paths end the same way. A null resource
     * has a null status and falls to else: the progress dialog closes and, with no errorMessage,
     * the maintenance dialog appears. RESET leaves the screen as it is, including any open
     * progress dialog.
     */
    private val apiObserver =
        Observer { resource: Resource<BaseResponse>? ->
            when (resource?.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }

                Status.SUCCESS -> {
                    showProgressDialog(false)
                    // Global flags set so the dashboard reloads balance and cards after an order.
                    DASHBOARD_RELOAD_BALANCE = true
                    DASHBOARD_RELOAD_CARDS = true
                    // The order alone does not finish the flow; the host hears of it only when
                    // this follow-up request succeeds.
                    plasticCardNameViewModel?.setPrepaidCardOneTimeMessageJSONBody(
                        BaseRequest()
                    )
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(
                        resource?.message
                    )
                }

                Status.SESSION_EXPIRED -> {
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }

                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }

                Status.RESET -> {}

                else -> {
                    showProgressDialog(false)
                    // A failure with a server message shows that message; with none, it falls back
                    // to the maintenance dialog.
                    val errorMessage = resource?.data?.errorMessage
                    if (errorMessage != null) {
                        showErrorMessageDialog(errorMessage)
                    } else {
                        showMaintenanceErrorDialog()
                    }
                }
            }
        }

    /**
     * Both LiveData share apiObserver and are bound to viewLifecycleOwner, so they detach when the
     * view is destroyed.
     */
    private fun requestCardObserver() {
        plasticCardNameViewModel?.createPlasticCardResponse?.observe(
            viewLifecycleOwner,
            apiObserver
        )
        plasticCardNameViewModel?.requestPrepaidCardResponse?.observe(
            viewLifecycleOwner,
            apiObserver
        )
    }

    /**
     * Last step of ordering: error handling matches apiObserver, but success hands the host a
     * title and a congratulation message naming the physical card instead of issuing another
     * request.
     */
    private fun setVirtualCardOneTimeMessageObserver() {
        plasticCardNameViewModel?.prepaidCardOneTimeMessageResponse?.observe(
            viewLifecycleOwner
        ) { resource: Resource<BaseResponse>? ->
            when (resource?.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }

                Status.SUCCESS -> {
                    showProgressDialog(false)
                    plasticCardDetailFilledInterface?.onCardApplied(
                        getString(R.string.successful),
                        getString(
                            R.string.card_congratulations_message, getString(
                                R.string.physical_card
                            )
                        )
                    )
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(
                        resource?.message
                    )
                }

                Status.SESSION_EXPIRED -> {
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }

                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }

                Status.RESET -> {}

                else -> {
                    showProgressDialog(false)
                    val errorMessage = resource?.data?.errorMessage
                    if (errorMessage != null) {
                        showErrorMessageDialog(errorMessage)
                    } else {
                        showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * Handles the account fetch that setLayout starts when no card name is stored.
     */
    private fun setUserAccountObserver() {
        plasticCardNameViewModel?.userAccountResponse?.observe(
            viewLifecycleOwner
        ) { resource: Resource<KycResponse>? ->
            when (resource?.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }

                Status.SUCCESS -> {
                    showProgressDialog(false)
                    // Repeats the name check after the account response; if cardName is still
                    // empty, setLayout sends another account request.
                    setLayout()
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(
                        resource?.message
                    )
                }

                Status.SESSION_EXPIRED -> {
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }

                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }

                Status.RESET -> {}

                else -> {
                    showProgressDialog(false)
                    val errorMessage = resource?.data?.errorMessage
                    if (errorMessage != null) {
                        showErrorMessageDialog(errorMessage)
                    } else {
                        showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * cardName is a top-level value from plasticcards.utils, read fresh on each call. A stored
     * name like "Ali" goes straight into selectedName; an empty string asks the view model for the
     * user account instead.
     */
    private fun setLayout() {
        val savedCardName = cardName
        if (savedCardName.isEmpty()) {
            plasticCardNameViewModel?.setUserAccountJSONBody(BaseRequest())
        } else {
            plasticCardNameViewModel?.selectedName?.value = savedCardName
        }
    }

    companion object {
        private fun onOrderNowClick(
            fragment: GetPlasticCardFragment,
            view: View?
        ) {
            // getInt returns 0 when the key is absent, and the safe call yields null when there
            // are no arguments; neither equals 10, so a missing argument leads to the plastic card
            // path.
            val isPrepaidCard = fragment.arguments?.getInt(
                "FROM_WHERE"
            ) == 10
            if (isPrepaidCard) {
                if (fragment.plasticCardNameViewModel != null) {
                    val cardName = fragment.plasticCardNameViewModel?.selectedName?.value
                    // The same selected name fills both name slots of the application body.
                    val sadadCardName = fragment.plasticCardNameViewModel?.selectedName?.value
                    fragment.plasticCardNameViewModel?.setRequestPrepaidCardJSONBody(
                        CreateCardApplicationRequestJSONBody(
                            PHYSICAL_PREPAID_CARD,
                            cardName,
                            sadadCardName
                        )
                    )
                }
            } else {
                if (fragment.plasticCardNameViewModel != null) {
                    val cardName = fragment.plasticCardNameViewModel?.selectedName?.value
                    // A null selectedName is passed through unchanged; nothing here checks it.
                    fragment.plasticCardNameViewModel?.setCreatePlasticCardJSONBody(
                        CreatePlasticCardRequestJSONBody(
                            PLASTIC_CARD,
                            cardName
                        )
                    )
                }
            }
        }

        private fun onConditionsCheckedChanged(
            fragment: GetPlasticCardFragment,
            buttonView: CompoundButton?,
            isChecked: Boolean
        ) {
            // The order button's enabled state follows the checkbox on each change; before the
            // first change, its state comes from the layout.
            fragment.binding.btnOrderNow.isEnabled = isChecked
        }
    }
}
