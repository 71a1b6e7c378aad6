/*
 * Shows either an apply screen for a virtual card or the status of an existing application,
 * choosing between them by whether an application status string arrived in the arguments. The add
 * and re-apply buttons either hand control back to a host callback, send a create-card request
 * through the view model, or start an external identity flow whose OK result is caught by an
 * activity-result launcher. Two LiveData observers drive the progress dialog and outcome dialogs.
 * A successful user-account load chains straight into the card request. A successful card request
 * flags the dashboard for reload, opens the result screen and finishes the host activity.
 */
package com.sollalix.cards.virtualcards.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.sollalix.cards.plasticcards.dto.CreatePlasticCardRequestJSONBody
import com.sollalix.cards.plasticcards.utils.cardName
import com.sollalix.cards.virtualcards.dto.response.VirtualCardDetail
import com.sollalix.cards.virtualcards.viewmodel.VirtualCardsListViewModel
import com.sollalix.rest.Status
import com.sollalix.rest.StcEkycApiService
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentVirtualCardsListBinding
import com.sollalix.ui.AuthorizedActivity
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.util.Constants
import com.sollalix.util.DASHBOARD_RELOAD_BALANCE
import com.sollalix.util.DASHBOARD_RELOAD_CARDS
import com.sollalix.util.GET_BOTH_CARD_OLD_KYC
import com.sollalix.util.cardImages
import com.sollalix.util.callAccessTokenApi
import com.sollalix.util.isNewKyc
import com.sollalix.util.VIRTUAL_CARD_LIST
import com.sollalix.util.setEkycStartingPointPreference
import fr.welvivik.sdk.R as WelvivikR
import javax.inject.Inject

/**
 * The fragment is itself the click listener for the views registered in setOnClickListeners, and
 * onClick tells them apart by view id.
 */
