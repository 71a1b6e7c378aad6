/*
 * Lets the user freeze or unfreeze a prepaid card, either plastic or virtual, and then reports the
 * outcome. The launch arguments choose the action and the card type. setLayout feeds them into the
 * data-bound layout along with the matching title and card image, and the Done button calls one of
 * four view-model methods. Each call's result comes back through its own LiveData observer, which
 * toggles the progress bar, shows an error dialog, or on success updates shared card state, flags
 * the dashboard to reload cards and replaces the current activity with a success screen.
 */
package com.sollalix.cards.prepaidcards.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sollalix.cards.plasticcards.utils.PLASTIC_CARD
import com.sollalix.cards.prepaidcards.viewmodel.PrepaidCardFreezeUnFreezeViewModel
import com.sollalix.cards.virtualcards.dto.response.VirtualCardStatusResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentPrepaidCardFreezeUnfreezeBinding
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.util.Constants
import com.sollalix.util.DASHBOARD_RELOAD_CARDS
import com.sollalix.util.cardImages
import com.sollalix.util.plasticCardApplicationStatusResponse
import com.sollalix.util.showErrorMessageDialog
import com.sollalix.util.showInternetDialog
import com.sollalix.util.showMaintenanceErrorDialog
import com.sollalix.util.showSessionExpiredErrorDialog
import com.sollalix.util.virtualCardApplicationStatusResponse
import com.sollalix.util.visible
import javax.inject.Inject
import kotlin.properties.Delegates

@SuppressLint("SupportAnnotationUsage")
class PrepaidCardFreezeUnfreezeFragment : AbstractFragment() {

    /**
     * Obtained in onViewCreated and scoped to this fragment, so the same instance, and any call
     * still running, survives a configuration change.
     */
    private lateinit var prepaidCardFreezeUnFreezeViewModel: PrepaidCardFreezeUnFreezeViewModel
    /**
     * Assigned in onCreateView. showProgressDialog and every response handler use it, so none of
     * them may run before the view exists.
     */
    private lateinit var binding: FragmentPrepaidCardFreezeUnfreezeBinding
    /**
     * The notNull delegate throws IllegalStateException if this is read before getBundleData
     * assigns it, so the fragment must be created with a non-null arguments bundle.
     */
    private var shouldFreezeCard: Boolean by Delegates.notNull()
    /**
     * Compared only against PLASTIC_CARD. Any other value, including the 0 that getInt returns for
     * a missing key, takes the virtual-card path everywhere in this class.
     */
    private var cardType: Int by Delegates.notNull()

    /**
     * Must be injected before onViewCreated runs, because ViewModelProvider reads it there.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private fun getBundleData() {
        arguments?.let {
            // If the key is missing, getBoolean returns false, so the screen falls back to the
            // unfreeze action.
            shouldFreezeCard = it.getBoolean("FREEZE_UNFREEZE")
            cardType = it.getInt("card-type")
        }
    }

    /**
     * Wires four separate streams, one per operation, each to its own handler. Because observers
     * are bound to viewLifecycleOwner, they detach when the view is destroyed and are added again
     * for a new view. LiveData then redelivers the latest value, so a call still in LOADING shows
     * the progress bar again.
     */
    private fun setApiObservers() {
        prepaidCardFreezeUnFreezeViewModel.freezeVirtualCardStatusResponse.observe(
            viewLifecycleOwner, Observer(::onFreezeVirtualCardResponse)
        )
        prepaidCardFreezeUnFreezeViewModel.unfreezeVirtualCardStatusResponse.observe(
            viewLifecycleOwner, Observer(::onUnfreezeVirtualCardResponse)
        )

        prepaidCardFreezeUnFreezeViewModel.freezePlasticCardStatusResponse.observe(
            viewLifecycleOwner, Observer(::onFreezePlasticCardResponse)
        )
        prepaidCardFreezeUnFreezeViewModel.unfreezePlasticCardStatusResponse.observe(
            viewLifecycleOwner, Observer(::onUnfreezePlasticCardResponse)
        )
    }

