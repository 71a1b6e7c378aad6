/*
 * Shows the user's available balance in a tab. onViewCreated gets the view model, observes its
 * balance LiveData, wires the refresh and add-money taps, then calls fetchBalance. fetchBalance
 * shows either a spinner or the cached balance and posts a new request body. The observer renders
 * successful amounts and forwards errors to listener. It restores the content layout for every
 * status except LOADING and RESET. Checks on viewModelFactory make calls that arrive before
 * injection do nothing.
 */
package com.sollalix.dashboard.top.fragments.tab1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sollalix.SadadSettings
import com.sollalix.di.Injectable
import com.sollalix.rest.Status
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.response.BalanceUserResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentTab1AccountBinding
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.getFormattedAmount
import javax.inject.Inject

open class Tab1AccountFragment : Fragment(), Injectable {

    private var tab1AccountViewModel: Tab1AccountViewModel? = null
    /**
     * Set by the host. Error reports and add-money taps go through it and are dropped while it is
     * null.
     */
    var listener: Tab1AccountFragmentInterface? = null
    private var binding: FragmentTab1AccountBinding? = null
    /**
     * Stays null until setUpAddMoneyService is called, so the add-money tap does nothing before
     * then.
     */
    private var addMoneyService: Service? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private fun setBalanceObserver() {
        if (!this::viewModelFactory.isInitialized) {
            return
        }
        // Observes with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and binding becomes null.
        this.tab1AccountViewModel?.balanceResponse?.observe(
            viewLifecycleOwner,
            Observer { resource ->
                when (resource?.status) {
                    // LOADING keeps whatever fetchBalance chose: the spinner or the cached
                    // balance.
                    Status.LOADING -> {}
                    Status.INTERNET_CONNECTION_ERROR -> {
                        listener?.showInternetError(resource?.message)
                        setLayout(true)
                    }
                    Status.SESSION_EXPIRED -> {
                        listener?.showSessionExpired()
                        setLayout(true)
                    }
                    Status.MAINTENANCE_ERROR -> {
                        listener?.showMaintenanceError()
                        setLayout(true)
                    }
                    Status.SUCCESS -> {
                        // The server amount replaces the cached text. If data is null the text is
                        // left as it was, but the content is still revealed.
                        val loginResult = resource?.data as BalanceUserResponse?
                        if (loginResult != null) {
                            val showBalance =
                                getFormattedAmount(loginResult.availableBalance)
                            binding?.tvBalanceValue?.text = showBalance
                        }
                        setLayout(true)
                    }
                    Status.RESET -> {
                    }
                    else -> {
                        // For any other status, the response's error message is shown only when it
                        // is non-empty, then the layout is revealed.
                        val loginResult = resource?.data as BalanceUserResponse?
                        if (loginResult?.errorMessage != null && loginResult.errorMessage?.isNotEmpty()!!) {
                            listener?.showErrorMessage(loginResult.errorMessage!!)
                        }
                        setLayout(true)
                    }
                }
            }
        )
    }

    private fun setClickListeners() {
        binding?.ivRefresh?.setOnClickListener {
            // Refresh forces the spinner even when a cached balance exists.
            fetchBalance(true)
        }
        binding?.tvAddMoney?.setOnClickListener {
            // The local copy lets the null check smart-cast the mutable field.
            val addMoneyService = this.addMoneyService
            if (addMoneyService != null) {
                listener?.onAddMoneyClick(addMoneyService)
            }
        }
    }

    /**
     * When completed is false, the content is made INVISIBLE, so it keeps its space while the
     * spinner shows.
     */
    private fun setLayout(completed: Boolean) {
        if (completed) {
            binding?.clAccount?.visibility = View.VISIBLE
            binding?.pbLoading?.visibility = View.GONE
        } else {
            binding?.clAccount?.visibility = View.INVISIBLE
            binding?.pbLoading?.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing without a session id or before injection. Example: with the default false and a
     * non-empty cached balance, the cached text shows at once. With an empty cache, the spinner
     * stays until the observer handles a result.
     */
    fun fetchBalance(isDisplayLoadingBar: Boolean = false) {
        if (SadadSettings.sessionId != null && this::viewModelFactory.isInitialized) {
            // Show the cached balance while the fresh one loads, unless a loading bar was requested
            val userBalance = PreferencesUtil.getStringValue("balance")
            if (isDisplayLoadingBar || userBalance.isNullOrEmpty()) {
                setLayout(false)
            } else {
                setLayout(true)
                binding?.tvBalanceValue?.text = userBalance
            }
            // A new BaseRequest each time makes the view model's switchMap start a new call.
            this.tab1AccountViewModel?.setBalanceJSONBody(BaseRequest())
        }
    }

    fun isRegistrationCompleteCallback(isRegistrationComplete: Boolean) {
        if (this::viewModelFactory.isInitialized) {
            // Ignored before injection; otherwise the flag is stored in the view model.
            this.tab1AccountViewModel?.isRegistrationComplete?.value = isRegistrationComplete
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab1_account, container, false)
        // Lets the layout's binding expressions observe LiveData for the view's lifetime.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding drops the destroyed view. Every use goes through ?., so later calls do
        // nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model survives configuration changes.
        tab1AccountViewModel =
            ViewModelProvider(this, viewModelFactory).get(Tab1AccountViewModel::class.java)
        this.setBalanceObserver()
        this.setClickListeners()
        // Runs after the observer is attached, so the first result is rendered.
        fetchBalance()
    }

    fun setUpAddMoneyService(addMoneyService: Service?) {
        this.addMoneyService = addMoneyService
    }
}
