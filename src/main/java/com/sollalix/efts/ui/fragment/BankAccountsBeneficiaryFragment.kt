/*
 * Shows the user's saved bank-account beneficiaries and their IBAN channels, and lets the user
 * add, edit, delete, activate or suspend them, or pick one and hand it back to the calling
 * activity. onViewCreated reads the selection flag from the arguments, gets the view model, builds
 * the list adapter and registers two observers: one for the channel list and one for update/delete
 * results. Fetches and changes both work the same way: a request body is set on the view model,
 * and the result comes back through the matching observer. A successful update or delete triggers
 * a new list fetch, so the second observer feeds back into the first.
 */
package com.sollalix.efts.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sollalix.AppExecutors
import com.sollalix.efts.adapter.BankBeneficiaryAdapter
import com.sollalix.efts.rest.dto.request.BeneficiaryIBANChannelsRequestJSONBody
import com.sollalix.efts.rest.dto.request.UpdateDeleteIBANBeneficiaryChannelRequestJSONBody
import com.sollalix.efts.rest.dto.response.BeneficiaryIBANChannel
import com.sollalix.efts.rest.dto.response.BeneficiaryIBANChannelsResponse
import com.sollalix.efts.ui.BeneficiaryActivity
import com.sollalix.efts.viewmodel.BeneficiaryAccountsViewModel
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentBankAccountsBeneficiaryBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.util.autoCleared
import javax.inject.Inject

/**
 * Handles the add button click itself. The base class supplies the progress, error, title and
 * fragment-replacement helpers used below.
 */
class BankAccountsBeneficiaryFragment : AbstractFragment(), View.OnClickListener {
    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding by autoCleared<FragmentBankAccountsBeneficiaryBinding>()
    /**
     * Replaced whenever setBeneficiariesAdapter runs, so each resume in selection mode binds a
     * brand-new adapter to the RecyclerView.
     */
    private var adapterBeneficiary by autoCleared<BankBeneficiaryAdapter>()

    /**
     * Stays null if there was no activity or the fragment was not added. Every use below is
     * null-safe, so in that case no request is sent and no observer is registered.
     */
    private var beneficiaryViewModel: BeneficiaryAccountsViewModel? = null
    /**
     * Holds the list last submitted to the adapter. It is null only before setBeneficiariesAdapter
     * has run with a context.
     */
    private var beneficiaryIBANChannels: MutableList<BeneficiaryIBANChannel>? = null
    /**
     * True when the screen was opened to pick a beneficiary. It decides whether tapping an item
     * returns a result and whether the first fetch happens in onResume instead of onViewCreated.
     */
    private var beneficiarySelectionKey = false

    override fun getFragmentLayoutId(): Int = R.layout.fragment_bank_accounts_beneficiary