    private fun setLayout() {
        binding.run {
            // Inside run, an unqualified name would resolve to the binding's own variable, so the
            // fragment's field is reached through the labelled this.
            cardType = this@PrepaidCardFreezeUnfreezeFragment.cardType

            // Card type 2 is the physical (plastic) card
            cardUrl = if (this@PrepaidCardFreezeUnfreezeFragment.cardType == PLASTIC_CARD) {
                setActionBarTitle(getString(R.string.physical_card))
                cardImages?.plasticCardFront
            } else {
                setActionBarTitle(getString(R.string.virtual_card))
                cardImages?.virtualCardFront
            }
            shouldFreezeCard = this@PrepaidCardFreezeUnfreezeFragment.shouldFreezeCard
            // Starts with the content visible and the progress bar hidden until an observer
            // reports LOADING.
            showProgressDialog(false)
        }
    }

    private fun setOnClickListeners() {
        binding.run {
            // Only starts the request. The outcome arrives later through the matching observer
            // registered in setApiObservers.
            btnDone.setOnClickListener {
                if (this@PrepaidCardFreezeUnfreezeFragment.shouldFreezeCard) {
                    if (this@PrepaidCardFreezeUnfreezeFragment.cardType == PLASTIC_CARD) {
                        prepaidCardFreezeUnFreezeViewModel.freezePlasticCard()
                    } else {
                        prepaidCardFreezeUnFreezeViewModel.freezeVirtualCard()
                    }
                } else {
                    if (this@PrepaidCardFreezeUnfreezeFragment.cardType == PLASTIC_CARD) {
                        prepaidCardFreezeUnFreezeViewModel.unfreezePlasticCard()
                    } else {
                        prepaidCardFreezeUnFreezeViewModel.unfreezeVirtualCard()
                    }
                }
            }
        }
    }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_prepaid_card_freeze_unfreeze

