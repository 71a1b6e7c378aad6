/*
 * Collects a customer's registration details on one form, checks them in a fixed order, sends
 * them, and picks the next screen from the reply. onViewCreated sets up the toolbar, reads the
 * customer-details parcelable from the arguments, copies its values into the view model's LiveData
 * fields, attaches the click listeners, starts observing and loading the nationality list, and
 * starts observing the registration result. The nationality reply fills nationalityList, which is
 * the list the countries bottom sheet shows; a pick from that sheet is stored in the view model as
 * selectedNationality. The Continue handler calls callBfcRegApi only after every check passes. The
 * reply handler then moves on to the CPR-expiry, web eKYC or result screen.
 */
package com.sollalix.bfc.ui.fragment

import android.app.DatePickerDialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.sollalix.bfc.rest.dto.request.BfcRegJSONBody
import com.sollalix.bfc.rest.dto.response.BfcCustomerDetailsResponse
import com.sollalix.bfc.rest.dto.response.BfcNationalityResponse
import com.sollalix.bfc.rest.dto.response.BfcRegResponse
import com.sollalix.bfc.viewmodel.BfcRegistrationViewModel
import com.sollalix.efts.ui.bottomsheet.ListBottomSheet
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.rest.dto.BottomSheetItem
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentBfcRegistrationBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ValidationUtils
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import java.util.Calendar
import javax.inject.Inject

/**
 * The companion handlers take the fragment as an explicit parameter. They reach its private
 * members (binding, view model, nationalityList, bottom sheet) directly instead of capturing it in
 * lambdas.
 */
class BfcRegistrationFragment : AbstractFragment() {

