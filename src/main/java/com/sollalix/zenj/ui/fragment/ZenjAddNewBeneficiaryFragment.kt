/*
 * Collects a new beneficiary's personal and bank details, submits them, and confirms the new
 * beneficiary with a one-time code. onViewCreated sets up the toolbar, pickers and observers, then
 * requests the country, nationality and delivery-type lists that the pickers read. Choosing a
 * country resets the bank and branch choices; the bank field fetches a bank list for that country;
 * the branch sheet is built from the chosen country and bank. Continue builds the create body, and
 * a returned beneficiary id opens an OTP sheet whose confirm and resend actions send verify and
 * resend bodies; a verified code replaces this screen with a result screen. All selections and
 * lists live in the view model, each request is started by handing it a JSON body, and its outcome
 * comes back through a response observed here.
 */
package com.sollalix.zenj.ui.fragment

import android.app.DatePickerDialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.sollalix.AppExecutors
import com.sollalix.bfc.ui.fragment.BfcOtpBottomSheet
import com.sollalix.rest.Status
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentZenjAddBeneficiaryBinding
import com.sollalix.ui.component.CustomEditTextKotlin
import com.sollalix.ui.component.GenericStringItem
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.ui.fragment.bottomsheet.ListBottomSheetWithInterface
import com.sollalix.util.LocaleHelper
import com.sollalix.util.Mutable
import com.sollalix.util.ViewUtils
import com.sollalix.util.ConvertUtils
import com.sollalix.util.autoCleared
import com.sollalix.zenj.rest.dto.request.CreateZenjBeneficiaryJSONBody
import com.sollalix.zenj.rest.dto.request.ZenjBankListJSONBody
import com.sollalix.zenj.rest.dto.request.ZenjBeneficiaryListJSONBody
import com.sollalix.zenj.rest.dto.request.ZenjResendOtpJSONBody
import com.sollalix.zenj.rest.dto.request.ZenjVerifyOtpJSONBody
import com.sollalix.zenj.rest.dto.response.ZenjBank
import com.sollalix.zenj.rest.dto.response.ZenjCountry
import com.sollalix.zenj.rest.dto.response.ZenjNationality
import com.sollalix.zenj.viewmodel.ZenjAddNewBeneficiaryViewModel
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Implements View.OnClickListener only for the continue button; every other field opens its picker
 * through its own select-button listener.
 */
class ZenjAddNewBeneficiaryFragment : AbstractFragment(), View.OnClickListener {
    /**
     * Supplies the view model below, so it must be injected before onCreateView first reads that
     * view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreateView; every other method reads it, so they must only run while the
     * fragment has a view.
     */
    private var binding by autoCleared<FragmentZenjAddBeneficiaryBinding>()
    /**
     * The owner lambda returns this fragment, so the selected country, bank, branch and fetched
     * lists are scoped to this screen and shared by every method here.
     */
    private val zenjAddNewBeneficiaryViewModel: ZenjAddNewBeneficiaryViewModel by viewModels({ this }) { viewModelFactory }

