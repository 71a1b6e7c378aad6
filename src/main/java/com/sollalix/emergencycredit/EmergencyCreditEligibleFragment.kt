/*
 * Shows an emergency credit offer passed in the fragment arguments and lets the user accept or
 * reject it. onCreate reads the service and the eligibility response before onCreateView binds
 * that response to the layout. Accepting posts a request body to the view model. The view model's
 * accept-offer LiveData is observed for the view's lifetime and chooses the next screen. Success
 * opens the result screen in a new activity and finishes this one; other outcomes show dialogs or
 * swap in the not-eligible fragment.
 */
package com.sollalix.emergencycredit

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sollalix.rest.Status
import com.sollalix.rest.dto.Service
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentEmergencyCreditEligibleBinding
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.util.Constants
import com.sollalix.util.autoCleared
import com.sollalix.util.findServiceById
import javax.inject.Inject

class EmergencyCreditEligibleFragment : AbstractFragment() {

    private var binding by autoCleared<FragmentEmergencyCreditEligibleBinding>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The delegate is lazy, so viewModelFactory must be injected before the first access, which
     * happens in onViewCreated when the observer is attached.
     */
    private val emergencyCreditViewModel by viewModels<EmergencyCreditViewModel> { viewModelFactory }

    private var service: Service? = null
    private var emergencyCreditEligibilityResponse: EmergencyCreditEligibilityResponse? = null

    companion object {
        const val ELIGIBILITY_RESPONSE = "ELIGIBILITY_RESPONSE"
    }

    override fun getTitleResource(): Int = 0

    override fun getFragmentLayoutId(): Int = R.layout.fragment_emergency_credit_eligible

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onCreateView, because that method binds
        // emergencyCreditEligibilityResponse as the layout item.
        getBundleData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        // Binding to the view lifecycle lets LiveData used in the layout expressions update while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.item = emergencyCreditEligibilityResponse
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(service?.name)
        setOnClickListeners()
        setEmergencyCreditAcceptOfferObserver()
    }

    private fun getBundleData() {
        arguments?.let { bundle ->
            service = findServiceById(bundle.getString("services", ""))
            emergencyCreditEligibilityResponse =
                bundle.getSerializable(ELIGIBILITY_RESPONSE) as EmergencyCreditEligibilityResponse?
        }
    }

    private fun setEmergencyCreditAcceptOfferObserver() {
        emergencyCreditViewModel.emergencyCreditAcceptOfferResponse.observe(
            viewLifecycleOwner,
            Observer {
                // Updates are ignored once the fragment is detached or when the resource itself is
                // null.
                if (!isAdded || activity == null || it == null) return@Observer

                when (it.status) {
                    Status.LOADING -> {
                        showProgressDialog(true)
                    }
                    Status.SUCCESS -> {
                        showProgressDialog(false)
                        Intent(activity, AuthorizedActivity::class.java).apply {
                            this.putExtra(
                                "NAVIGATE_TO_FRAGMENT",
                                Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
                            )
                            // The success screen shows the errorMessage field of the returned data
                            // as its message.
                            putExtras(ResultStatusFragment.successBundle(message = it.data?.errorMessage))
                        }.also { intent ->
                            startActivity(intent)
                        }
                        // Finishing this activity keeps the user from returning to an offer that
                        // has already been accepted.
                        activity?.finish()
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
                    // RESET leaves the current screen and any progress dialog untouched.
                    Status.RESET -> {
                    }
                    else -> {
                        // This branch covers every status not matched above.
                        showProgressDialog(false)
                        val response = it.data
                        if (response != null) {
                            Bundle().apply {
                                // A new response carrying only the error code and message is
                                // passed on, so the not-eligible screen receives just these two
                                // fields.
                                putSerializable(ELIGIBILITY_RESPONSE, EmergencyCreditEligibilityResponse().apply { errorCode = response.errorCode; errorMessage = response.errorMessage })
                                putString("services", service?.id)
                            }.let { bundle ->
                                if (replaceFragment(
                                        EmergencyCreditNotEligibleFragment::class.java,
                                        bundle, true
                                    ) != null
                                ) {
                                    return@Observer
                                }
                            }
                        }
                        // This is reached when the resource has no data or when the fragment
                        // replacement returned null.
                        showMaintenanceErrorDialog()
                    }
                }
            }
        )
    }

    private fun setOnClickListeners() {
        // Rejecting only finishes the host activity and sends no request.
        binding.btnReject.setOnClickListener {
            activity?.finish()
        }
        binding.btnAccept.setOnClickListener {
            // If there is no session id, the click does nothing and no request is sent.
            sessionId?.let { sessionId ->
                emergencyCreditViewModel.setEmergencyCreditAcceptOfferJSONBody(
                    EmergencyCreditAcceptOfferJSONBody(
                        amount = emergencyCreditEligibilityResponse?.amount.toString(),
                        locale = getLocale(),
                        serviceFee = emergencyCreditEligibilityResponse?.serviceFee.toString(),
                        serviceId = service?.id,
                        sessionId = sessionId
                    ))
            }
        }
    }
}
