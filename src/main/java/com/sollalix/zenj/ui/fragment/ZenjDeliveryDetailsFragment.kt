/*
 * Collects the delivery details for a money transfer to the beneficiary passed in the arguments:
 * delivery type, bank, branch, source of funds and purpose. When the view is created, it requests
 * the required data, which supplies the delivery-type, purpose and fund-source lists. A successful
 * result then requests the beneficiary's detail map, and `setLayout` fills the form from that map.
 * The bank list is requested only when the bank selector is pressed, and its observer opens the
 * picker sheet. Each field's warning state is copied into a view-model flag, and Continue copies
 * the selections into the arguments bundle and opens `ZenjMoneyTransferFragment`.
 */
package com.sollalix.zenj.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.sollalix.AppExecutors
import com.sollalix.bfc.rest.dto.request.BfcBeneficiaryDetailJSONBody
import com.sollalix.rest.Status
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentZenjDeliveryDetailsBinding
import com.sollalix.ui.component.CustomEditTextKotlin
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.bottomsheet.ListBottomSheetWithInterface
import com.sollalix.util.LocaleHelper
import com.sollalix.util.Mutable
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import com.sollalix.zenj.rest.dto.request.ZenjBankListJSONBody
import com.sollalix.zenj.rest.dto.response.ZenjBank
import com.sollalix.zenj.rest.dto.response.ZenjBranch
import com.sollalix.zenj.rest.dto.response.ZenjFundSource
import com.sollalix.zenj.rest.dto.response.ZenjPurpose
import com.sollalix.zenj.viewmodel.ZenjDeliveryDetailsViewModel
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 */
class ZenjDeliveryDetailsFragment : AbstractFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView before any listener or observer that reads it is registered, so
     * every other method here must run only while the view exists.
     */
    private var binding: FragmentZenjDeliveryDetailsBinding by autoCleared()

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set when the bank selector is pressed and cleared when a successful bank-list response opens
     * the sheet. A bank-list value delivered without a press, such as the last value LiveData
     * replays to a newly registered observer, therefore stores the list without opening a sheet.
     */
    private var isBankListRequested = false

    override fun getFragmentLayoutId(): Int = R.layout.fragment_zenj_delivery_details

    override fun getTitleResource(): Int = R.string.send_money

    /**
     * Scoped to this fragment and built with the injected factory, so injection must be complete
     * before onCreateView first reads this property.
     */
    private val zenjDeliveryDetailsViewModel: ZenjDeliveryDetailsViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        binding.viewModel = zenjDeliveryDetailsViewModel
        // Binding expressions that read LiveData from the view model update only while the view
        // lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        // Must run before callZenjRequiredDataApi, because the required-data success handler reads
        // zenjBeneficiary.id to chain the detail request.
        getBundleData()
        setClickListeners()
        setValidationListeners()
        // Observers are registered before the first request is made below, so the LOADING state of
        // that request reaches this screen.
        setUpApiObservers()
        callZenjRequiredDataApi()
    }

    /**
     * If there are no arguments, zenjBeneficiary keeps its previous value. If the key is absent,
     * getParcelable yields null, so no detail request is chained and the form is never filled.
     */
    private fun getBundleData() {
        arguments?.let {
            zenjDeliveryDetailsViewModel.zenjBeneficiary =
                it.getParcelable("zenj-beneficiary-bundle-key")
        }
    }

    private fun setClickListeners() {
        binding.btnContinue.setOnClickListener(this)
        binding.cetZenjPurpose.setSelectButtonClickListener {
            showPurposeOfTransferBottomSheet()
        }
        binding.cetZenjSourceofIncome.setSelectButtonClickListener {
            showSourceOfFundsBottomSheet()
        }
        binding.cetZenjBank.setSelectButtonClickListener {
            // Each press starts a new bank-list request; the sheet opens from the response
            // observer, not here.
            callZenjBankListApi()
        }
        binding.cetZenjBankBranch.setSelectButtonClickListener {
            activity?.let { activity ->
                if (isAdded) {
                    // A branch can be chosen only once a bank is known: either one picked in the
                    // bank sheet or the bank name taken from the beneficiary detail in setLayout.
                    // Otherwise a toast is shown and no sheet opens.
                    if (zenjDeliveryDetailsViewModel.selectedBank != null ||
                        zenjDeliveryDetailsViewModel.zenjBankName != null
                    ) {
                        showBankBranchBottomSheet()
                    } else {
                        Toast.makeText(activity, getString(R.string.select_bank_first), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }

    /**
     * The request carries the beneficiary country and the "Payment Mode" entry of the detail map,
     * each replaced by an empty string when missing. The result arrives through
     * zenjBankListResponse.
     */
    private fun callZenjBankListApi() {
        isBankListRequested = true
        zenjDeliveryDetailsViewModel.setZenjBankListJSONBody(
            ZenjBankListJSONBody(
                zenjDeliveryDetailsViewModel.zenjBeneficiary?.beneficiaryCountry
                    ?: "",
                zenjDeliveryDetailsViewModel.zenjBeneficiaryDetail?.get(
                    "Payment Mode",
                ) ?: "",
            ))
    }

    private fun setValidationListeners() {
        setValidationObservers(
            binding.cetDeliveryType,
            zenjDeliveryDetailsViewModel.isDeliveryTypeValid,
        )
        setValidationObservers(binding.cetZenjBank, zenjDeliveryDetailsViewModel.isBankNameValid)
        setValidationObservers(
            binding.cetZenjBankBranch,
            zenjDeliveryDetailsViewModel.isBankBranchValid,
        )
        setValidationObservers(
            binding.cetZenjSourceofIncome,
            zenjDeliveryDetailsViewModel.isSourceValid,
        )
        setValidationObservers(binding.cetZenjPurpose, zenjDeliveryDetailsViewModel.isPurposeValid)
    }

    /**
     * Every change in the field's warning visibility is stored unchanged in the matching
     * view-model flag. Continue is then re-enabled or disabled from validate(), which checks the
     * whole form, not just this field.
     */
    private fun setValidationObservers(editText: CustomEditTextKotlin, mutableLiveData: Mutable<Boolean>) {
        editText.warningVisibilityObservable.observe(viewLifecycleOwner) { isValid ->
            mutableLiveData.value = isValid
            binding.btnContinue.isEnabled = zenjDeliveryDetailsViewModel.validate()
        }
    }

    private fun setUpApiObservers() {
        setZenjRequiredDataApiObserver()
        setZenjBeneficiaryDetailObserver()
        setZenjBankListObserver()
    }

    /**
     * Nothing is sent when sessionId is null; the session value itself is not put into the body.
     */
    private fun callBeneficiaryDetailApi(id: String) {
        sessionId?.let {
            zenjDeliveryDetailsViewModel.setZenjBeneficiaryDetailJSONBody(
                BfcBeneficiaryDetailJSONBody(
                    id,
                ))
        }
    }

    private fun callZenjRequiredDataApi() {
        sessionId?.let {
            // Like the detail request, this runs only when sessionId is non-null, so without a
            // session none of the three lists is ever loaded.
            zenjDeliveryDetailsViewModel.setZenjRequiredDataJSONBody(BaseRequest())
        }
    }

    /**
     * A null resource has a null status and falls to the else branch; there, with no data, the
     * maintenance dialog is shown. RESET leaves the progress dialog and screen untouched.
     */
    private fun setZenjRequiredDataApiObserver() {
        zenjDeliveryDetailsViewModel.zenjRequiredDataResponse.observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.LOADING -> showProgressDialog(true)
                Status.SUCCESS -> {
                    showProgressDialog(false)
                    // If the payload is null, the progress dialog is closed but nothing is stored
                    // and no detail request follows.
                    resource.data?.let { response ->
                        zenjDeliveryDetailsViewModel.deliveryTypeList =
                            response.zenjDeliveryTypeList
                        zenjDeliveryDetailsViewModel.purposeList =
                            response.zenjPurposeOfTransferList
                        zenjDeliveryDetailsViewModel.sourceOfFundList =
                            response.zenjSourceOfFundList
                        // The detail request is chained here, so a failed required-data call
                        // leaves the form empty. A beneficiary without an id also stops the chain.
                        zenjDeliveryDetailsViewModel.zenjBeneficiary?.id?.let { id ->
                            callBeneficiaryDetailApi(
                                id,
                            )
                        }
                    }
                }

                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(resource.message)
                }

                Status.SESSION_EXPIRED -> {
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }

                Status.RESET -> { }

                else -> {
                    showProgressDialog(false)
                    // The server's errorMessage is preferred; the maintenance dialog is the
                    // fallback when the response has no data or no message.
                    resource?.data?.errorMessage?.let { message ->
                        showErrorMessageDialog(
                            message,
                        )
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    private fun setZenjBeneficiaryDetailObserver() {
        zenjDeliveryDetailsViewModel.zenjBeneficiaryDetailResponse.observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.LOADING -> showProgressDialog(true)
                // Unlike the other two observers, this one hides the progress dialog only after
                // setLayout has filled the form.
                Status.SUCCESS -> {
                    resource.data?.let { response ->
                        zenjDeliveryDetailsViewModel.zenjBeneficiaryDetail =
                            response.zenjBeneficiaryDetail
                        setLayout()
                    }
                    showProgressDialog(false)
                }

                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(resource.message)
                }

                Status.SESSION_EXPIRED -> {
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }

                Status.RESET -> { }

                else -> {
                    showProgressDialog(false)
                    resource?.data?.errorMessage?.let { message ->
                        showErrorMessageDialog(
                            message,
                        )
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    private fun setZenjBankListObserver() {
        zenjDeliveryDetailsViewModel.zenjBankListResponse.observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.LOADING -> showProgressDialog(true)
                Status.SUCCESS -> {
                    showProgressDialog(false)
                    // The list is stored on every success, even one not caused by a press, so the
                    // stored bankList always reflects the latest successful response.
                    resource.data?.let { response ->
                        zenjDeliveryDetailsViewModel.bankList = response.zenjBankList
                        // A successful bank-list response opens the sheet only after a press of
                        // the bank selector, so each press results in one sheet after loading.
                        if (isBankListRequested) {
                            isBankListRequested = false
                            showBankBottomSheet()
                        }
                    }
                }

                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(resource.message)
                }

                Status.SESSION_EXPIRED -> {
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }

                Status.RESET -> { }

                else -> {
                    showProgressDialog(false)
                    resource?.data?.errorMessage?.let { message ->
                        showErrorMessageDialog(
                            message,
                        )
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    private fun setUpToolbar() {
        // If the fragment is not added, the method returns without touching the toolbar.
        activity?.also { activity ->
            if (!isAdded) {
                return
            }
            // The activity's action bar is hidden, and the collapsing toolbar in this layout takes
            // its place with its own back arrow.
            setActionBarVisibility(false)
            binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
            binding.htabToolbar.setNavigationOnClickListener {
                activity.onBackPressed()
            }
            binding.htabCollapseToolbar.title = getString(getTitleResource())
            // In a right-to-left locale, the expanded title moves to the bottom end only when
            // ViewUtils does not judge the title text to be Arabic.
            if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(binding.htabCollapseToolbar.title?.toString())) {
                binding.htabCollapseToolbar.expandedTitleGravity = Gravity.END or Gravity.BOTTOM
            }
            // getFont may return null; Typeface.create then derives the bold style from the
            // default typeface.
            val regularFont = ResourcesCompat.getFont(activity, R.font.stc_font_family)
            val boldFont = Typeface.create(regularFont, Typeface.BOLD)
            binding.htabCollapseToolbar.setCollapsedTitleTypeface(regularFont)
            binding.htabCollapseToolbar.setExpandedTitleTypeface(boldFont)
        }
    }

    /**
     * Continue writes the five selections into this fragment's own arguments bundle, which still
     * holds the beneficiary under its original key. It passes that same bundle to the next
     * fragment, so both share one bundle. Null selections are stored as null values, and if
     * arguments is null, nothing is stored and null is passed on.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnContinue -> {
                arguments?.putSerializable(
                    "zenj-beneficiary-detail-bundle-key",
                    zenjDeliveryDetailsViewModel.zenjBeneficiaryDetail,
                )
                arguments?.putSerializable(
                    "zenj-bank-bundle-key",
                    zenjDeliveryDetailsViewModel.selectedBank,
                )
                arguments?.putSerializable(
                    "zenj-branch-bundle-key",
                    zenjDeliveryDetailsViewModel.selectedBranch,
                )
                arguments?.putSerializable(
                    "zenj-selected-src-of-fund-bundle-key",
                    zenjDeliveryDetailsViewModel.selectedFundSource,
                )
                arguments?.putSerializable(
                    "zenj-selected-purpose-bundle-key",
                    zenjDeliveryDetailsViewModel.selectedPurpose,
                )
                // The final true is passed to replaceFragment along with the shared bundle.
                replaceFragment(
                    ZenjMoneyTransferFragment::class.java,
                    arguments,
                    true,
                )
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * Hints are set only once the beneficiary detail arrives, from setLayout.
     */
    private fun setCustomEditText() {
        binding.cetDeliveryType.setHint(getString(R.string.payment_mode))
        binding.cetZenjBank.setHint(getString(R.string.bank_name))
        binding.cetZenjBankBranch.setHint(getString(R.string.bank_branch))
        binding.cetZenjPurpose.setHint(getString(R.string.purpose))
        binding.cetZenjSourceofIncome.setHint(getString(R.string.source_of_income))
    }

    /**
     * Runs each time a beneficiary-detail response succeeds. With bank details, the bank group is
     * made visible and the delivery type, bank name and branch name are filled from the map.
     * Without them, only the delivery type is filled and the group keeps the visibility the layout
     * gives it.
     */
    private fun setLayout() {
        setCustomEditText()
        if (zenjDeliveryDetailsViewModel.haveBankDetails()) {
            view?.findViewById<Group>(R.id.groupBankDetails)?.visibility = View.VISIBLE
            zenjDeliveryDetailsViewModel.zenjBeneficiaryDetail?.get("Payment Mode")?.let {
                binding.cetDeliveryType.setInputText(it)
            }
            zenjDeliveryDetailsViewModel.zenjBeneficiaryDetail?.get("Bank Name")?.let {
                // Storing the name here lets the branch selector work before any bank is picked in
                // the sheet.
                zenjDeliveryDetailsViewModel.zenjBankName = it
                binding.cetZenjBank.setInputText(it)
            }
            zenjDeliveryDetailsViewModel.zenjBeneficiaryDetail?.get("Branch Name")?.let {
                binding.cetZenjBankBranch.setInputText(it)
            }
        } else {
            zenjDeliveryDetailsViewModel.zenjBeneficiaryDetail?.get("Payment Mode")?.let {
                binding.cetDeliveryType.setInputText(it)
            }
        }
    }

    @Suppress("NestedBlockDepth")
    private fun showBankBottomSheet() {
        val activity = activity
        if (activity == null || !isAdded) {
            return
        }
        // When no bank list has been stored yet, nothing is shown.
        zenjDeliveryDetailsViewModel.bankList?.let { bankList ->
            val bottomSheet =
                ListBottomSheetWithInterface<ZenjBank>().apply {
                    val bundle =
                        Bundle().apply {
                            putSerializable(
                                "bottomsheet-bundle-key",
                                bankList,
                            )
                            putString(
                                "title-bundle-key",
                                activity.getString(R.string.select_bank),
                            )
                            putBoolean(
                                "filter_bundle_key",
                                true,
                            )
                        }
                    arguments = bundle
                    // Choosing a bank that differs from the current one, by equals, clears the
                    // selected branch and its text. For example, with bank A and branch X chosen,
                    // picking bank B leaves the branch null and the field empty, while picking A
                    // again keeps X.
                    confirmClickCallback = { _: Int, zenjBank: ZenjBank ->
                        if (zenjDeliveryDetailsViewModel.selectedBank != zenjBank) {
                            zenjDeliveryDetailsViewModel.selectedBranch = null
                            binding.cetZenjBankBranch.setInputText("")
                        }
                        zenjDeliveryDetailsViewModel.selectedBank = zenjBank
                        zenjBank.zenjBankName?.let {
                            binding.cetZenjBank.setInputText(it)
                        }
                    }
                }
            // Assumes the hosting context is a FragmentActivity; the sheet is shown with an empty
            // tag.
            bottomSheet.show((context as FragmentActivity).supportFragmentManager, "")
        }
    }

    /**
     * Bank name and agent id come from the bank picked in the sheet first, falling back to the
     * "Bank Name" and "Bank agent Id" entries of the beneficiary detail. The country and payment
     * mode always come from the beneficiary and its detail.
     */
    private fun showBankBranchBottomSheet() {
        if (!isAdded) {
            return
        }
        val bottomsheet =
            ZenjBankBranchBottomSheet().apply {
                // A branch with a null name clears the field text but is still stored as the
                // selection.
                confirmClickCallback = { zenjBranch: ZenjBranch ->
                    binding.cetZenjBankBranch.setInputText(zenjBranch.zenjBranchName ?: "")
                    zenjDeliveryDetailsViewModel.selectedBranch = zenjBranch
                }
            }
        val bundle =
            Bundle().apply {
                putString(
                    "zenj-country-str-bundle-key",
                    zenjDeliveryDetailsViewModel.zenjBeneficiary?.beneficiaryCountry,
                )
                putString(
                    "zenj-delivery-type-bundle-key",
                    zenjDeliveryDetailsViewModel.zenjBeneficiaryDetail?.get("Payment Mode"),
                )
                putString(
                    "zenj-bank-name-str-bundle-key",
                    zenjDeliveryDetailsViewModel.selectedBank?.zenjBankName
                        ?: zenjDeliveryDetailsViewModel.zenjBeneficiaryDetail?.get("Bank Name"),
                )
                putString(
                    "zenj-agent-id-str-bundle-key",
                    zenjDeliveryDetailsViewModel.selectedBank?.zenjBankId
                        ?: zenjDeliveryDetailsViewModel.zenjBeneficiaryDetail?.get("Bank agent Id"),
                )
                // The initial search text is empty and the limit is passed as the string "100",
                // not a number.
                putString("search-text-bundle-key", "")
                putString("limit-bundle-key", "100")
            }
        bottomsheet.arguments = bundle
        bottomsheet.show((context as FragmentActivity).supportFragmentManager, "")
    }

    private fun showSourceOfFundsBottomSheet() {
        val activity = activity
        if (activity == null || !isAdded) {
            return
        }
        // The list comes from the required-data response, so before it succeeds, pressing the
        // selector does nothing.
        zenjDeliveryDetailsViewModel.sourceOfFundList?.let { srcOfFundList ->
            val bottomSheet =
                ListBottomSheetWithInterface<ZenjFundSource>().apply {
                    val bundle =
                        Bundle().apply {
                            putSerializable(
                                "bottomsheet-bundle-key",
                                srcOfFundList,
                            )
                            putString(
                                "title-bundle-key",
                                activity.getString(R.string.select_source_of_funds),
                            )
                            putBoolean(
                                "filter_bundle_key",
                                true,
                            )
                        }
                    arguments = bundle
                    // The picked source is stored even when its name is null, in which case the
                    // field text is left as it was.
                    confirmClickCallback = { _: Int, zenjFundSource: ZenjFundSource ->
                        zenjDeliveryDetailsViewModel.selectedFundSource = zenjFundSource
                        zenjFundSource.fundSourceName?.let {
                            binding.cetZenjSourceofIncome.setInputText(
                                it,
                            )
                        }
                    }
                }
            bottomSheet.show((context as FragmentActivity).supportFragmentManager, "")
        }
    }

    private fun showPurposeOfTransferBottomSheet() {
        val activity = activity
        if (activity == null || !isAdded) {
            return
        }
        // Same rule as the fund-source sheet: a null purposeList means the required data has not
        // loaded and no sheet opens.
        zenjDeliveryDetailsViewModel.purposeList?.let { purposeList ->
            val bottomSheet =
                ListBottomSheetWithInterface<ZenjPurpose>().apply {
                    val bundle =
                        Bundle().apply {
                            putSerializable(
                                "bottomsheet-bundle-key",
                                purposeList,
                            )
                            putString(
                                "title-bundle-key",
                                activity.getString(R.string.select_purpose),
                            )
                            putBoolean(
                                "filter_bundle_key",
                                true,
                            )
                        }
                    arguments = bundle
                    // The purpose is stored before its name is checked, so a nameless purpose is
                    // selected without changing the field text.
                    confirmClickCallback = { _: Int, zenjPurpose: ZenjPurpose ->
                        zenjDeliveryDetailsViewModel.selectedPurpose = zenjPurpose
                        zenjPurpose.purposeName?.let {
                            binding.cetZenjPurpose.setInputText(it)
                        }
                    }
                }
            bottomSheet.show((context as FragmentActivity).supportFragmentManager, "")
        }
    }
}
