/*
 * Shows the dashboard's grid of service groups and keeps the cached group list in step with the
 * server through a chain of view-model requests. fetchAccountInfo starts the chain with a user
 * account request, and a successful answer triggers an API hash request. The hash response's time
 * stamp is compared with the one saved in preferences, and the available payments request is sent
 * only on a mismatch or an empty cache. The new stamp waits in pendingHashTimeStamp until the
 * payments response succeeds, so a failed refresh never marks the cache as current. Every drawn
 * list goes through setUpDashboardServiceGroupsList, and clicks, errors and status flags go to the
 * host through DashboardServicesFragmentInterface.
 */
package com.sollalix.dashboard.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.sollalix.SadadSettings
import com.sollalix.adapter.OnItemClick
import com.sollalix.adapter.ServiceGroupAdapter
import com.sollalix.di.Injectable
import com.sollalix.rest.Status
import com.sollalix.rest.dto.ServiceGroup
import com.sollalix.rest.dto.request.ApiHashResponseVersionRequest
import com.sollalix.rest.dto.request.AvailablePaymentsJSONBody
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.request.OffersJSONBody
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentDashboardServicesBinding
import com.sollalix.util.Constants
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.getGroupsList
import com.sollalix.util.resetServiceData
import javax.inject.Inject

class DashboardServicesFragment : Fragment(), Injectable {

    /**
     * Supplied by injection, since the class is Injectable; it must be set before
     * dashboardServicesViewModel is first read, which happens in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Receives every click, error and status callback; it is public so a host can assign it, and
     * each call is null-safe, so with no listener those events are simply dropped.
     */
    var listener: DashboardServicesFragmentInterface? = null

    private lateinit var binding: FragmentDashboardServicesBinding
    /**
     * Created in setAdapter with an empty list and filled only by setUpDashboardServiceGroupsList.
     */
    private var serviceGroupAdapter: ServiceGroupAdapter? = null
    /**
     * Stamp from the hash response that started the pending payments request; it is written to
     * preferences and cleared only when that payments response succeeds.
     */
    private var pendingHashTimeStamp: String? = null