class VirtualCardsListFragment : AbstractFragment(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Filled only by retrieveBundleData; a null or empty value selects the no-card layout in
     * setLayout, any other value is shown as the status label text.
     */
    private var vcAppStatus: String? = null
    private var vcAppStatusId: String? = null
    /**
     * Passed unchecked to Color.parseColor, so it must be a colour string that method accepts,
     * such as "#RRGGBB".
     */
    private var vcAppStatusColor: String? = null
    private var vcAppDeclinedReason: String? = null
    private var vcCustomerAppDate: String? = null
    private var vcCustomerAppReferenceId: String? = null
    private var virtualCardDetail: VirtualCardDetail? = null
    /**
     * Stays null until onCreateView, and is only used there to bind cardImages and return the root
     * view.
     */
    private var binding: FragmentVirtualCardsListBinding? = null
    /**
     * Only compared with PREPAID_BOTH_CARD_FLOW: equal means the host is told through
     * virtualCardApplyInterface, and anything else, including null, means this fragment sends the
     * card request itself.
     */
    private var fromWhere: Int? = null
    /**
     * Created lazily on first access with the injected factory, so injection must finish before
     * setApiObserver runs in onViewCreated.
     */
    private val virtualCardsListViewModel: VirtualCardsListViewModel by viewModels { viewModelFactory }
    /**
     * Set from outside; while null, the both-card branches skip the callback, but the launcher
     * path still pops the back stack.
     */
    var virtualCardApplyInterface: VirtualCardApplyInterface? = null

    @Inject
    lateinit var stcEkycApiService: StcEkycApiService
    /**
     * Registered in a field initializer so registration happens while the fragment is being
     * constructed, as the Activity Result API requires it to happen before the fragment is
     * started.
     */
    private val resultLauncherForVirtualCard: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            // Any other result code, such as a cancelled flow, leaves the screen unchanged with no
            // request sent.
            if (it.resultCode == Activity.RESULT_OK) {
                // Outside the both-card flow the returning identity flow leads straight to the
                // create-card request; inside it the host is notified and this fragment is
                // removed.
                if (fromWhere != PREPAID_BOTH_CARD_FLOW) {
                    callEkycAddVirtualCardApi()
                } else {
                    virtualCardApplyInterface?.onVirtualCardApplied()
                    popBackStack()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                getFragmentLayoutId(),
                container,
                false,
            )
        binding?.cardImages = cardImages
        return binding?.root
    }

    /**
     * Arguments are read first because setLayout depends on vcAppStatus and onClick depends on
     * fromWhere.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(getTitleResource())
        retrieveBundleData()
        setOnClickListeners()
        setApiObserver()
        setLayout()
    }

    /**
     * When arguments is null every field stays null, giving the no-card layout and the
     * non-both-card path. When it is present, FROM_WHERE is cast to a non-null Int, so the key
     * must hold an Int.
     */
    private fun retrieveBundleData() {
        arguments?.let {
            vcAppStatus = it["virtual_card_app_status_bundle_key"]?.toString()
            vcAppStatusId = it["virtual_card_app_status_id_bundle_key"]?.toString()
            vcAppStatusColor = it["virtual_card_app_status_color_bundle_key"]?.toString()
            vcAppDeclinedReason = it["virtual_card_decline_reason_bundle_key"]?.toString()
            vcCustomerAppDate = it["customer_app_date_bundle_key"]?.toString()
            vcCustomerAppReferenceId = it["customer_app_reference_id_bundle_key"]?.toString()
            virtualCardDetail = it["virtual_card_detail_bundle_key"] as VirtualCardDetail?
            fromWhere = it["FROM_WHERE"] as Int
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop delivering once the view is
     * destroyed and are registered again if the view is recreated.
     */
    private fun setApiObserver() {
        setEkycAddVirtualCardApiObserver()
        setUserAccountObserver()
    }

    private fun setEkycAddVirtualCardApiObserver() {
        // Receives the states of the create-card request started by callEkycAddVirtualCardApi.
        virtualCardsListViewModel.requestVirtualCardResponse.observe(viewLifecycleOwner) { response ->
            if (isAdded && activity != null) {
                // A null response is ignored, and RESET is a no-op so that a reset value does not
                // reopen a dialog.
                response?.let {
                    when (response.status) {
                        Status.RESET -> {
                            // do nothing
                        }
                        Status.LOADING -> {
                            showProgressDialog(true)
                        }

                        // The two global flags tell the dashboard to refetch the balance and the
                        // cards the next time it loads.
                        Status.SUCCESS -> {
                            showProgressDialog(false)
                            DASHBOARD_RELOAD_BALANCE = true
                            DASHBOARD_RELOAD_CARDS = true
                            val intent = Intent(activity, AuthorizedActivity::class.java)
                            intent.putExtra(
                                "NAVIGATE_TO_FRAGMENT",
                                Constants.AuthorizedActivityFragmentType.RESULT_STATUS_FRAGMENT,
                            )
                            intent.putExtras(
                                ResultStatusFragment.successBundle(
                                    getString(R.string.successful),
                                    getString(
                                        R.string.card_congratulations_message,
                                        getString(R.string.virtual_card),
                                    ),
                                ),
                            )
                            startActivity(intent)
                            // Finishing the host activity keeps Back on the result screen from
                            // returning to this apply screen.
                            activity?.finish()
                        }
                        Status.INTERNET_CONNECTION_ERROR -> {
                            showProgressDialog(false)
                            showInternetDialog(response.message)
                        }

                        Status.SESSION_EXPIRED -> {
                            showProgressDialog(false)
                            showSessionExpiredErrorDialog()
                        }

                        Status.MAINTENANCE_ERROR -> {
                            showProgressDialog(false)
                            showMaintenanceErrorDialog()
                        } else -> {
                            // Unknown failure states show the server's errorMessage when both data
                            // and message exist; if either is null, the maintenance dialog appears
                            // instead.
                            showProgressDialog(false)
                            response.data?.let { baseResponse ->
                                baseResponse.errorMessage?.let { message ->
                                    showErrorMessageDialog(message)
                                } ?: showMaintenanceErrorDialog()
                            } ?: showMaintenanceErrorDialog()
                        }
                    }
                }
            }
        }
    }

    private fun setUserAccountObserver() {
        // Unlike the card observer, this one does not check isAdded before updating the UI.
        virtualCardsListViewModel.userAccountResponse.observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.RESET -> {
                    // do nothing
                }
                Status.LOADING -> {
                    showProgressDialog(true)
                }

                Status.SUCCESS -> {
                    showProgressDialog(false)
                    // This is the second step of the add flow when cardName was empty. For
                    // example, an empty cardName leads onClick to request the account, and a
                    // SUCCESS here then sends the card request.
                    callEkycAddVirtualCardApi()
                }
                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(resource?.message)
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
                    // A null data falls through to the maintenance dialog; a non-null errorMessage
                    // is shown as is.
                    resource?.data?.let { kycResponse ->
                        kycResponse.errorMessage?.let { message ->
                            showErrorMessageDialog(message)
                        }
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    private fun setLayout() {
        if (vcAppStatus.isNullOrEmpty()) {
            // no card layout
            showNoCardLayout()
        } else {
            // virtual card layout
            showVirtualCardLayout()
        }
    }

    private fun setOnClickListeners() {
        // The lookups are nullable and use safe calls, so a view missing from the inflated layout
        // is skipped rather than causing a crash.
        requireView().findViewById<Button?>(R.id.btn_add_virtual_card)?.setOnClickListener(this)
        requireView().findViewById<ConstraintLayout?>(R.id.cl_virtual_card_item)?.setOnClickListener(this)
        requireView().findViewById<Button?>(R.id.btn_virtual_card_re_apply)?.setOnClickListener(this)
    }

    /**
     * Ties the add button's enabled state to the terms checkbox; the listener is only set from
     * showNoCardLayout, so the button's state before the first toggle comes from the layout.
     */
    private fun setTermsCheckBox() {
        requireView().findViewById<CheckBox?>(R.id.cb_virtual_card_terms)?.setOnCheckedChangeListener { _, isChecked ->
            requireView().findViewById<Button?>(R.id.btn_add_virtual_card)?.isEnabled = isChecked
        }
    }

    /**
     * Posting the body to the view model is what starts the request; its LOADING, SUCCESS and
     * error states arrive in setEkycAddVirtualCardApiObserver.
     */
    private fun callEkycAddVirtualCardApi() {
        virtualCardsListViewModel.setRequestVirtualCardJSONBody(
            CreatePlasticCardRequestJSONBody(
                1,
                cardName,
            ),
        )
    }

    private fun showNoCardLayout() {
        requireView().findViewById<ScrollView?>(R.id.sv_no_virtual_card)?.isVisible = true
        requireView().findViewById<ConstraintLayout?>(R.id.cl_virtual_card)?.isVisible = false
        // The terms listener is only needed here because the add button lives in the no-card
        // layout.
        setTermsCheckBox()
    }

    private fun showVirtualCardLayout() {
        requireView().findViewById<ScrollView?>(R.id.sv_no_virtual_card)?.isVisible = false
        requireView().findViewById<ConstraintLayout?>(R.id.cl_virtual_card)?.isVisible = true
        // The status views are filled only after the status layout is made visible.
        setVirtualCardStatus()
    }

    private fun setVirtualCardStatus() {
        if (activity != null && isAdded) {
            // These two lookups use non-null assertion, so the status card and label must exist in
            // the layout.
            requireView().findViewById<CardView>(R.id.cv_virtual_card_status)!!.setCardBackgroundColor(
                Color.parseColor(vcAppStatusColor),
            )
            requireView().findViewById<TextView>(R.id.tv_virtual_card_status)!!.text = vcAppStatus
            // A null status id skips all the steps below, leaving the error, re-apply and date
            // views in their layout defaults.
            vcAppStatusId?.let {
                // Ids are compared as strings. "8", "12" and "14" show the error row, and any
                // other id hides it.
                if (it == "8" || it == "12" || it == "14") {
                    requireView().findViewById<TextView?>(R.id.tv_error_msg)?.isVisible = true
                    requireView().findViewById<ImageView?>(R.id.iv_error_icon)?.isVisible = true
                } else {
                    requireView().findViewById<TextView?>(R.id.tv_error_msg)?.isVisible = false
                    requireView().findViewById<ImageView?>(R.id.iv_error_icon)?.isVisible = false
                }
                // Only "8" shows the re-apply button with the revalidated text; every other id
                // gets the declined text, which stays hidden unless the id is "12" or "14".
                if (it == "8") {
                    requireView().findViewById<Button?>(R.id.btn_virtual_card_re_apply)?.isVisible = true
                    requireView().findViewById<TextView?>(R.id.tv_error_msg)?.text =
                        getString(R.string.virtual_card_revalidated_msg)
                } else {
                    requireView().findViewById<Button?>(R.id.btn_virtual_card_re_apply)?.isVisible = false
                    requireView().findViewById<TextView?>(R.id.tv_error_msg)?.text =
                        getString(R.string.vc_app_declined_msg)
                }
                // The application date alone decides whether both the reference line and the date
                // line are shown.
                if (vcCustomerAppDate.isNullOrEmpty()) {
                    requireView().findViewById<TextView?>(R.id.tv_virtual_card_expiry_date)?.isVisible =
                        false
                    requireView().findViewById<TextView?>(R.id.tv_virtual_card_number)?.isVisible = false
                } else {
                    requireView().findViewById<TextView?>(R.id.tv_virtual_card_expiry_date)?.isVisible =
                        true
                    requireView().findViewById<TextView?>(R.id.tv_virtual_card_number)?.isVisible = true
                    requireView().findViewById<TextView?>(R.id.tv_virtual_card_number)?.text =
                        getString(R.string.reference_Id, vcCustomerAppReferenceId)
                    requireView().findViewById<TextView?>(R.id.tv_virtual_card_expiry_date)?.text =
                        getString(R.string.application_date, vcCustomerAppDate)
                }
            }
        }
    }

    /**
     * Flow values that callers pass under the FROM_WHERE argument key.
     */
    companion object {
        const val PREPAID_BOTH_CARD_FLOW = 10
        const val PREPAID_VIRTUAL_CARD_FLOW = 11
        const val DASHBOARD = 12
    }

    override fun getFragmentLayoutId(): Int =
        R.layout.fragment_virtual_cards_list
    override fun getTitleResource(): Int =
        R.string.virtual_prepaid_master_card

    /**
     * Clicks are ignored while the fragment has no context, for example after it is detached.
     */
    override fun onClick(view: View?) {
        context?.let {
            when (view?.id) {
                R.id.btn_add_virtual_card -> {
                    // With new KYC the identity flow is skipped entirely, and only the card or
                    // account request, or the host callback, follows.
                    if (isNewKyc) {
                        if (fromWhere == PREPAID_BOTH_CARD_FLOW) {
                            virtualCardApplyInterface?.onVirtualCardApplied()
                        } else {
                            // When cardName is empty the account is loaded first, and the account
                            // observer then sends the card request.
                            if (cardName.isEmpty()) {
                                virtualCardsListViewModel.setUserAccountJSONBody(BaseRequest())
                            } else {
                                callEkycAddVirtualCardApi()
                            }
                        }
                    } else {
                        // For old KYC, a starting point is stored before the external flow begins,
                        // and the launcher above receives that flow's result.
                        setEkycStartingPointPreference(
                            if (fromWhere == PREPAID_BOTH_CARD_FLOW) {
                                GET_BOTH_CARD_OLD_KYC
                            } else {
                                VIRTUAL_CARD_LIST
                            },
                        )
                        // Uses the same launcher as the re-apply path, so both paths end in the
                        // same result handling.
                        callAccessTokenApi(
                            activity,
                            stcEkycApiService,
                            resultLauncherForVirtualCard,
                        )
                    }
                }
                R.id.btn_virtual_card_re_apply -> {
                   // With new KYC, re-applying only shows an informational dialog, and no request
                   // or flow is started.
                   if (isNewKyc) {
                       showCustomTitleMessageDialog(
                           getString(WelvivikR.string.app_name),
                           getString(R.string.virtual_card_reject_msg),
                       )
                   } else {
                       // Same starting-point values as the add button: GET_BOTH_CARD_OLD_KYC for the both-card
                       // flow, VIRTUAL_CARD_LIST otherwise.
                       setEkycStartingPointPreference(
                           if (fromWhere == PREPAID_BOTH_CARD_FLOW) {
                               GET_BOTH_CARD_OLD_KYC
                           } else {
                               VIRTUAL_CARD_LIST
                           },
                       )
                       // Like the add button, the external flow's RESULT_OK leads to the card
                       // request, or to the host callback in the both-card flow.
                       callAccessTokenApi(
                           activity,
                           stcEkycApiService,
                           resultLauncherForVirtualCard,
                       )
                   }
                }
            }
        }
    }
}