    /**
     * The action bar title is not fixed here because setLayout sets it from the card type.
     */
    override fun getTitleResource(): Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            getFragmentLayoutId(),
            container,
            false
        )
        // Lets LiveData-backed expressions in the layout refresh automatically and stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this, ...) returns the existing instance when the view is recreated,
        // so earlier results are not lost.
        prepaidCardFreezeUnFreezeViewModel = ViewModelProvider(this, viewModelFactory)
            .get(PrepaidCardFreezeUnFreezeViewModel::class.java)

        // Order matters: arguments must be read before setLayout reads the delegated fields, and
        // the view model must exist before clicks or observers can reach it.
        getBundleData()
        setLayout()
        setOnClickListeners()
        setApiObservers()
    }

    /**
     * Keeps the progress bar and the scroll view mutually exclusive: exactly one of them is
     * visible.
     */
    override fun showProgressDialog(shouldShow: Boolean) {
        binding.let {
            it.pbLoading.visible(shouldShow)
            it.scrollView.visible(!shouldShow)
        }
    }

    /**
     * Handles the freeze result for a virtual card. A null response makes response?.status null,
     * so it falls through to the else branch like an unhandled status.
     */
    private fun onFreezeVirtualCardResponse(response: Resource<VirtualCardStatusResponse>?) {
        when (response?.status) {
            Status.LOADING -> {
                showProgressDialog(true)
            }
            Status.SUCCESS -> {
                // Navigate to Success screen
                showProgressDialog(false)
                // Shared flag that tells the dashboard to refetch its card list when it is shown
                // again.
                DASHBOARD_RELOAD_CARDS = true
                // Updates the shared cached status in place, so screens reading it without a
                // refetch see the new state. Nothing happens if the cache is null.
                virtualCardApplicationStatusResponse?.cardStatus = "S"
                // Flips the stored action, so a later read of these arguments offers unfreeze
                // instead of freeze.
                arguments?.putBoolean("FREEZE_UNFREEZE", false)
                val intent = Intent(activity, AuthorizedActivity::class.java)
                intent.putExtra(
                    "NAVIGATE_TO_FRAGMENT",
                    Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
                )
                intent.putExtras(
                    ResultStatusFragment.successBundle(
                        getString(R.string.success), getString(R.string.prepaid_card_freezed)
                    )
                )
                // Opens a new AuthorizedActivity showing the result-status fragment with the
                // success texts, then finishes the current activity so Back does not return to
                // this screen.
                startActivity(intent)
                activity?.finish()
            }
            Status.INTERNET_CONNECTION_ERROR -> {
                showProgressDialog(false)
                activity?.let {
                    // response is non-null here because its status matched, so response.message is
                    // read without a null check.
                    showInternetDialog(
                        it, response.message
                    )
                }
            }
            Status.SESSION_EXPIRED -> {
                showProgressDialog(false)
                activity?.let { showSessionExpiredErrorDialog(it) }
            }
            Status.MAINTENANCE_ERROR -> {
                showProgressDialog(false)
                activity?.let { showMaintenanceErrorDialog(it) }
            }
            // RESET deliberately leaves the screen unchanged, including the current progress-bar
            // visibility.
            Status.RESET -> {

            }
            else -> {
                // Falls back to the payload's errorMessage. For example, an error carrying the
                // message "Limit reached" shows that text in an error dialog, while an error with
                // null data, or with a null message, shows the maintenance dialog. Both dialogs
                // are skipped if the fragment has no activity.
                showProgressDialog(false)
                val errorMessage: String? = response?.data?.errorMessage
                errorMessage?.let {
                    activity?.let { activityNotNull ->
                        showErrorMessageDialog(activityNotNull, errorMessage)
                    }
                } ?: activity?.let {
                    showMaintenanceErrorDialog(it)
                }
            }
        }
    }

    /**
     * Mirror of the virtual freeze handler: on success it sets the cached status to "A", restores
     * the argument to true and shows the unfrozen message.
     */
    private fun onUnfreezeVirtualCardResponse(response: Resource<VirtualCardStatusResponse>?) {
        when (response?.status) {
            Status.LOADING -> {
                showProgressDialog(true)
            }
            Status.SUCCESS -> {
                // Navigate to Success screen
                showProgressDialog(false)
                DASHBOARD_RELOAD_CARDS = true
                virtualCardApplicationStatusResponse?.cardStatus = "A"
                // Resets the action to freeze, so the argument again matches the card's new state.
                arguments?.putBoolean("FREEZE_UNFREEZE", true)
                val intent = Intent(activity, AuthorizedActivity::class.java)
                intent.putExtra(
                    "NAVIGATE_TO_FRAGMENT",
                    Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
                )
                intent.putExtras(
                    ResultStatusFragment.successBundle(
                        getString(R.string.success), getString(R.string.prepaid_card_unfreezed)
                    )
                )
                startActivity(intent)
                activity?.finish()
            }
            Status.INTERNET_CONNECTION_ERROR -> {
                showProgressDialog(false)
                activity?.let {
                    showInternetDialog(
                        it, response.message
                    )
                }
            }
            Status.SESSION_EXPIRED -> {
                showProgressDialog(false)
                activity?.let { showSessionExpiredErrorDialog(it) }
            }
            Status.MAINTENANCE_ERROR -> {
                showProgressDialog(false)
                activity?.let { showMaintenanceErrorDialog(it) }
            }
            Status.RESET -> {

            }
            else -> {
                showProgressDialog(false)
                val errorMessage: String? = response?.data?.errorMessage
                errorMessage?.let {
                    activity?.let { activityNotNull ->
                        showErrorMessageDialog(activityNotNull, errorMessage)
                    }
                } ?: activity?.let {
                    showMaintenanceErrorDialog(it)
                }
            }
        }
    }

    /**
     * Handles the plastic-card freeze result. It uses the same response type as the virtual
     * handlers, but on success it updates the plastic-card cache instead.
     */
    private fun onFreezePlasticCardResponse(response: Resource<VirtualCardStatusResponse>?) {
        when (response?.status) {
            Status.LOADING -> {
                showProgressDialog(true)
            }
            Status.SUCCESS -> {
                // Navigate to Success screen
                showProgressDialog(false)
                DASHBOARD_RELOAD_CARDS = true
                // Only the plastic-card cache changes, so the virtual-card status stays as it was.
                plasticCardApplicationStatusResponse?.cardStatus = "S"
                arguments?.putBoolean("FREEZE_UNFREEZE", false)
                val intent = Intent(activity, AuthorizedActivity::class.java)
                intent.putExtra(
                    "NAVIGATE_TO_FRAGMENT",
                    Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
                )
                intent.putExtras(
                    ResultStatusFragment.successBundle(
                        getString(R.string.success), getString(R.string.prepaid_card_freezed)
                    )
                )
                startActivity(intent)
                activity?.finish()
            }
            Status.INTERNET_CONNECTION_ERROR -> {
                showProgressDialog(false)
                activity?.let {
                    showInternetDialog(
                        it, response.message
                    )
                }
            }
            Status.SESSION_EXPIRED -> {
                showProgressDialog(false)
                activity?.let { showSessionExpiredErrorDialog(it) }
            }
            Status.MAINTENANCE_ERROR -> {
                showProgressDialog(false)
                activity?.let { showMaintenanceErrorDialog(it) }
            }
            Status.RESET -> {

            }
            else -> {
                showProgressDialog(false)
                val errorMessage: String? = response?.data?.errorMessage
                errorMessage?.let {
                    activity?.let { activityNotNull ->
                        showErrorMessageDialog(activityNotNull, errorMessage)
                    }
                } ?: activity?.let {
                    showMaintenanceErrorDialog(it)
                }
            }
        }
    }

    /**
     * Plastic counterpart of the virtual unfreeze handler: it sets the plastic cache to "A" and
     * flips the argument back to true.
     */
    private fun onUnfreezePlasticCardResponse(response: Resource<VirtualCardStatusResponse>?) {
        when (response?.status) {
            Status.LOADING -> {
                showProgressDialog(true)
            }
            Status.SUCCESS -> {
                // Navigate to Success screen
                showProgressDialog(false)
                DASHBOARD_RELOAD_CARDS = true
                plasticCardApplicationStatusResponse?.cardStatus = "A"
                arguments?.putBoolean("FREEZE_UNFREEZE", true)
                val intent = Intent(activity, AuthorizedActivity::class.java)
                intent.putExtra(
                    "NAVIGATE_TO_FRAGMENT",
                    Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT
                )
                intent.putExtras(
                    ResultStatusFragment.successBundle(
                        getString(R.string.success), getString(R.string.prepaid_card_unfreezed)
                    )
                )
                // Launches the success screen before finishing, and as in the other handlers, both
                // steps are skipped safely if the activity is already gone.
                startActivity(intent)
                activity?.finish()
            }
            Status.INTERNET_CONNECTION_ERROR -> {
                showProgressDialog(false)
                activity?.let {
                    showInternetDialog(
                        it, response.message
                    )
                }
            }
            Status.SESSION_EXPIRED -> {
                showProgressDialog(false)
                activity?.let { showSessionExpiredErrorDialog(it) }
            }
            Status.MAINTENANCE_ERROR -> {
                showProgressDialog(false)
                activity?.let { showMaintenanceErrorDialog(it) }
            }
            Status.RESET -> {

            }
            else -> {
                // The fallback for unhandled statuses is the same as in the other handlers: show
                // the payload's message if present, otherwise show the maintenance dialog.
                showProgressDialog(false)
                val errorMessage: String? = response?.data?.errorMessage
                errorMessage?.let {
                    activity?.let { activityNotNull ->
                        showErrorMessageDialog(activityNotNull, errorMessage)
                    }
                } ?: activity?.let {
                    showMaintenanceErrorDialog(it)
                }
            }
        }
    }
}