    override fun getTitleResource(): Int = R.string.manage_beneficiaries

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container. The binding must be set here because every
        // later step reads views through it.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the flag read here decides whether prepareBeneficiaryList fetches now.
        // initViewModel must run before the fetch and the observers, or they silently do nothing.
        getBundleData()
        setToolbarTitle()
        initViewModel()
        setListeners()
        prepareBeneficiaryList()
        setBeneficiaryIBANChannelObserver()
        setBeneficiaryIBANUpdateDeleteChannelObserver()
    }

    override fun onResume() {
        super.onResume()
        // In selection mode the adapter is rebuilt and the list refetched on every resume, for
        // example after returning from the add screen. Outside selection mode the list is fetched
        // once, in onViewCreated.
        if (beneficiarySelectionKey) {
            setBeneficiariesAdapter()
            getBeneficiaryIBANChannels()
        }
    }

    private fun getBundleData() {
        arguments?.let {
            // getBoolean gives false when the key is missing, so plain management mode is the
            // default.
            beneficiarySelectionKey = it.getBoolean("iban-beneficiary-selection-bundle-key")
        }
    }

    /**
     * Only ever shows the add button, and only when no beneficiary id was passed (null or empty).
     * Hiding it is left to setNoBankAccountData when the list is non-empty.
     */
    private fun addBeneficiaryVisibility() {
        val fromTransferToBalanceWithBeneficiarySelection =
            arguments?.getString("beneficiary-id-bundle-key")

        if (fromTransferToBalanceWithBeneficiarySelection.isNullOrEmpty()) {
            binding.btnAddBeneficiary.visibility = View.VISIBLE
        }
    }

    private fun setToolbarTitle() {
        val fromTransferToBalanceWithBeneficiarySelection =
            arguments?.getString("beneficiary-id-bundle-key")

        // When a beneficiary id was passed, the title is not changed here.
        if (fromTransferToBalanceWithBeneficiarySelection.isNullOrEmpty()) {
            setActionBarTitle(getString(R.string.bank_accounts))
        }
    }

    private fun initViewModel() {
        activity?.let {
            if (isAdded) {
                // Scoped to the activity, so other fragments of the same activity that use this
                // factory get the same view model instance.
                beneficiaryViewModel = ViewModelProvider(
                        it,
                        viewModelFactory
                    )[BeneficiaryAccountsViewModel::class.java]
            }
        }
    }

    private fun prepareBeneficiaryList() {
        setBeneficiariesAdapter()
        if (!beneficiarySelectionKey) {
            getBeneficiaryIBANChannels()
        }
    }

    private fun setBeneficiariesAdapter() {
        context?.let {
            // Starts a fresh empty list; setBeneficiaryIbanChannelsData replaces it with each
            // response.
            beneficiaryIBANChannels = ArrayList()
            // The first callback handles a tapped beneficiary and the trailing lambda handles a
            // chosen menu option. The selection flag is handed to the adapter as well.
            val adapter = BankBeneficiaryAdapter(
                appExecutors,
                it,
                beneficiarySelectionKey,
                { selectedBeneficiary: BeneficiaryIBANChannel ->
                    finishBeneficiaryScreen(selectedBeneficiary)
                },
            ) { selectedOption, beneficiary ->
                doMenuAction(selectedOption, beneficiary)
            }

            binding.rvBeneficiaries.adapter = adapter
            adapterBeneficiary = adapter
        }
    }

    /**
     * Carries the full name, short name, IBAN and account detail into AddBeneficiaryBioFragment
     * for editing.
     */
    private fun prepareBundle(beneficiary: BeneficiaryIBANChannel): Bundle {
        val bundle = Bundle()
        bundle.putString("full-name-bundle-key", beneficiary.beneficiaryName)
        bundle.putString("nick-name-bundle-key", beneficiary.beneficiaryShortName)
        bundle.putString("iban-bundle-key", beneficiary.iban)
        bundle.putString("account-info-bundle-key", beneficiary.accountsDetail)
        return bundle
    }

    private fun setListeners() {
        binding.btnAddBeneficiary.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_add_beneficiary) {
            // Opens BeneficiaryActivity in add mode with account type "1". It is started without
            // waiting for a result, so a new entry only shows up when a later fetch runs, such as
            // the onResume fetch in selection mode.
            val intent = Intent(activity, BeneficiaryActivity::class.java)
            intent.putExtra("add-beneficiary-bundle-key", true)
            intent.putExtra("account-type-bundle-key", "1")
            startActivity(intent)
        }
    }

    private fun getBeneficiaryIBANChannels() {
        val fromTransferToBalanceWithBeneficiarySelection =
            arguments?.getString("beneficiary-id-bundle-key")

        // With a beneficiary id argument, for example "42", the request body carries "42". Without
        // one it carries "". An empty-string argument is non-null, so it takes the first branch
        // and still sends "".
        if (fromTransferToBalanceWithBeneficiarySelection != null && beneficiaryViewModel != null) {
            beneficiaryViewModel!!.setRequestBeneficiaryIBANChannelsJSONBody(
                BeneficiaryIBANChannelsRequestJSONBody(
                    fromTransferToBalanceWithBeneficiarySelection,
                ))
        } else {
            beneficiaryViewModel
                ?.setRequestBeneficiaryIBANChannelsJSONBody(BeneficiaryIBANChannelsRequestJSONBody(""))
        }
    }

    private fun setBeneficiaryIBANChannelObserver() {
        // Observed with the view's lifecycle owner, so results arrive only while the view exists.
        beneficiaryViewModel?.beneficiaryIBANChannelsResponse?.observe(viewLifecycleOwner) {
            onBeneficiaryChannelsResult(it)
        }
    }

    private fun setBeneficiaryIBANUpdateDeleteChannelObserver() {
        beneficiaryViewModel?.updateDeleteBeneficiaryIBANChannelResponse?.observe(viewLifecycleOwner) {
            onUpdateDeleteChannelResult(it)
        }
    }

    private fun setBeneficiaryIbanChannelsData(response: BeneficiaryIBANChannelsResponse?) {
        if (response?.beneficiaryIBANChannels != null) {
            // Replaces the list with a new instance holding this response's channels. A response
            // with null channels gives an empty list.
            beneficiaryIBANChannels = ArrayList(response!!.beneficiaryIBANChannels!!)
        } else {
            beneficiaryIBANChannels = ArrayList()
        }

        // Passes a new list instance for each response.
        adapterBeneficiary.submitList(beneficiaryIBANChannels)

        // set the number of bank accounts
        beneficiaryViewModel?.setBankAccounts(beneficiaryIBANChannels?.size)

        setNoBankAccountData()
    }

    private fun setNoBankAccountData() {
        // Example: a response with 0 channels shows the bank placeholder and may show the add
        // button. A response with 3 channels hides both the placeholder and the button.
        if (beneficiaryIBANChannels.isNullOrEmpty()) {
            binding.viewNoData.clNoData.visibility = View.VISIBLE

            binding.viewNoData.tvAddBeneficiaryLbl.text = getString(R.string.no_bank_account_defined)
            binding.viewNoData.tvAddBeneficiarySubtitle.text =
                getString(R.string.add_a_new_bank_account_now)
            binding.viewNoData.ivPlaceholder.setImageResource(R.drawable.ic_bank)
            addBeneficiaryVisibility()
        } else {
            binding.viewNoData.clNoData.visibility = View.GONE
            binding.btnAddBeneficiary.visibility = View.GONE
        }
    }

    private fun finishBeneficiaryScreen(beneficiary: BeneficiaryIBANChannel) {
        // Outside selection mode, tapping a beneficiary does nothing here.
        if (beneficiarySelectionKey) {
            val intent = Intent()

            intent.putExtra("beneficiary-id-bundle-key", beneficiary.beneficiaryId)
            intent.putExtra("beneficiary-account-bundle-key", beneficiary.iban)
            intent.putExtra("beneficiary-name-bundle-key", beneficiary.beneficiaryName)
            intent.putExtra(
                "beneficiary-channel-bundle-key",
                beneficiary.beneficiaryChannelId,
            )

            activity?.let {
                if (isAdded) {
                    // Returns the beneficiary id, IBAN, name and channel id to whoever started
                    // this activity for a result, then closes it.
                    it.setResult(Activity.RESULT_OK, intent)
                    it.finish()
                }
            }
        }
    }

    /**
     * LOADING shows the progress dialog, and every other status except RESET hides it first. RESET
     * leaves the dialog as it is.
     */
    private fun onBeneficiaryChannelsResult(resource: Resource<*>?) {
        resource?.let {
            when (resource.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }
                Status.SUCCESS -> {
                    showProgressDialog(false)
                    setBeneficiaryIbanChannelsData(resource.data as BeneficiaryIBANChannelsResponse?)
                }
                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(resource.message)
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
                    // Do nothing
                }
                else -> {
                    showProgressDialog(false)

                    // The nullable cast lets a null data pass through. In that case, or when there
                    // is no error message, the maintenance dialog is shown instead.
                    val response = resource.data as BeneficiaryIBANChannelsResponse?

                    response?.errorMessage?.let {
                        showErrorMessageDialog(it)
                    } ?: kotlin.run {
                        showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }

    private fun doMenuAction(
        selectedOption: String,
        beneficiary: BeneficiaryIBANChannel,
    ) {
        // Options are matched against localized string resources, so the adapter must pass exactly
        // those texts. An option matching none of them, like "view", is ignored.
        if (selectedOption == getString(R.string.edit)) {
            replaceFragment(
                AddBeneficiaryBioFragment::class.java, prepareBundle(beneficiary),
                true,
            )
        } else if (selectedOption == getString(R.string.delete)) {
            showDeleteBeneficiaryDialog(beneficiary)
        } else if (selectedOption == getString(R.string.activate)) {
            activateDeactivateBeneficiaryChannel(beneficiary)
        } else if (selectedOption == getString(R.string.view)) {
            // no action for view
        }
    }

    /**
     * OK sends the delete request and then dismisses the dialog. Cancel only dismisses it.
     */
    private fun showDeleteBeneficiaryDialog(beneficiary: BeneficiaryIBANChannel) {
        context?.let {
            if (isAdded) {
                val alertDialog = AlertDialog.Builder(it).create()
                alertDialog.setTitle(getString(R.string.delete_confirmation))
                alertDialog.setMessage(getString(R.string.delete_beneficiary_msg))
                alertDialog.setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    getString(
                        R.string.ok,
                    ),
                ) { dialog, _ ->
                    deleteBeneficiaryChannel(beneficiary)
                    dialog.dismiss()
                }

                alertDialog.setButton(
                    AlertDialog.BUTTON_NEGATIVE,
                    getString(
                        R.string.cancel,
                    ),
                ) { dialog, _ ->
                    dialog.dismiss()
                }
                alertDialog.show()
            }
        }
    }

    /**
     * Sent with an empty status string, whereas activate and suspend send one of the status codes
     * below. The result arrives through onUpdateDeleteChannelResult.
     */
    private fun deleteBeneficiaryChannel(beneficiary: BeneficiaryIBANChannel) {
        beneficiaryViewModel
            ?.setRequestUpdateDeleteBeneficiaryIBANChannelJSONBody(
                UpdateDeleteIBANBeneficiaryChannelRequestJSONBody(
                    beneficiary.beneficiaryId,
                    beneficiary.beneficiaryChannelId,
                    "",
                ),
            )
    }

    private fun activateDeactivateBeneficiaryChannel(beneficiary: BeneficiaryIBANChannel) {
        // A null status does nothing. Status "0" opens the OTP screen instead of sending a
        // request. Otherwise the status is toggled: "1" is sent as "2", and "2" is sent as "1".
        beneficiary.beneficiaryStatus?.let {
            if (it == INACTIVE_BENEFICIARY_CHANNEL) {
                launchRegenerateOTPScreen(beneficiary)
            } else {
                beneficiaryViewModel
                    ?.setRequestUpdateDeleteBeneficiaryIBANChannelJSONBody(
                        UpdateDeleteIBANBeneficiaryChannelRequestJSONBody(
                            beneficiary.beneficiaryId,
                            beneficiary.beneficiaryChannelId,
                            getChannelStatusToUpdate(beneficiary),
                        ),
                    )
            }
        }
    }

    private fun launchRegenerateOTPScreen(beneficiary: BeneficiaryIBANChannel) {
        // Opens BeneficiaryOTPFragment in regenerate mode for this beneficiary's channel, with
        // account type "1". That is the path to reactivate an inactive channel.
        val bundle = Bundle()
        bundle.putString("beneficiary-id-bundle-key", beneficiary.beneficiaryId)
        bundle.putString("account-type-bundle-key", "1")
        bundle.putBoolean(
            "regenerate-otp-beneficiary-channel-bundle-key",
            true,
        )
        bundle.putString("beneficiary-channel-bundle-key", beneficiary.beneficiaryChannelId)

        replaceFragment(BeneficiaryOTPFragment::class.java, bundle, true)
    }

    private fun getChannelStatusToUpdate(beneficiary: BeneficiaryIBANChannel): String {
        // Active becomes suspended, anything else becomes active
        return when (beneficiary.beneficiaryStatus) {
            ACTIVE_BENEFICIARY_CHANNEL -> SUSPENDED_BENEFICIARY_CHANNEL
            else -> ACTIVE_BENEFICIARY_CHANNEL
        }
    }

    /**
     * Handles statuses the same way as the list handler, except that error data is read as
     * BaseResponse. On success it only clears the list and refetches; the new list arrives through
     * onBeneficiaryChannelsResult.
     */
    private fun onUpdateDeleteChannelResult(resource: Resource<*>?) {
        resource?.let {
            when (resource.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }
                Status.SUCCESS -> {
                    showProgressDialog(false)

                    // Replaces the list before the refetch; the result handler replaces it
                    // again. The adapter keeps the list it was last given until the new
                    // response arrives.
                    beneficiaryIBANChannels = ArrayList()

                    // Get updated list
                    getBeneficiaryIBANChannels()

                }
                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(resource.message)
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
                    // Do nothing
                }
                else -> {
                    showProgressDialog(false)

                    val response = resource.data as BaseResponse?
                    response?.errorMessage?.let {
                        showErrorMessageDialog(it)
                    } ?: kotlin.run {
                        showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * Status codes compared with beneficiaryStatus and sent as the new channel status.
     */
    companion object {
        const val ACTIVE_BENEFICIARY_CHANNEL = "1"
        const val INACTIVE_BENEFICIARY_CHANNEL = "0"
        const val SUSPENDED_BENEFICIARY_CHANNEL = "2"
    }
}
