/*
 * Shows the emergency credit balance and history for one service and lets the user ask whether
 * they are eligible for credit. The service is looked up from the "services" argument in onCreate,
 * before onViewCreated uses its name as the title. onViewCreated sends the balance request and
 * observes its result, which fills the view model's balance and history values and builds the
 * history list. A tap on the request button sends the eligibility request, whose observer moves to
 * the eligible or not-eligible screen. Both screens get the response under "ELIGIBILITY_RESPONSE"
 * and the service id under "services".
 */
package com.sollalix.emergencycredit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollalix.rest.Status
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentEmergencyCreditBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.autoCleared
import com.sollalix.util.findServiceById
import java.io.Serializable
import javax.inject.Inject

class EmergencyCreditFragment : AbstractFragment() {
    /**
     * Created lazily from the injected factory, so viewModelFactory must be set before the first
     * access, which happens in onCreateView.
     */
    private val emergencyCreditViewModel: EmergencyCreditViewModel by viewModels {
        viewModelFactory
    }

    private var binding: FragmentEmergencyCreditBinding by autoCleared()
    /**
     * Stays null when there are no arguments or the id lookup finds nothing, so the title becomes
     * null and a null id is passed to the next screens.
     */
    private var service: Service? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getFragmentLayoutId(): Int = R.layout.fragment_emergency_credit

    override fun getTitleResource(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBundleData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        // Binding the view model and the view lifecycle owner lets the layout read the view
        // model's values directly and stop when the view is destroyed.
        binding.viewModel = emergencyCreditViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(service?.name)
        setOnClickListeners()
        // Runs after the click listener is set; it sends the balance request itself and does not
        // wait for any user action.
        setEmergencyCreditBalanceObserver()
        setEmergencyCreditEligibilityObserver()
    }

    private fun getBundleData() {
        arguments?.let {
            // The service id is read from the "services" key, with an empty string when the key is
            // missing.
            service = findServiceById(it.getString("services", ""))
        }
    }

    private fun setEmergencyCreditBalanceObserver() {
        // The request is sent only while a session id exists, but the session value is not put
        // into the empty BaseRequest.
        sessionId?.let {
            emergencyCreditViewModel
                .setEmergencyCreditBalanceJSONBody(BaseRequest())
        }

        emergencyCreditViewModel.emergencyCreditBalanceResponse.observe(viewLifecycleOwner) {
            // Skips updates that arrive while the fragment is detached, has no activity, or
            // carries a null resource.
            if (this.isAdded && this.activity != null && it != null) {
                when (it.status) {
                    Status.LOADING -> showProgressDialog(true)
                    Status.SUCCESS -> {
                        showProgressDialog(false)
                        // Null data gives a null balance and a null history list, and the adapter
                        // then shows zero rows.
                        emergencyCreditViewModel.emergencyCreditOutstandingBalance.value =
                            (it.data as EmergencyCreditBalanceResponse?)
                                ?.outstandingBalance
                        emergencyCreditViewModel.emergencyCreditHistoryList.value =
                            (it.data as EmergencyCreditBalanceResponse?)
                                ?.emergencyCreditHistories
                        // Must follow the history assignment above, because setRecyclerView reads
                        // that value; each success replaces the layout manager and the adapter.
                        setRecyclerView()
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

                    // RESET leaves the progress dialog as it is.
                    Status.RESET -> {
                        // No impl
                    }
                    else -> {
                        // Any other status shows the server's errorMessage when the response has
                        // one, and otherwise falls back to the maintenance dialog.
                        showProgressDialog(false)
                        if ((it.data as EmergencyCreditBalanceResponse?)?.errorMessage != null) {
                            showErrorMessageDialog(
                                (it.data as EmergencyCreditBalanceResponse?)
                                    ?.errorMessage ?: ""
                            )
                        } else {
                            showMaintenanceErrorDialog()
                        }
                    }
                }
            }
        }
    }

    private fun setEmergencyCreditEligibilityObserver() {
        emergencyCreditViewModel.emergencyCreditEligibilityResponse.observe(viewLifecycleOwner) {
            if (this.isAdded && this.activity != null && it != null) {
                when (it.status) {
                    Status.LOADING -> showProgressDialog(true)
                    Status.SUCCESS -> {
                        showProgressDialog(false)
                        // The whole response goes to the next screen as a Serializable, along with
                        // the service id so that screen can look up the same service.
                        val bundle = Bundle().apply {
                            putSerializable(
                                "ELIGIBILITY_RESPONSE",
                                it.data as Serializable?
                            )
                            putString("services", service?.id)
                        }
                        replaceFragment(
                            EmergencyCreditEligibleFragment::class.java,
                            bundle,
                            true
                        )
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

                    Status.RESET -> {
                        // No impl
                    }
                    else -> {
                        // Example: errorCode 520 opens the not-eligible screen even if an
                        // errorMessage is present, while errorCode 500 with a message shows that
                        // message in a dialog.
                        showProgressDialog(false)
                        // Error codes 520 and 521 lead to the not-eligible screen
                        if ((it.data as EmergencyCreditEligibilityResponse?)?.errorCode
                            == 520 ||
                            (it.data as EmergencyCreditEligibilityResponse?)?.errorCode
                            == 521
                        ) {
                            val bundle = Bundle().apply {
                                putSerializable(
                                    "ELIGIBILITY_RESPONSE",
                                    it.data as Serializable?
                                )
                                putString("services", service?.id)
                            }
                            replaceFragment(
                                EmergencyCreditNotEligibleFragment::class.java,
                                bundle,
                                true
                            )
                        } else if ((it.data as EmergencyCreditEligibilityResponse?)?.errorMessage != null) {
                            showErrorMessageDialog(
                                (it.data as EmergencyCreditEligibilityResponse?)
                                    ?.errorMessage ?: ""
                            )
                        } else {
                            showMaintenanceErrorDialog()
                        }
                    }
                }
            }
        }
    }

    private fun setOnClickListeners() {
        // Each tap sends a new eligibility request, and only while a session id exists; the result
        // comes back through the observer registered in onViewCreated.
        binding.btnRequestCredit.setOnClickListener {
            sessionId?.let {
                emergencyCreditViewModel
                    .setEmergencyCreditEligibilityJSONBody(BaseRequest())
            }
        }
    }

    private fun setRecyclerView() {
        // Vertical and not reversed, so history entries appear top to bottom in list order.
        val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvHistory.layoutManager = mLayoutManager
        // The list does not take part in nested scrolling with an enclosing scrolling parent.
        binding.rvHistory.isNestedScrollingEnabled = false
        binding.rvHistory.adapter = EmergencyCreditHistoryAdapter(
            emergencyCreditViewModel.emergencyCreditHistoryList.value
        )
    }
}