    @Inject
    lateinit var appExecutors: AppExecutors

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_zenj_add_beneficiary
    }

    override fun getTitleResource(): Int {
        return R.string.add_beneficiary
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        binding.viewModel = zenjAddNewBeneficiaryViewModel
        // Using the view lifecycle lets data-binding expressions that read the view model refresh
        // while the view exists and stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar needs the binding, so this runs after onCreateView has assigned it.
        setUpToolbar()
        setClickListeners()
        // Observers are attached before the first request so that its loading and result states
        // reach setZenjRequiredDataApiObserver.
        setApiObservers()

        // Fetches the lists that the country and nationality pickers and the bank-list request
        // depend on; until it succeeds those pickers do nothing.
        callZenjRequiredDataApi()
    }

    override fun onClick(v: View?) {
        // A null view or any other id is ignored.
        if (R.id.btnContinue == v?.id) {
            callCreateBeneficiaryApi()
        }
    }

    private fun callCreateBeneficiaryApi() {
        // Without a session the tap is silently ignored and no body is built.
        if (sessionId == null) {
            return
        }
        // Reads every field at tap time; the outcome is handled by
        // setCreateZenjBeneficiaryObserver. Gender text is converted by the view model, bankDetail
        // comes from the switch, and every bank or branch field falls back to an empty string when
        // nothing was picked. For example, with a bank chosen but no branch, bankAgentId and
        // currency carry the bank's values while bankBranchId, branchCode and bankAddress are all
        // "".
        zenjAddNewBeneficiaryViewModel.setCreateZenjBeneficiaryJSONBody(
            CreateZenjBeneficiaryJSONBody(
                firstName = binding.cetFirstName.inputText,
                lastName = binding.cetLastName.inputText,
                gender = zenjAddNewBeneficiaryViewModel.getGenderForCreateBeneficiary(
                    binding.cetGender.inputText,
                ),
                dateOfBirth = binding.cetDateOfBirth.inputText,
                address = binding.cetAddress.inputText,
                country = binding.cetReceiveCountry.inputText,
                nationality = binding.cetNationality.inputText,
                mobile = binding.cetMobile.inputText,
                email = view!!.findViewById<CustomEditTextKotlin>(R.id.cetEmail)!!.inputText,
                payoutLocation = binding.cetPayoutLocation.inputText,
                accountHolderName = binding.cetAccountHolderName.inputText,
                bankName = binding.cetBankName.inputText,
                branchName = binding.cetBankBranch.inputText,
                accountNumber = binding.cetAccountNumber.inputText,
                currency = zenjAddNewBeneficiaryViewModel.selectedBank?.currency ?: "",
                bankDetail = binding.switchDeliveryType.isChecked,
                bankAgentId = zenjAddNewBeneficiaryViewModel.selectedBank?.zenjBankId ?: "",
                bankBranchId = zenjAddNewBeneficiaryViewModel.selectedBranch?.zenjBranchBankId ?: "",
                branchCode = zenjAddNewBeneficiaryViewModel.selectedBranch?.ifscCode ?: "",
                bankAddress = zenjAddNewBeneficiaryViewModel.selectedBranch?.address ?: "",
            ))
    }

    /**
     * Reached only from the bank-name listener after it has checked that a country is selected, so
     * the country code is normally present.
     */
    private fun callZenjBankListApi() {
        // Only the first delivery type in the list is used; with no list or an empty list the
        // request carries an empty delivery type.
        zenjAddNewBeneficiaryViewModel.setZenjBankListJSONBody(
            ZenjBankListJSONBody(
                country = zenjAddNewBeneficiaryViewModel.selectedCountry?.zenjCountryCode
                    ?: "",
                deliveryType = zenjAddNewBeneficiaryViewModel.deliveryTypeList?.firstOrNull()?.zenjDeliveryType
                    ?: "",
            ))
    }

    private fun callZenjRequiredDataApi() {
        // The same deviceId() value is sent in both the deviceId and imei fields.
        zenjAddNewBeneficiaryViewModel.setZenjRequiredDataJSONBody(
            ZenjBeneficiaryListJSONBody(
                deviceId = deviceId(),
                imei = deviceId(),
            ))
    }

    /**
     * Runs after a new country is chosen: a bank and branch picked for the previous country are
     * dropped so they cannot be submitted with the new one.
     */
    private fun clearData() {
        zenjAddNewBeneficiaryViewModel.selectedBank = null
        zenjAddNewBeneficiaryViewModel.selectedBranch = null
        // Continue stays disabled until a validation or bank-detail observer next recomputes
        // validate().
        binding.btnContinue.isEnabled = false
        binding.cetBankName.setInputText("")
        binding.cetBankBranch.setInputText("")
    }

    /**
     * Each of the five requests has its own observer; all share the same status handling and
     * differ only in what they do on success.
     */
    private fun setApiObservers() {
        setZenjRequiredDataApiObserver()
        setZenjBankListObserver()
        setCreateZenjBeneficiaryObserver()
        setZenjVerifyOtpObserver()
        setZenjResendOtpObserver()
    }

    private fun setClickListeners() {
        binding.btnContinue.setOnClickListener(this)

        binding.cetReceiveCountry.setSelectButtonClickListener {
            showReceiveCountryBottomSheet()
        }
        binding.cetGender.setSelectButtonClickListener {
            showGenderBottomSheet()
        }
        // The date field uses a platform date picker rather than a list sheet.
        binding.cetDateOfBirth.setSelectButtonClickListener {
            showDatePicker()
        }
        binding.cetNationality.setSelectButtonClickListener {
            showNationalityBottomSheet()
        }
        binding.cetBankName.setSelectButtonClickListener {
            // The isAdded check keeps a late click from showing a toast for a detached fragment.
            activity?.takeIf { isAdded }?.let { activity ->
                if (zenjAddNewBeneficiaryViewModel.selectedCountry != null) {
                    callZenjBankListApi()
                } else {
                    Toast.makeText(
                        activity,
                        getString(R.string.select_country_first),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }
        binding.cetBankBranch.setSelectButtonClickListener {
            activity?.takeIf { isAdded }?.let { activity ->
                if (zenjAddNewBeneficiaryViewModel.selectedBank != null) {
                    showBankBranchBottomSheet()
                } else {
                    Toast.makeText(
                        activity,
                        getString(R.string.select_bank_first),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }

        switchCheckChangeListener()

        // Each field reports whether its warning is shown; setValidationObservers mirrors that
        // into the matching view-model flag, which validate() reads to enable continue.
        setValidationObservers(
            binding.cetReceiveCountry,
            zenjAddNewBeneficiaryViewModel.isReceiveCountryValid,
        )
        setValidationObservers(binding.cetFirstName, zenjAddNewBeneficiaryViewModel.isFirstNameValid)
        setValidationObservers(binding.cetLastName, zenjAddNewBeneficiaryViewModel.isLastNameValid)
        setValidationObservers(binding.cetGender, zenjAddNewBeneficiaryViewModel.isGenderValid)
        setValidationObservers(binding.cetAddress, zenjAddNewBeneficiaryViewModel.isAddressValid)
        setValidationObservers(
            binding.cetNationality,
            zenjAddNewBeneficiaryViewModel.isNationalityValid,
        )
        // Email is validated through the binding here, while callCreateBeneficiaryApi reads its
        // text by looking the view up by id.
        setValidationObservers(binding.cetEmail, zenjAddNewBeneficiaryViewModel.isEmailValid)
        setValidationObservers(
            binding.cetPayoutLocation,
            zenjAddNewBeneficiaryViewModel.isPayoutLocationValid,
        )
        setValidationObservers(
            binding.cetAccountHolderName,
            zenjAddNewBeneficiaryViewModel.isAccountHolderNameValid,
        )
        setValidationObservers(
            binding.cetAccountNumber,
            zenjAddNewBeneficiaryViewModel.isAccountNumberValid,
        )
        setValidationObservers(binding.cetBankName, zenjAddNewBeneficiaryViewModel.isBankNameValid)
        setValidationObservers(
            binding.cetBankBranch,
            zenjAddNewBeneficiaryViewModel.isBranchNameValid,
        )
    }

    /**
     * Handles the create response. Reaching SUCCESS with a beneficiary id is the only path to the
     * OTP step.
     */
    private fun setCreateZenjBeneficiaryObserver() {
        zenjAddNewBeneficiaryViewModel.createZenjBeneficiaryResponse.observe(viewLifecycleOwner) {
            // A null response makes the status null, which falls into the else branch and, with no
            // error message, shows the maintenance dialog.
            when (it?.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }

                Status.SUCCESS -> {
                    showProgressDialog(false)
                    // A success without data or without a beneficiary id only hides the progress
                    // dialog; no OTP sheet opens.
                    it.data?.let { response ->
                        response.zenjBeneficiaryId?.let { beneficiaryId ->
                            showOtpBottomSheet(beneficiaryId)
                        }
                    }
                }

                Status.SESSION_EXPIRED -> {
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(it.message)
                }

                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }

                // RESET deliberately does nothing, including leaving the progress dialog as it is.
                Status.RESET -> {
                }

                else -> {
                    // Any other status, such as a plain error, shows the server's message when the
                    // response carries one, and the maintenance dialog otherwise.
                    showProgressDialog(false)
                    it?.data?.errorMessage?.let { errorMessage ->
                        showErrorMessageDialog(errorMessage)
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    private fun setUpToolbar() {
        activity?.takeIf { isAdded }?.let { activity ->
            setActionBarVisibility(false)
            with(binding) {
                htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
                // Back on the toolbar goes through the activity's normal back handling.
                htabToolbar.setNavigationOnClickListener { activity.onBackPressed() }
                // Initially, show the collapsible title
                htabCollapseToolbar.title = getString(getTitleResource())
                // set title as per locale
                if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(htabCollapseToolbar.title?.toString())
                ) {
                    htabCollapseToolbar.setExpandedTitleGravity(Gravity.BOTTOM or Gravity.END)
                }
                // If the font cannot be loaded getFont returns null, and Typeface.create then
                // falls back to the default family in bold.
                val typeface = ResourcesCompat.getFont(activity, R.font.stc_font_family)
                val boldTypeface = Typeface.create(typeface, Typeface.BOLD)
                htabCollapseToolbar.setCollapsedTitleTypeface(typeface)
                htabCollapseToolbar.setExpandedTitleTypeface(boldTypeface)
            }
        }
    }

    /**
     * Links one input field's warning state to a view-model flag and the continue button.
     */
    private fun setValidationObservers(
        editText: CustomEditTextKotlin,
        validationVisibilityObservable: Mutable<Boolean>,
    ) {
        // On every warning change the flag is updated first, so validate() already sees the new
        // value when the button state is recomputed.
        editText.warningVisibilityObservable.observe(viewLifecycleOwner) {
            validationVisibilityObservable.value = it
            binding.btnContinue.isEnabled = zenjAddNewBeneficiaryViewModel.validate()
        }
    }

    /**
     * Handles the bank-list response, which is requested only from the bank-name field.
     */
    private fun setZenjBankListObserver() {
        zenjAddNewBeneficiaryViewModel.zenjBankListResponse.observe(viewLifecycleOwner) { response ->
            when (response?.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }

                Status.SUCCESS -> {
                    showProgressDialog(false)
                    // The list is stored before the sheet opens because showBankBottomSheet reads
                    // it from the view model; a success without data opens nothing.
                    response.data?.let { result ->
                        zenjAddNewBeneficiaryViewModel.bankList = result.zenjBankList
                        showBankBottomSheet()
                    }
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
                }

                Status.RESET -> {
                }

                else -> {
                    showProgressDialog(false)
                    response?.data?.errorMessage?.let { errorMessage ->
                        showErrorMessageDialog(errorMessage)
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    /**
     * Handles the response to the request sent from onViewCreated.
     */
    private fun setZenjRequiredDataApiObserver() {
        zenjAddNewBeneficiaryViewModel.zenjRequiredDataResponse.observe(viewLifecycleOwner) { response ->
            when (response?.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }

                Status.SUCCESS -> {
                    showProgressDialog(false)
                    // The three lists are kept in the view model: the country and nationality
                    // pickers show them, and the first delivery type is sent with bank and branch
                    // lookups.
                    response.data?.let { result ->
                        with(zenjAddNewBeneficiaryViewModel) {
                            countryList = result.zenjCountryList
                            nationalityList = result.zenjNationalityList
                            deliveryTypeList = result.zenjDeliveryTypeList
                        }
                    }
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
                }

                Status.RESET -> {
                }

                else -> {
                    showProgressDialog(false)
                    response?.data?.errorMessage?.let { errorMessage ->
                        showErrorMessageDialog(errorMessage)
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    /**
     * Handles resends requested from the OTP sheet; the sheet stays open, so the user can enter
     * the new code.
     */
    private fun setZenjResendOtpObserver() {
        zenjAddNewBeneficiaryViewModel.zenjResendOtpResponse.observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }

                Status.SUCCESS -> {
                    showProgressDialog(false)
                    // The confirmation toast appears only when the success carries data.
                    it.data?.let {
                        Toast.makeText(activity, getString(R.string.otp_sent), Toast.LENGTH_SHORT)
                            .show()
                    }
                }

                Status.SESSION_EXPIRED -> {
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(it.message)
                }

                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }

                Status.RESET -> {
                }

                else -> {
                    showProgressDialog(false)
                    it?.data?.errorMessage?.let { errorMessage ->
                        showErrorMessageDialog(errorMessage)
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    /**
     * Handles the code entered in the OTP sheet; a rejected code takes the else branch and shows
     * the server message or the maintenance dialog.
     */
    private fun setZenjVerifyOtpObserver() {
        zenjAddNewBeneficiaryViewModel.zenjVerifyOtpResponse.observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }

                Status.SUCCESS -> {
                    showProgressDialog(false)
                    it.data?.let {
                        // move to success page
                        val statusBundle = Bundle().apply {
                            putBoolean("is_transaction_successful_bundle_key", true)
                            putString(
                                "transaction_message_bundle_key",
                                getString(R.string.beneficiary_added_successfully),
                            )
                            putString(
                                "transaction_title_bundle_key",
                                getString(R.string.successful),
                            )
                        }
                        // This screen is replaced by the result screen, so the add-beneficiary
                        // flow ends here.
                        replaceFragment(ResultStatusFragment::class.java, statusBundle, false)
                    }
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
                }

                else -> {
                    showProgressDialog(false)
                    it?.data?.errorMessage?.let { errorMessage ->
                        showErrorMessageDialog(errorMessage)
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    /**
     * Opens only when a bank list has been stored; with a null list a tap does nothing.
     */
    private fun showBankBottomSheet() {
        activity?.takeIf { isAdded }?.let { activity ->
            zenjAddNewBeneficiaryViewModel.bankList?.let {
                ListBottomSheetWithInterface<ZenjBank>().apply {
                    // The chosen bank is stored even when it has no name, and it is what supplies
                    // bankAgentId and currency to the create body and the bank fields to the
                    // branch sheet.
                    confirmClickCallback = { _, result ->
                        result.zenjBankName?.let {
                            binding.cetBankName.setInputText(it)
                        }
                        zenjAddNewBeneficiaryViewModel.selectedBank = result
                    }
                    arguments = Bundle().apply {
                        putSerializable("bottomsheet-bundle-key", it)
                        putString("title-bundle-key", activity.getString(R.string.select_bank))
                        // The filter flag is set for every list sheet opened by this screen.
                        putBoolean("filter_bundle_key", true)
                    }
                }.show(
                    (context as FragmentActivity).supportFragmentManager,
                    "",
                )
            }
        }
    }

    /**
     * Called only after the branch listener has checked that a bank is selected.
     */
    private fun showBankBranchBottomSheet() {
        activity?.takeIf { isAdded }?.let { activity ->
            ZenjBankBranchBottomSheet().apply {
                // A branch without a name fills the field with an empty string, but the branch is
                // still stored and feeds bankBranchId, branchCode and bankAddress.
                confirmClickCallback = {
                    binding.cetBankBranch.setInputText(it.zenjBranchName ?: "")
                    zenjAddNewBeneficiaryViewModel.selectedBranch = it
                }
                // Country and delivery type are derived the same way as in callZenjBankListApi, so
                // branches match the bank list's context; a missing value is put as null.
                arguments = Bundle().apply {
                    putString(
                        "zenj-country-str-bundle-key",
                        zenjAddNewBeneficiaryViewModel.selectedCountry?.zenjCountryCode,
                    )
                    putString(
                        "zenj-delivery-type-bundle-key",
                        zenjAddNewBeneficiaryViewModel.deliveryTypeList?.firstOrNull()?.zenjDeliveryType,
                    )
                    putString(
                        "zenj-bank-name-str-bundle-key",
                        zenjAddNewBeneficiaryViewModel.selectedBank?.zenjBankName,
                    )
                    putString(
                        "zenj-agent-id-str-bundle-key",
                        zenjAddNewBeneficiaryViewModel.selectedBank?.zenjBankId,
                    )
                    // The search starts empty and the limit is passed as the string "100", not as
                    // a number.
                    putString("search-text-bundle-key", "")
                    putString(
                        "title-bundle-key",
                        activity.getString(R.string.select_branch),
                    )
                    putString("limit-bundle-key", "100")
                }
            }.show(
                (context as FragmentActivity).supportFragmentManager,
                "",
            )
        }
    }

    /**
     * Fills the date-of-birth field from a date picker.
     */
    private fun showDatePicker() {
        activity?.takeIf { isAdded }?.let { activity ->
            val cal: Calendar = Calendar.getInstance()
            val year = cal.get(Calendar.YEAR)
            val month = cal.get(Calendar.MONTH)
            val day = cal.get(Calendar.DAY_OF_MONTH)

            val dpd =
                DatePickerDialog(
                    activity,
                    { view, year, monthOfYear, dayOfMonth ->
                        val date =
                            String.format(Locale.US, "%02d", dayOfMonth) + "/" + String.format(
                                Locale.US,
                                "%02d",
                                (monthOfYear + 1),
                            ) + "/" + year
                        binding.cetDateOfBirth.setInputText(date)
                    },
                    year,
                    month,
                    day,
                )
            // Caps the selectable date at the current moment, so a future birth date cannot be
            // picked.
            dpd.datePicker.maxDate = Calendar.getInstance().timeInMillis
            dpd.show()
        }
    }

    /**
     * Gender options come from resources, so they follow the app's language.
     */
    private fun showGenderBottomSheet() {
        activity?.takeIf { isAdded }?.let { activity ->
            val genderList = ArrayList(listOf(*resources.getStringArray(R.array.gender_array)))
            zenjAddNewBeneficiaryViewModel.genderList =
                genderList.mapTo(ArrayList()) { GenericStringItem(it) }

            zenjAddNewBeneficiaryViewModel.genderList?.let {
                ListBottomSheetWithInterface<GenericStringItem>().apply {
                    // Only the displayed text is stored; callCreateBeneficiaryApi converts it
                    // through getGenderForCreateBeneficiary when submitting.
                    confirmClickCallback = { _, result ->
                        binding.cetGender.setInputText(result.itemName)
                    }
                    arguments = Bundle().apply {
                        putSerializable("bottomsheet-bundle-key", it)
                        putString("title-bundle-key", activity.getString(R.string.select_gender))
                        putBoolean("filter_bundle_key", true)
                    }
                }.show(
                    (context as FragmentActivity).supportFragmentManager,
                    "",
                )
            }
        }
    }

    /**
     * Opens only once the required-data request has stored a nationality list.
     */
    private fun showNationalityBottomSheet() {
        activity?.takeIf { isAdded }?.let { activity ->
            zenjAddNewBeneficiaryViewModel.nationalityList?.let {
                ListBottomSheetWithInterface<ZenjNationality>().apply {
                    // Only the nationality name is kept, as field text; no nationality object is
                    // stored, so the create body sends that text.
                    confirmClickCallback = { _, result ->
                        result.nationalityName?.let {
                            binding.cetNationality.setInputText(it)
                        }
                    }
                    arguments = Bundle().apply {
                        putSerializable("bottomsheet-bundle-key", it)
                        putString("title-bundle-key", activity.getString(R.string.select_nationality))
                        putBoolean("filter_bundle_key", true)
                    }
                }.show(
                    (context as FragmentActivity).supportFragmentManager,
                    "",
                )
            }
        }
    }

    /**
     * Both sheet actions capture beneficiaryId, so every verify and resend refers to the
     * beneficiary just created.
     */
    private fun showOtpBottomSheet(beneficiaryId: String) {
        // The server is expected to have sent a code once the create call returns an id, so the
        // user is told before the sheet opens.
        Toast.makeText(activity, getString(R.string.otp_sent), Toast.LENGTH_SHORT).show()
        // confirm sends the entered code for verification and resend requests a new code; their
        // outcomes are handled by the verify and resend observers.
        BfcOtpBottomSheet.newInstance(
            confirm = {
                zenjAddNewBeneficiaryViewModel.setZenjVerifyOtpJSONBody(
                    ZenjVerifyOtpJSONBody(
                        beneficiaryId = beneficiaryId,
                        otp = it,
                    ))
            },
            resend = {
                zenjAddNewBeneficiaryViewModel.setZenjResendOtpJSONBody(
                    ZenjResendOtpJSONBody(
                        beneficiaryId = beneficiaryId,
                    ))
            },
        ).show(
            (context as FragmentActivity).supportFragmentManager,
            "",
        )
    }

    /**
     * Opens only once the required-data request has stored a country list.
     */
    private fun showReceiveCountryBottomSheet() {
        activity?.takeIf { isAdded }?.let { activity ->
            zenjAddNewBeneficiaryViewModel.countryList?.let {
                ListBottomSheetWithInterface<ZenjCountry>().apply {
                    // The country is stored before clearData runs, so the next bank request uses
                    // the new country while the bank and branch fields are emptied. Picking the
                    // same country again still clears them.
                    confirmClickCallback = { _, result ->
                        result.zenjCountryName?.let {
                            binding.cetReceiveCountry.setInputText(it)
                        }
                        zenjAddNewBeneficiaryViewModel.selectedCountry = result
                        clearData()
                    }
                    arguments = Bundle().apply {
                        putSerializable("bottomsheet-bundle-key", it)
                        putString("title-bundle-key", activity.getString(R.string.select_country))
                        putBoolean("filter_bundle_key", true)
                    }
                }.show(
                    (context as FragmentActivity).supportFragmentManager,
                    "",
                )
            }
        }
    }

    /**
     * Despite its name, this observes the view model's bank-detail flag rather than the switch
     * itself.
     */
    private fun switchCheckChangeListener() {
        zenjAddNewBeneficiaryViewModel.isBankDetailAvailable.observe(viewLifecycleOwner) { isBankDetailAvailable ->
            if (isBankDetailAvailable) {
                // When the flag turns on, the scroll view is sent to the bottom after 300 ms so
                // the layout can update first.
                binding.nsvBusCard.postDelayed(
                    { binding.nsvBusCard.fullScroll(View.FOCUS_DOWN) },
                    300,
                )
            }
            // Continue is recomputed on every change of the flag, in either direction.
            binding.btnContinue.isEnabled = zenjAddNewBeneficiaryViewModel.validate()
        }
    }
}