    companion object {
        /**
         * Arguments key for the BfcCustomerDetailsResponse parcelable. getBundleData reads it, and
         * onBfcRegResponse writes it back before handing the arguments Bundle to the next screen.
         */
        const val CUSTOMER_DETAIL = "customer-detail"

        @JvmStatic
        private fun onBfcRegResponse(fragment: BfcRegistrationFragment, resource: Resource<BfcRegResponse>?) {
            // A null resource has a null status. It matches none of the listed cases, so it goes
            // to the else branch, and since its data is also null that branch ends with the
            // maintenance dialog.
            when (resource?.status) {
                Status.LOADING -> {
                    fragment.showProgressDialog(true)
                }
                Status.SUCCESS -> {
                    fragment.showProgressDialog(false)
                    val bfcRegResponse = resource.data as BfcRegResponse?
                    if (bfcRegResponse != null) {
                        fragment.popBackStack()
                        // The arguments are read after popBackStack, and this same Bundle object
                        // is handed to the CPR expiry and eKYC screens. The url and
                        // customer-detail keys added here therefore travel with it. If arguments
                        // is null, both puts are skipped and null is passed on.
                        fragment.arguments?.putString(
                            "url",
                            bfcRegResponse.webViewUrl
                        )
                        fragment.arguments?.putParcelable(
                            CUSTOMER_DETAIL,
                            fragment.bfcCustomerDetailsResponse
                        )
                        // User flow 8 continues with the CPR expiry screen
                        if (fragment.bfcCustomerDetailsResponse?.userFlow == 8) {
                            fragment.replaceFragment(
                                BfcCprExpiryFragment::class.java,
                                fragment.arguments,
                                true,
                            )
                        } else if (bfcRegResponse.webViewUrl.isNullOrEmpty()) {
                            fragment.replaceFragment(
                                ResultStatusFragment::class.java,
                                Bundle().apply {
                                    // The result screen gets a fresh Bundle holding only this
                                    // success flag, so neither the url nor the customer details
                                    // reach it.
                                    this.putBoolean(
                                        "is_transaction_successful_bundle_key",
                                        true,
                                    )
                                },
                                false,
                            )
                        } else {
                            fragment.replaceFragment(
                                BfcWebEkycFragment::class.java, fragment.arguments, true
                            )
                        }
                    }
                }
                Status.INTERNET_CONNECTION_ERROR -> {
                    fragment.showProgressDialog(false)
                    fragment.showInternetDialog(resource.message)
                }
                Status.SESSION_EXPIRED -> {
                    fragment.showProgressDialog(false)
                    fragment.showSessionExpiredErrorDialog()
                }
                Status.MAINTENANCE_ERROR -> {
                    fragment.showProgressDialog(false)
                    fragment.showMaintenanceErrorDialog()
                }
                // RESET leaves the progress dialog in whatever state it was in.
                Status.RESET -> {
                    /*
                     * Nothing to do
                     */
                }
                else -> {
                    // Covers any status not listed above, and a null resource. It shows the
                    // reply's errorMessage when the data and that message are both present, and
                    // falls back to the maintenance dialog otherwise.
                    fragment.showProgressDialog(false)
                    resource?.data?.let {
                        it.errorMessage?.let { errorMessage ->
                            fragment.showErrorMessageDialog(errorMessage)
                        } ?: run {
                            fragment.showMaintenanceErrorDialog()
                        }
                    } ?: run {
                        fragment.showMaintenanceErrorDialog()
                    }
                }
            }
        }

        @JvmStatic
        private fun onToolbarNavigationClick(activity: FragmentActivity, view: View) {
            // The toolbar's back arrow behaves exactly like the system back press.
            activity.onBackPressed()
        }

        @JvmStatic
        private fun onCountriesClick(fragment: BfcRegistrationFragment, view: View) {
            fragment.showCountriesBottomSheet()
        }

        @JvmStatic
        private fun onContinueClick(fragment: BfcRegistrationFragment, view: View) {
            fragment.activity?.let {
                if (fragment.bfcRegistrationViewModel.cprGccIdNumber.value.isNullOrEmpty()) {
                    Toast.makeText(
                        it,
                        fragment.getString(R.string.enter_your_cpr_lbl),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.binding.etCprGccId.requestFocus()
                } else if (fragment.bfcRegistrationViewModel.cprGccIdNumber.value!!.length < 9) {
                    Toast.makeText(
                        it,
                        fragment.getString(R.string.enter_your_cpr_lbl),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.binding.etCprGccId.requestFocus()
                } else if (fragment.bfcRegistrationViewModel.cprExpiryDate.value.isNullOrEmpty()) {
                    Toast.makeText(
                        it,
                        fragment.getString(R.string.enter_cpr_expiry),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.binding.etCprExpiryDate.requestFocus()
                } else if (fragment.bfcRegistrationViewModel.firstName.value.isNullOrEmpty()) {
                    Toast.makeText(
                        it,
                        fragment.getString(R.string.enter_first_name),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.binding.etFirstName.requestFocus()
                } else if (fragment.bfcRegistrationViewModel.firstName.value!!.length < 2) {
                    Toast.makeText(
                        it,
                        fragment.getString(R.string.enter_first_name),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.binding.etFirstName.requestFocus()
                } else if (fragment.bfcRegistrationViewModel.lastName.value.isNullOrEmpty()) {
                    Toast.makeText(
                        it,
                        fragment.getString(R.string.enter_last_name),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.binding.etLastName.requestFocus()
                } else if (fragment.bfcRegistrationViewModel.lastName.value!!.length < 2) {
                    Toast.makeText(
                        it,
                        fragment.getString(R.string.enter_last_name),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.binding.etLastName.requestFocus()
                } else if (fragment.bfcRegistrationViewModel.email.value.isNullOrEmpty() ||
                    !ValidationUtils.isValidEmail(fragment.bfcRegistrationViewModel.email.value)
                ) {
                    Toast.makeText(
                        it,
                        fragment.getString(R.string.please_enter_valid_email),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.binding.etEmail.requestFocus()
                } else if (fragment.bfcRegistrationViewModel.confirmEmail.value.isNullOrEmpty() ||
                    !ValidationUtils
                        .isValidEmail(fragment.bfcRegistrationViewModel.confirmEmail.value)
                ) {
                    Toast.makeText(
                        it,
                        fragment.getString(R.string.please_enter_valid_confirm_email),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.binding.etConfirmEmail.requestFocus()
                } else if (fragment.bfcRegistrationViewModel.email.value !=
                    fragment.bfcRegistrationViewModel.confirmEmail.value
                ) {
                    Toast.makeText(
                        it,
                        fragment.getString(R.string.email_not_match),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (fragment.bfcRegistrationViewModel.dob.value.isNullOrEmpty()) {
                    Toast.makeText(
                        it,
                        fragment.getString(
                            R.string.please_enter_message,
                            fragment.getString(R.string.date_of_birth)
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.binding.etDob.requestFocus()
                } else if (fragment.binding.tvPhoneNumberWarning.visibility == View.VISIBLE) {
                    Toast.makeText(
                        it,
                        fragment.getString(
                            R.string.please_enter_message,
                            fragment.getString(R.string.phone_number)
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.binding.etPhoneNumber.requestFocus()
                } else if (fragment.bfcRegistrationViewModel.nationality.value.isNullOrEmpty() ||
                    fragment.bfcRegistrationViewModel.selectedNationality?.data !is BfcNationalityResponse.Nationality
                ) {
                    Toast.makeText(
                        it,
                        fragment.getString(
                            R.string.please_enter_message,
                            fragment.getString(R.string.nationality)
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.binding.etNationality.requestFocus()
                } else if ((
                    fragment.bfcRegistrationViewModel.selectedNationality?.data
                        as BfcNationalityResponse.Nationality
                    ).isHighRiskCountry == "Y"
                ) {
                    Toast.makeText(
                        it,
                        fragment.getString(R.string.cannot_proceed_high_risk),
                        Toast.LENGTH_SHORT
                    ).show()
                    /*
                     * Can't proceed as the selected country is under high risk country
                     */
                } else if (fragment.bfcRegistrationViewModel.placeOfBirth.value.isNullOrEmpty()) {
                    Toast.makeText(
                        it,
                        fragment.getString(
                            R.string.please_enter_message,
                            fragment.getString(R.string.place_of_birth)
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.binding.etPlaceOfBirth.requestFocus()
                } else if (fragment.bfcRegistrationViewModel.placeOfBirth.value!!.length < 2) {
                    Toast.makeText(
                        it,
                        fragment.getString(
                            R.string.please_enter_message,
                            fragment.getString(R.string.place_of_birth)
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.binding.etPlaceOfBirth.requestFocus()
                } else if (fragment.bfcRegistrationViewModel.address.value.isNullOrEmpty()) {
                    Toast.makeText(
                        it,
                        fragment.getString(
                            R.string.please_enter_message,
                            fragment.getString(R.string.address)
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.binding.etAddress.requestFocus()
                } else if (fragment.bfcRegistrationViewModel.address.value!!.length < 2) {
                    Toast.makeText(
                        it,
                        fragment.getString(
                            R.string.please_enter_message,
                            fragment.getString(R.string.address)
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.binding.etAddress.requestFocus()
                } else if (fragment.bfcRegistrationViewModel.employerName.value
                    .isNullOrEmpty()
                ) {
                    Toast.makeText(
                        it,
                        fragment.getString(R.string.enter_employer_name),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.binding.etEmployerName.requestFocus()
                } else if (fragment.bfcRegistrationViewModel.employerName.value!!.length < 2) {
                    Toast.makeText(
                        it,
                        fragment.getString(R.string.enter_employer_name),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.binding.etEmployerName.requestFocus()
                } else if (fragment.bfcRegistrationViewModel.employerAddress.value
                    .isNullOrEmpty()
                ) {
                    Toast.makeText(
                        it,
                        fragment.getString(R.string.enter_employer_address),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.binding.etEmployerAddress.requestFocus()
                } else if (fragment.bfcRegistrationViewModel.employerAddress.value!!.length < 2
                ) {
                    Toast.makeText(
                        it,
                        fragment.getString(R.string.enter_employer_address),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.binding.etEmployerAddress.requestFocus()
                } else if (fragment.bfcRegistrationViewModel.termsCheckBox.value == false) {
                    Toast.makeText(
                        it,
                        fragment.getString(R.string.accept_terms_conditions),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // All checks passed, so the form values are submitted.
                    fragment.callBfcRegApi()
                }
            }
        }

        @JvmStatic
        private fun onDobClick(fragment: BfcRegistrationFragment, view: View) {
            // Passing true caps the picker at today, so no future birth date can be chosen.
            fragment.showDatePicker(
                true,
                fragment.bfcRegistrationViewModel.dob,
            )
        }

        @JvmStatic
        private fun onCprExpiryDateClick(fragment: BfcRegistrationFragment, view: View) {
            // Passing false sets today as the earliest pickable expiry date.
            fragment.showDatePicker(
                false,
                fragment.bfcRegistrationViewModel.cprExpiryDate,
            )
        }

        @JvmStatic
        private fun onDatePicked(
            data: MutableLiveData<String>,
            picker: DatePicker,
            year: Int,
            month: Int,
            day: Int,
        ) {
            // The picker's month is zero-based
            val monthString = if (month + 1 < 10) "0${month + 1}" else "${month + 1}"
            val dayString = if (day < 10) "0$day" else "$day"
            val date = String.format("%s-%s-%s", year, monthString, dayString)
            // This string is what onContinueClick checks for emptiness and what callBfcRegApi
            // sends as the date value.
            data.value = date
        }

        @JvmStatic
        private fun onBfcNationalityResponse(
            fragment: BfcRegistrationFragment,
            resource: Resource<BfcNationalityResponse>?,
        ) {
            when (resource?.status) {
                Status.LOADING -> {
                    fragment.showProgressDialog(true)
                }
                Status.SUCCESS -> {
                    fragment.showProgressDialog(false)
                    val bfcNationalityResponse = resource.data as BfcNationalityResponse?
                    bfcNationalityResponse?.let { bfcNationalities ->
                        fragment.nationalityList.clear()
                        bfcNationalities.nationalities.forEach {
                            fragment.nationalityList.add(
                                BottomSheetItem(
                                    it.nationality,
                                    null,
                                    it.countryCode,
                                    it,
                                ),
                            )
                        }
                        // The sheet exists only after the first tap on the nationality button.
                        // Before that the refilled list is simply handed to the sheet when it is
                        // created.
                        fragment.nationalityBottomSheet?.setData(fragment.nationalityList)
                    }
                }
                Status.INTERNET_CONNECTION_ERROR -> {
                    fragment.showProgressDialog(false)
                    fragment.showInternetDialog(resource.message)
                }
                Status.SESSION_EXPIRED -> {
                    fragment.showProgressDialog(false)
                    fragment.showSessionExpiredErrorDialog()
                }
                Status.MAINTENANCE_ERROR -> {
                    fragment.showProgressDialog(false)
                    fragment.showMaintenanceErrorDialog()
                }
                Status.RESET -> {
                    /*
                     * Nothing to do
                     */
                }
                else -> {
                    fragment.showProgressDialog(false)
                    resource?.data?.let {
                        it.errorMessage?.let { errorMessage ->
                            fragment.showErrorMessageDialog(errorMessage)
                        } ?: run {
                            fragment.showMaintenanceErrorDialog()
                        }
                    } ?: run {
                        fragment.showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * Assigned in onCreateView. The toolbar setup, click listeners and validation read it only
     * after that point.
     */
    private var binding by autoCleared<FragmentBfcRegistrationBinding>()

    /**
     * Scoped to this fragment and built lazily with the injected factory, so viewModelFactory must
     * be injected before the first access.
     */
    private val bfcRegistrationViewModel: BfcRegistrationViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Null when the arguments lack the parcelable. In that case setData clears the fields, and
     * callBfcRegApi sends "" for customerId and kycProcess and null for userFlow.
     */
    private var bfcCustomerDetailsResponse: BfcCustomerDetailsResponse? = null

    /**
     * Created on the first tap of the nationality button and reused for every later tap.
     */
    private var nationalityBottomSheet: ListBottomSheet? = null

    /**
     * Read from the arguments under the key "services".
     */
    private var serviceId: String? = null

    /**
     * Shared list. The nationality reply fills it, and the bottom sheet receives it when the sheet
     * is created or through setData.
     */
    private val nationalityList = ArrayList<BottomSheetItem>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getFragmentLayoutId(): Int = R.layout.fragment_bfc_registration

    override fun getTitleResource(): Int = R.string.bfc_registration

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Giving the binding the view model and the view's lifecycle owner lets the layout's
        // expressions read and update the LiveData fields while the view is alive.
        binding = DataBindingUtil.inflate<FragmentBfcRegistrationBinding>(
            inflater,
            getFragmentLayoutId(),
            container,
            false
        )
            .apply {
                this.viewModel = bfcRegistrationViewModel
                this.lifecycleOwner = viewLifecycleOwner
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        // getBundleData must run before setData, because setData copies from
        // bfcCustomerDetailsResponse. Each API observer is attached before or right after its
        // request is made.
        getBundleData()
        setClickListeners()
        setData()
        setBfcNationalityApiObserver()
        callBfcGetNationalitiesApi()
        setBfcRegApiObserver()
    }

    private fun callBfcGetNationalitiesApi() {
        // When sessionId is null, no request is made and nationalityList stays empty.
        sessionId?.let {
            bfcRegistrationViewModel.setBfcNationalityJsonBody(
                BaseRequest())
        }
    }

    private fun callBfcRegApi() {
        // Builds the request from the view model's current field values. The casts of
        // selectedNationality.data rely on onContinueClick having checked it is a Nationality. A
        // missing middle name is sent as "". The phone number field is sent as msisdn.
        sessionId?.let {
            bfcRegistrationViewModel.setBfcRegJSONBody(
                BfcRegJSONBody(
                    address = bfcRegistrationViewModel.address.value,
                    cpr = bfcRegistrationViewModel.cprGccIdNumber.value,
                    cprExpiryDate = bfcRegistrationViewModel.cprExpiryDate.value,
                    customerId = bfcCustomerDetailsResponse?.customerId ?: "",
                    dateOfBirth = bfcRegistrationViewModel.dob.value,
                    email = bfcRegistrationViewModel.email.value,
                    employerAddress = bfcRegistrationViewModel.employerAddress.value,
                    employerName = bfcRegistrationViewModel.employerName.value,
                    firstName = bfcRegistrationViewModel.firstName.value,
                    highRiskCountry = (
                        bfcRegistrationViewModel.selectedNationality?.data
                            as BfcNationalityResponse.Nationality
                        ).isHighRiskCountry,
                    lastName = bfcRegistrationViewModel.lastName.value,
                    kycProcess = bfcCustomerDetailsResponse?.kycProcess ?: "",
                    middleName = bfcRegistrationViewModel.middleName.value ?: "",
                    msisdn = bfcRegistrationViewModel.phoneNumber.value,
                    nationality = (
                        bfcRegistrationViewModel.selectedNationality?.data
                            as BfcNationalityResponse.Nationality
                        ).countryCode,
                    placeOfBirth = bfcRegistrationViewModel.placeOfBirth.value,
                    reTypeEmail = bfcRegistrationViewModel.confirmEmail.value,
                    sessionId = it,
                    userFlow = bfcCustomerDetailsResponse?.userFlow,
                ))
        }
    }

    private fun getBundleData() {
        arguments?.apply {
            // The parcelable is read with the deprecated untyped getParcelable, so it is assigned
            // without a class check.
            bfcCustomerDetailsResponse = getParcelable(CUSTOMER_DETAIL)
            serviceId = getString("services")
        }
    }

    private fun setClickListeners() {
        binding.apply {
            btnDob.setOnClickListener { onDobClick(this@BfcRegistrationFragment, it) }
            btnCprExpiryDate.setOnClickListener {
                onCprExpiryDateClick(
                    this@BfcRegistrationFragment,
                    it
                )
            }
            btnNationality.setOnClickListener {
                onCountriesClick(this@BfcRegistrationFragment, it)
            }
            btnContinue.setOnClickListener {
                onContinueClick(this@BfcRegistrationFragment, it)
            }
        }
    }

    private fun setData() {
        // Runs on every onViewCreated, so all nine fields below are reset to the argument values
        // each time the view is created. The single email value fills both email and confirmEmail,
        // which lets the match check pass without retyping. Phone, nationality, place of birth and
        // employer fields are not touched here.
        bfcRegistrationViewModel.apply {
            cprGccIdNumber.value = bfcCustomerDetailsResponse?.cpr
            cprExpiryDate.value = bfcCustomerDetailsResponse?.cprExpiryDate
            firstName.value = bfcCustomerDetailsResponse?.firstName
            middleName.value = bfcCustomerDetailsResponse?.middleName
            lastName.value = bfcCustomerDetailsResponse?.lastName
            email.value = bfcCustomerDetailsResponse?.email
            confirmEmail.value = bfcCustomerDetailsResponse?.email
            dob.value = bfcCustomerDetailsResponse?.dateOfBirth
            address.value = bfcCustomerDetailsResponse?.address
        }
    }

    @Suppress("deprecation")
    private fun setUpToolbar() {
        activity?.let {
            if (isAdded) {
                setActionBarVisibility(false)
                binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
                binding.htabToolbar.setNavigationOnClickListener { view ->
                    onToolbarNavigationClick(it, view)
                }
                binding.htabCollapseToolbar.title = getString(getTitleResource())
                if (LocaleHelper.isRTL() && !ViewUtils.isProbablyArabic(
                        binding.htabCollapseToolbar.title?.toString(),
                    )
                ) {
                    binding.htabCollapseToolbar.expandedTitleGravity =
                        Gravity.END or Gravity.BOTTOM
                }
                val titleTypeFace = ResourcesCompat.getFont(it, R.font.stc_font_family)
                val collapseToolbarTitleStyle = Typeface.create(titleTypeFace, Typeface.BOLD)
                binding.htabCollapseToolbar.setCollapsedTitleTypeface(titleTypeFace)
                binding.htabCollapseToolbar.setExpandedTitleTypeface(collapseToolbarTitleStyle)
            }
        }
    }

    private fun showCountriesBottomSheet() {
        // The pick callback stores both the visible name and the full item. onContinueClick needs
        // both to pass the nationality check.
        if (nationalityBottomSheet == null) {
            nationalityBottomSheet = ListBottomSheet
                .newInstance(
                    nationalityList,
                    getString(R.string.countries), true,
                ) { _, bottomSheetItem ->
                    bfcRegistrationViewModel.run {
                        nationality.value = bottomSheetItem.itemTitle
                        selectedNationality = bottomSheetItem
                    }
                }
        }
        nationalityBottomSheet?.show(
            (context as FragmentActivity).supportFragmentManager,
            "",
        )
    }

    private fun showDatePicker(isDateOfBirth: Boolean, data: MutableLiveData<String>) {
        activity?.let {
            if (isAdded) {
                // The picker always opens on today's date, whatever date the field already holds.
                val currentTime: Calendar = Calendar.getInstance()
                val year = currentTime[Calendar.YEAR]
                val month = currentTime[Calendar.MONTH]
                val day = currentTime[Calendar.DAY_OF_MONTH]
                val datePickerDialog = DatePickerDialog(
                    it,
                    { picker, pickedYear, pickedMonth, pickedDay ->
                        onDatePicked(data, picker, pickedYear, pickedMonth, pickedDay)
                    },
                    year,
                    month,
                    day,
                )
                if (isDateOfBirth) {
                    // Each bound is taken from the current time when the dialog opens: a maximum
                    // for birth dates and a minimum for expiry dates.
                    datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
                } else {
                    datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
                }
                datePickerDialog.show()
            }
        }
    }

    private fun setBfcNationalityApiObserver() {
        // Bound to viewLifecycleOwner, so the observer goes away with the view and is attached
        // again the next time the view is created.
        bfcRegistrationViewModel.bfcNationalityResponse.observe(
            viewLifecycleOwner,
        ) {
            onBfcNationalityResponse(this, it)
        }
    }

    private fun setBfcRegApiObserver() {
        // Like the nationality observer, this one is tied to the view's lifecycle. Each
        // registration Resource it receives goes to onBfcRegResponse.
        bfcRegistrationViewModel.bfcRegResponse.observe(
            viewLifecycleOwner,
        ) {
            onBfcRegResponse(this, it)
        }
    }
}
