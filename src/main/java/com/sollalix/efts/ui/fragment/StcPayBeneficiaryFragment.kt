/*
 * Shows a beneficiary's P2P channels in a list and lets the user delete them or change their
 * status; a bundle flag switches the screen into a picker that hands one channel back to the
 * calling activity. Requests go out by setting request bodies on an activity-scoped view model.
 * Results come back through two LiveData observers, whose Resource status decides between the
 * progress dialog, error dialogs and a new list for the adapter. beneficiarySelectionKey must be
 * read from the arguments before the title, adapter and fetch are set up, and the view model must
 * exist before the fetch and the observers are wired.
 */
package com.sollalix.efts.ui.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sollalix.AppExecutors
import com.sollalix.efts.adapter.StcPayBeneficiaryAdapter
import com.sollalix.efts.rest.dto.request.BeneficiaryP2PChannelsRequestJSONBody
import com.sollalix.efts.rest.dto.request.UpdateDeleteP2PBeneficiaryChannelRequestJSONBody
import com.sollalix.efts.rest.dto.response.BeneficiaryP2PChannel
import com.sollalix.efts.rest.dto.response.BeneficiaryP2PChannelsResponse
import com.sollalix.efts.ui.BeneficiaryActivity
import com.sollalix.efts.viewmodel.BeneficiaryAccountsViewModel
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentBeneficiaryStcPayBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.autoCleared
import javax.inject.Inject