    /**
     * Resolved lazily through the injected factory and scoped to this fragment, so it survives
     * view recreation.
     */
    private val dashboardServicesViewModel: DashboardServicesViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dashboard_services,
            container,
            false
        )
        // Lets LiveData bindings in the layout follow the view's lifecycle rather than the
        // fragment's, which outlives the view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no parent fragment or it does not implement the interface, the cast
        // exception is swallowed and listener keeps whatever value it already had.
        try {
            listener =
                parentFragment as DashboardServicesFragmentInterface
        } catch (ignored: Exception) {
        }
        // The adapter and all observers must exist before fetchAccountInfo runs, so the responses
        // it triggers reach them.
        setAdapter()
        setAvailablePaymentServicesObserver()
        setApiHashResponseServiceObserver()
        setUserAccountObserver()
        setFlexiOffersObserver()
        setClickListeners()

        fetchAccountInfo()
    }

    /**
     * This method triggers the API responses
     */
    fun fetchAccountInfo(forceFetch: Boolean = false) {
        // With no session id nothing is requested and the layout stays as inflated.
        if (SadadSettings.sessionId != null) {
            if (!forceFetch) {
                // Cached groups are shown at once while the account request refreshes in the
                // background; with none cached, the grid is hidden behind the progress bar and
                // resetServiceData is called.
                val serviceGroupsList: MutableList<ServiceGroup>? = getGroupsList()
                if (!serviceGroupsList.isNullOrEmpty()) {
                    setUpDashboardServiceGroupsList(getGroupsList()!!)
                } else {
                    setLayout(isEnabled = false)
                    resetServiceData()
                }
            } else {
                // forceFetch skips the cache entirely, even when groups are stored.
                setLayout(isEnabled = false)
                resetServiceData()
            }
            // Starts the request chain whenever a session exists, whichever branch ran above.
            dashboardServicesViewModel.setUserAccountJSONBody(BaseRequest())
        }
    }

    private fun setAdapter() {
        // Three-column vertical grid.
        val layoutManager = GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
        binding.rvServiceGroups.layoutManager = layoutManager
        serviceGroupAdapter =
            ServiceGroupAdapter(
                ArrayList(),
                3,
                true,
                object : OnItemClick {
                    // Group clicks are only forwarded; the host decides what opening a group
                    // means.
                    override fun onClick(sGroup: ServiceGroup) {
                        listener?.onGroupItemClick(sGroup)
                    }
                }
            )
        // The grid takes no part in nested scrolling, leaving scrolling to its parent.
        binding.rvServiceGroups.isNestedScrollingEnabled = false
        binding.rvServiceGroups.adapter = serviceGroupAdapter
    }

    private fun setClickListeners() {
        binding.btnSeeAllServices.setOnClickListener {
            listener?.onSeeAllGroupsButtonClick()
        }
    }

    private fun setAvailablePaymentServicesObserver() {
        dashboardServicesViewModel.availablePaymentServicesResponse.observe(
            viewLifecycleOwner,
            Observer {
                // Each failure status maps to one listener call; LOADING and RESET are ignored.
                when (it?.status) {
                    Status.SUCCESS -> {
                        val response = it.data
                        response?.let {
                            // The hash time stamp is kept only once the payments data has arrived
                            pendingHashTimeStamp?.let { stamp ->
                                PreferencesUtil.setStringValue("api_hash_timestamp", stamp)
                            }
                            // Cleared so that a later payments response not started by a hash
                            // mismatch does not rewrite the stored stamp.
                            pendingHashTimeStamp = null
                            // The grid is rebuilt from getGroupsList(), not from the response
                            // object itself.
                            setUpDashboardServiceGroupsList(getGroupsList()!!)
                            // Flexi offers are requested only when the server sets this flag, and
                            // their result arrives in setFlexiOffersObserver.
                            if (response.showFlexiDialog) {
                                // Request for Flexi offers
                                dashboardServicesViewModel.setFlexiOffersJSONBody(
                                    OffersJSONBody(1))
                            }
                            listener?.checkFlexiUserVerificationCallback(response.checkFlexiUserVerification)
                        }
                    }

                    Status.INTERNET_CONNECTION_ERROR -> {
                        listener?.showInternetError(it?.message)
                    }

                    Status.SESSION_EXPIRED -> {
                        listener?.showSessionExpired()
                    }

                    Status.MAINTENANCE_ERROR -> {
                        listener?.showMaintenanceError()
                    }

                    Status.LOADING, Status.RESET -> {
                    }

                    else -> {
                        // Statuses not handled above show the server's error text only when the
                        // body has a non-empty one; otherwise nothing is shown.
                        it?.data?.let { response ->
                            if (!response.errorMessage.isNullOrEmpty()) {
                                listener?.showErrorMessage(response.errorMessage!!)
                            }
                        }
                    }
                }
            }
        )
    }

    private fun setApiHashResponseServiceObserver() {
        dashboardServicesViewModel.apiHashResponseVersionResponse.observe(
            viewLifecycleOwner,
            Observer {
                when (it?.status) {
                    Status.SUCCESS -> {
                        val response = it.data
                        response?.let {
                            // Example: stored stamp "A" and response "B" send a payments request,
                            // and "B" is saved only once it succeeds; response "A" with cached
                            // groups sends nothing.
                            val timeStamp: String? =
                                PreferencesUtil.getStringValue("api_hash_timestamp")

                            // An empty cache forces the payments request even when the stamps
                            // match.
                            if (response.timeStamp != timeStamp || getGroupsList()
                                .isNullOrEmpty()
                            ) {
                                // Change of data or time stamp.. call available payments api
                                pendingHashTimeStamp = response.timeStamp
                                // The currency code is fixed here.
                                dashboardServicesViewModel.setAvailablePaymentServicesJSONBody(
                                    AvailablePaymentsJSONBody("BHD"))
                            } else {
                                // Update the new time stamp for future use
                                PreferencesUtil.setStringValue(
                                    "api_hash_timestamp",
                                    response.timeStamp
                                )
                            }
                        }
                    }

                    Status.INTERNET_CONNECTION_ERROR -> {
                        listener?.showInternetError(it?.message)
                    }

                    Status.SESSION_EXPIRED -> {
                        listener?.showSessionExpired()
                    }

                    Status.MAINTENANCE_ERROR -> {
                        listener?.showMaintenanceError()
                    }

                    Status.LOADING, Status.RESET -> {
                    }

                    else -> {
                        it?.data?.let { response ->
                            if (!response.errorMessage.isNullOrEmpty()) {
                                listener?.showErrorMessage(response.errorMessage!!)
                            }
                        }
                    }
                }
            }
        )
    }

    private fun setUserAccountObserver() {
        dashboardServicesViewModel.userAccountResponse.observe(
            viewLifecycleOwner,
            Observer {
                when (it?.status) {
                    Status.SUCCESS -> {
                        // Redrawing cached groups re-reads the user_activated preference, which
                        // decides the complete-registration tile.
                        if (!getGroupsList().isNullOrEmpty()) {
                            // refresh dashboard services
                            setUpDashboardServiceGroupsList(getGroupsList()!!)
                        }
                        // make api hash request
                        SadadSettings.sessionId?.let {
                            // Skipped if the session id has been cleared meanwhile, and then the
                            // stamp check never runs.
                            dashboardServicesViewModel.setApiHashResponseVersionJSONBody(
                                ApiHashResponseVersionRequest(
                                    100,
                                    it
                                ))
                        }
                    }

                    Status.INTERNET_CONNECTION_ERROR -> {
                        listener?.showInternetError(it?.message)
                    }

                    Status.SESSION_EXPIRED ->
                        listener?.showSessionExpired()

                    Status.MAINTENANCE_ERROR -> {
                        listener?.showMaintenanceError()
                    }

                    Status.LOADING, Status.RESET -> {
                    }

                    else -> {
                        it?.data?.let { response ->
                            if (!response.errorMessage.isNullOrEmpty()) {
                                listener?.showErrorMessage(response.errorMessage!!)
                            }
                        }
                    }
                }
            }
        )
    }

    private fun setFlexiOffersObserver() {
        dashboardServicesViewModel.flexiOffersResponse.observe(
            viewLifecycleOwner,
            Observer {
                when (it?.status) {
                    // INTERNAL_SERVER_ERROR is ignored here; internet, session and maintenance
                    // statuses have no case of their own in this observer and fall to the else
                    // branch.
                    Status.INTERNAL_SERVER_ERROR -> {
                    }

                    Status.LOADING, Status.RESET -> {
                    }

                    Status.SUCCESS -> {
                        // Passes null when the successful response carries no data.
                        listener?.showFlexiSpecialOfferCallback(
                            it?.data?.specialOffers
                        )
                    }

                    else -> {
                        it?.data?.let { data ->
                            if (!data.errorMessage.isNullOrEmpty()) {
                                listener?.showErrorMessage(data.errorMessage!!)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Locks on the fragment instance; callers are the observers, fetchAccountInfo and, because the
     * method is public, any outside code.
     */
    @Synchronized
    fun setUpDashboardServiceGroupsList(list: MutableList<ServiceGroup>) {
        // Shows the grid and hides the progress bar before the list is built.
        setLayout(true)
        var isRegistrationComplete = true
        // Works on a copy so the insert and removals below never change the caller's list.
        val tempData = ArrayList<ServiceGroup>()
        tempData.addAll(list)
        val userActive = PreferencesUtil.getIntValue("user_activated", -1)
        // Any of these eight states marks registration as incomplete and puts a synthetic
        // complete-registration group first; a missing preference reads as -1.
        if (userActive == Constants.USER_REGISTER_NOW_STATUS || userActive == Constants.USER_UNDER_REVIEW_STATUS || userActive == Constants.USER_DISABLED_STATUS || userActive == Constants.USER_KYC_APPROVED_STATUS ||
            userActive == Constants.USER_FATCA_NOT_APPROVED_STATUS || userActive == Constants.USER_FATCA_APPROVED_STATUS || userActive == Constants.USER_PEP_UNAPPROVED_STATUS || userActive == Constants.USER_REJECTED_STATUS
        ) {
            tempData.add(
                0,
                ServiceGroup().apply {
                    id = "-11"
                    groupIdentifier = "complete-registration"
                    available = true
                    name = getString(R.string.complete_registration)
                }
            )
            isRegistrationComplete = false
        }

        // Removing the first add money group from the list
        val indexOfMoneyTransferModel =
            tempData.indexOfFirst {
                it.groupIdentifier == "add-money"
            }
        // Only the first match is removed; for example, [add-money, x, add-money] becomes [x,
        // add-money].
        if (indexOfMoneyTransferModel != -1) {
            tempData.removeAt(indexOfMoneyTransferModel)
        }

        // Removing the first scan & pay group from the list
        val indexOfScanPayGroupModel =
            tempData.indexOfFirst {
                it.groupIdentifier == "scan-pay"
            }
        if (indexOfScanPayGroupModel != -1) {
            tempData.removeAt(indexOfScanPayGroupModel)
        }
        // Both callbacks fire before the adapter gets the list, and the flag is false exactly when
        // the registration tile was inserted.
        listener?.onServicesFragmentLoaded()
        listener?.isRegistrationCompleteCallback(isRegistrationComplete)
        serviceGroupAdapter?.setList(tempData)
    }

    /**
     * INVISIBLE rather than GONE keeps the grid's space reserved while the progress bar shows.
     */
    private fun setLayout(isEnabled: Boolean) {
        if (isEnabled) {
            binding.constraintGroupServices.visibility = View.VISIBLE
            binding.pbLoadingServices.visibility =
                View.GONE
        } else {
            binding.constraintGroupServices.visibility = View.INVISIBLE
            binding.pbLoadingServices.visibility =
                View.VISIBLE
        }
    }
}