class StcPayBeneficiaryFragment : AbstractFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; every method below that reaches a view goes through it, so they
     * must run only while the view exists.
     */
    private var binding by autoCleared<FragmentBeneficiaryStcPayBinding>()
    /**
     * Stays null until initViewModel runs; every use goes through ?., so a call made before that
     * sends no request and registers no observer.
     */
    private var beneficiaryViewModel: BeneficiaryAccountsViewModel? = null

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // following variable is used to track if the user came to this screen for beneficiary selection.
    // if user came for beneficiary selection then the value of this variable will be true
    private var beneficiarySelectionKey = false
    /**
     * Holds the list last given to the adapter; its size goes to the view model and decides
     * whether the empty-state placeholder shows.
     */
    private var beneficiaries: MutableList<BeneficiaryP2PChannel>? = null
    private var adapterBeneficiary by autoCleared<StcPayBeneficiaryAdapter>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        return binding.root
    }

    /**
     * In selection mode the adapter is rebuilt and the list fetched again on every resume, so
     * returning from the add-beneficiary activity shows the new entry; in management mode the
     * fetch happens in prepareBeneficiaryList and after each successful update or delete.
     */
    override fun onResume() {
        super.onResume()
        if (beneficiarySelectionKey) {
            setBeneficiariesAdapter()
            getBeneficiaryP2PChannels()
        }
    }

    /**
     * Order matters: getBundleData sets the mode that the title, adapter and fetch read, and
     * initViewModel must come before prepareBeneficiaryList and the observers, which otherwise do
     * nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBundleData()
        setToolbarTitle()
        setListener()
        initViewModel()
        prepareBeneficiaryList()
        setBeneficiaryP2PChannelObserver()
        setBeneficiaryP2PUpdateDeleteChannelObserver()
    }

    private fun setToolbarTitle() {
        // In management mode the title is left untouched here.
        if (beneficiarySelectionKey) setActionBarTitle(getString(R.string.stc_pay_numbers))
    }

    private fun getBundleData() {
        // With no arguments, or without this key, the flag stays false and the screen runs in
        // management mode.
        arguments?.let {
            beneficiarySelectionKey =
                it.getBoolean("p2p-beneficiary-selection-bundle-key")
        }
    }

    private fun setListener() {
        binding.btnAddBeneficiary.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_add_beneficiary -> {
                // Opens BeneficiaryActivity in add mode with account type "2" through plain
                // startActivity; no result is read back, so the new entry shows up through the
                // refetch in onResume.
                val intent = Intent(activity, BeneficiaryActivity::class.java)
                intent.putExtra("add-beneficiary-bundle-key", true)
                intent.putExtra(
                    "account-type-bundle-key",
                    "2"
                )
                startActivity(intent)
            }
        }
    }

    private fun initViewModel() {
        // Scoping the view model to the activity shares it with other screens of that activity,
        // and a LiveData observer added later receives the latest value it already holds.
        activity?.let {
            if (!isAdded) return
            beneficiaryViewModel = ViewModelProvider(it, viewModelFactory).get(
                BeneficiaryAccountsViewModel::class.java
            )
        }
    }

    /**
     * In selection mode the fetch is left to onResume, which follows onViewCreated, so the list is
     * requested once instead of twice.
     */
    private fun prepareBeneficiaryList() {
        setBeneficiariesAdapter()
        if (!beneficiarySelectionKey) {
            getBeneficiaryP2PChannels()
        }
    }

    private fun setBeneficiariesAdapter() {
        context?.let { ctx ->
            beneficiaries = mutableListOf()
            // Passes the mode flag plus two callbacks: an item tap goes to
            // finishBeneficiaryScreen, and a menu pick goes to doMenuAction with the item's title.
            val beneficiaryAdapter = StcPayBeneficiaryAdapter(
                appExecutors,
                ctx,
                beneficiarySelectionKey,
                {
                    finishBeneficiaryScreen(it)
                },
                { menuItemTitle, beneficiary ->
                    doMenuAction(menuItemTitle, beneficiary)
                })
            binding.rvBeneficiaries.adapter = beneficiaryAdapter
            // Kept in a field so setBeneficiaryP2PChannelsData can submit new lists later.
            adapterBeneficiary = beneficiaryAdapter
        }
    }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_beneficiary_stc_pay

    private fun getBeneficiaryP2PChannels() {
        // Selection mode requests with an empty beneficiary id; management mode uses the id from
        // the arguments, and if that is missing no request is sent and the list stays empty.
        if (beneficiarySelectionKey) {
            beneficiaryViewModel?.setRequestBeneficiaryP2PChannelsJSONBody(
                BeneficiaryP2PChannelsRequestJSONBody(""))
        } else {
            arguments?.getString("beneficiary-id-bundle-key")?.let {
                beneficiaryViewModel?.setRequestBeneficiaryP2PChannelsJSONBody(
                    BeneficiaryP2PChannelsRequestJSONBody(it))
            }
        }
    }

    /**
     * Acts only in selection mode: it returns the channel's id and shortened msisdn to the calling
     * activity and closes it; a null msisdn puts a null extra.
     */
    private fun finishBeneficiaryScreen(beneficiary: BeneficiaryP2PChannel) {
        if (beneficiarySelectionKey) {
            val intent = Intent()
            intent.putExtra(
                "beneficiary-id-bundle-key",
                beneficiary.beneficiaryId
            )
            intent.putExtra(
                "beneficiary-account-bundle-key",
                beneficiary.msisdn?.let { truncateCountryCode(it) }
            )
            activity?.let { act ->
                if (isAdded) {
                    act.setResult(Activity.RESULT_OK, intent)
                    act.finish()
                }
            }
        }
    }

    /**
     * A null response or a null channel list both give an empty list. For example, three channels
     * give setStcAccounts(3) and hide the placeholder, while none give setStcAccounts(0) and show
     * it.
     */
    private fun setBeneficiaryP2PChannelsData(beneficiaryP2PChannelsResponse: BeneficiaryP2PChannelsResponse?) {
        val beneficiaryP2PChannels = beneficiaryP2PChannelsResponse?.beneficiaryP2PChannels
        if (beneficiaryP2PChannels != null) {
            // Replaces the list with a new instance holding this response's channels.
            beneficiaries = beneficiaryP2PChannels.toMutableList()

            adapterBeneficiary.submitList(beneficiaries)
        } else {
            beneficiaries = mutableListOf()
            adapterBeneficiary.submitList(beneficiaries)
        }
        beneficiaryViewModel?.setStcAccounts(beneficiaries?.size)
        setNoP2PAccountData()
    }

    /**
     * An empty list fills the placeholder's texts and image, and the add button appears only in
     * selection mode; a non-empty list hides both the placeholder and the add button in either
     * mode.
     */
    private fun setNoP2PAccountData() {
        if (beneficiaries.isNullOrEmpty()) {
            binding.viewNoData.clNoData.visibility = View.VISIBLE
            binding.viewNoData.tvAddBeneficiaryLbl.text =
                getString(R.string.no_stc_account_defined)
            binding.viewNoData.tvAddBeneficiarySubtitle.text =
                getString(R.string.add_a_new_stc_account_now)
            binding.viewNoData.ivPlaceholder.setImageResource(R.drawable.add_money_debit_card)

            addBeneficiaryVisibility()
        } else {
            binding.viewNoData.clNoData.visibility = View.GONE
            binding.btnAddBeneficiary.visibility = View.GONE
        }
    }

    private fun addBeneficiaryVisibility() {
        if (beneficiarySelectionKey) {
            binding.btnAddBeneficiary.visibility = View.VISIBLE
        }
    }

    /**
     * Keeps only the last 8 characters. For example, "123456789012" becomes "56789012", and a
     * string of 8 or fewer characters is returned unchanged.
     */
    private fun truncateCountryCode(msisdn: String): String {
        if (msisdn.length > 8) {
            return msisdn.substring(msisdn.length - 8)
        }
        return msisdn
    }

    override fun getTitleResource(): Int = R.string.manage_beneficiaries

    private fun setBeneficiaryP2PChannelObserver() {
        // Bound to viewLifecycleOwner, so the observer stops with the view and is added again on
        // the next onViewCreated.
        beneficiaryViewModel?.beneficiaryP2PChannelsResponse?.observe(viewLifecycleOwner) {
            onBeneficiaryChannelsResult(this, it)
        }
    }

    private fun setBeneficiaryP2PUpdateDeleteChannelObserver() {
        beneficiaryViewModel?.updateDeleteBeneficiaryP2PChannelResponse?.observe(viewLifecycleOwner) {
            onUpdateDeleteChannelResult(this, it)
        }
    }

    /**
     * The context parameter is the fragment itself in both shown calls. Each status except LOADING
     * and RESET closes the progress dialog before doing its own work, and RESET is ignored.
     */
    private fun onBeneficiaryChannelsResult(
        context: StcPayBeneficiaryFragment,
        listResource: Resource<*>?
    ) {
        listResource?.let { resource ->
            when (resource.status) {
                Status.LOADING -> context.showProgressDialog(true)

                Status.SUCCESS -> {
                    context.showProgressDialog(false)
                    // Data is cast to BeneficiaryP2PChannelsResponse, and null data leads to an
                    // empty list.
                    context.setBeneficiaryP2PChannelsData(resource.data as BeneficiaryP2PChannelsResponse?)
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    context.showProgressDialog(false)
                    context.showInternetDialog(resource.message)
                }

                Status.SESSION_EXPIRED -> {
                    context.showProgressDialog(false)
                    context.showSessionExpiredErrorDialog()
                }

                Status.MAINTENANCE_ERROR -> {
                    context.showProgressDialog(false)
                    context.showMaintenanceErrorDialog()
                }

                Status.RESET -> {}
                else -> {
                    context.showProgressDialog(false)
                    val response = resource.data as BeneficiaryP2PChannelsResponse?
                    val errorMessage = response?.errorMessage
                    if (errorMessage != null) {
                        context.showErrorMessageDialog(errorMessage)
                    } else {
                        context.showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * Handles delete and status-change results with the same status dispatch as the list; success
     * does not touch the adapter directly and only triggers a refetch.
     */
    private fun onUpdateDeleteChannelResult(
        context: StcPayBeneficiaryFragment,
        baseAbstractResponse: Resource<*>?
    ) {
        baseAbstractResponse?.let { resource ->
            when (resource.status) {
                Status.LOADING -> context.showProgressDialog(true)

                Status.SUCCESS -> {
                    context.showProgressDialog(false)
                    // Reset before refetching; the reloaded channels replace it again.
                    beneficiaries = mutableListOf()
                    // The reloaded channels arrive through the channels observer, which submits
                    // them and updates the empty state.
                    getBeneficiaryP2PChannels()
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    context.showProgressDialog(false)
                    context.showInternetDialog(resource.message)
                }

                Status.SESSION_EXPIRED -> {
                    context.showProgressDialog(false)
                    context.showSessionExpiredErrorDialog()
                }

                Status.MAINTENANCE_ERROR -> {
                    context.showProgressDialog(false)
                    context.showMaintenanceErrorDialog()
                }

                Status.RESET -> {}
                else -> {
                    context.showProgressDialog(false)
                    // Here the payload is read as BaseResponse, since only its errorMessage is
                    // needed.
                    val response = resource.data as BaseResponse?
                    val errorMessage = response?.errorMessage
                    if (errorMessage != null) {
                        context.showErrorMessageDialog(errorMessage)
                    } else {
                        context.showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * Matches the menu title against localized strings, so the adapter must pass exactly these
     * resources' text. View and edit do nothing, an unmatched title is ignored, and when checks
     * the branches in order, so the first equal string wins.
     */
    private fun doMenuAction(menuName: String, beneficiary: BeneficiaryP2PChannel) {
        when (menuName) {
            getString(R.string.view) -> {
                // No action
            }
            getString(R.string.edit) -> {
                // No action
            }
            getString(R.string.delete) -> {
                showDeleteBeneficiaryDialog(beneficiary)
            }
            getString(R.string.activate) -> {
                activateDeactivateBeneficiaryChannel(beneficiary)
            }
        }
    }

    /**
     * Nothing is sent unless the user presses OK; both buttons dismiss the dialog, and the isAdded
     * check skips the dialog once the fragment is detached.
     */
    private fun showDeleteBeneficiaryDialog(channel: BeneficiaryP2PChannel) {
        context?.let {
            if (!isAdded) return
            val alertDialog: AlertDialog = AlertDialog.Builder(it).create()
            alertDialog.setTitle(getString(R.string.delete_confirmation))
            alertDialog.setMessage(getString(R.string.delete_beneficiary_msg))
            alertDialog.setButton(
                AlertDialog.BUTTON_POSITIVE,
                getString(R.string.ok)
            ) { dialog: DialogInterface, _: Int ->
                deleteBeneficiaryChannel(channel)
                dialog.dismiss()
            }

            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel)) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            alertDialog.show()
        }
    }

    /**
     * Sends the channel's two ids with an empty status string; the outcome comes back through
     * onUpdateDeleteChannelResult.
     */
    private fun deleteBeneficiaryChannel(beneficiaryChannel: BeneficiaryP2PChannel) {
        beneficiaryViewModel?.setRequestUpdateDeleteBeneficiaryP2PChannelJSONBody(UpdateDeleteP2PBeneficiaryChannelRequestJSONBody(
            beneficiaryChannel.beneficiaryId,
            beneficiaryChannel.beneficiaryChannelId,
            ""
        ))
    }

    /**
     * Opens BeneficiaryOTPFragment in regenerate mode with the channel's ids and account type "2",
     * in place of a status request.
     */
    private fun launchRegenerateOTPScreen(channel: BeneficiaryP2PChannel) {
        val bundle = Bundle()
        bundle.putString("beneficiary-id-bundle-key", channel.beneficiaryId)
        bundle.putString("account-type-bundle-key", "2")
        bundle.putBoolean("regenerate-otp-beneficiary-channel-bundle-key", true)
        bundle.putString(
            "beneficiary-channel-bundle-key",
            channel.beneficiaryChannelId
        )
        replaceFragment(BeneficiaryOTPFragment::class.java, bundle, true)
    }

    /**
     * A null status does nothing, status "0" goes to the OTP screen, and any other status sends an
     * update with the value from getChannelStatusToUpdate.
     */
    private fun activateDeactivateBeneficiaryChannel(channel: BeneficiaryP2PChannel) {
        channel.beneficiaryStatus?.let {
            if (it == "0") {
                launchRegenerateOTPScreen(channel)
            } else {
                beneficiaryViewModel?.setRequestUpdateDeleteBeneficiaryP2PChannelJSONBody(UpdateDeleteP2PBeneficiaryChannelRequestJSONBody(
                    channel.beneficiaryId,
                    channel.beneficiaryChannelId,
                    getChannelStatusToUpdate(channel)
                ))
            }
        }
    }

    /**
     * Traced: "0" gives "1", "1" gives "2", and any other value or null gives "1". Called from
     * activateDeactivateBeneficiaryChannel, "0" never arrives here, so only "1"→"2" and other→"1"
     * occur.
     */
    private fun getChannelStatusToUpdate(beneficiaryChannel: BeneficiaryP2PChannel): String {
        beneficiaryChannel.beneficiaryStatus?.let {
            if (it == "0") {
                return "1"
            } else if (it == "1") {
                return "2"
            }
        }
        return "1"
    }
}
