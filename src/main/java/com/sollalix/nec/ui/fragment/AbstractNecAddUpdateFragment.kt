/*
 * Drives a beneficiary form: it reads a country list and a selected country from the fragment
 * arguments, fills the country name, flag and delivery-type spinner, and shows the bank-transfer
 * or cash-pickup section that the chosen delivery type code asks for. Bank, state and branch are
 * picked in separate activities whose results return through onActivityResult. A SWIFT code lookup
 * goes through the view model and fills bank and branch from the first returned branch. A shared
 * text watcher and the spinner listener re-run validateFields after each change to enable the next
 * button. Widgets are reached through requireView, so these helpers only work once the view
 * exists.
 */
package com.sollalix.nec.ui.fragment

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.sollalix.nec.adapter.NecSpinnerDeliveryTypeAdapter
import com.sollalix.nec.adapter.SearchPopupAdapter
import com.sollalix.nec.rest.dto.Bank
import com.sollalix.nec.rest.dto.BankBranch
import com.sollalix.nec.rest.dto.BankState
import com.sollalix.nec.rest.dto.NecCountryInfo
import com.sollalix.nec.rest.dto.NecDeliveryType
import com.sollalix.nec.rest.dto.request.FetchBranchListViaSwiftCodeJSONBody
import com.sollalix.nec.rest.dto.response.FetchBranchListViaSwiftCodeResponse
import com.sollalix.nec.ui.activity.NecBeneficiaryBankActivity
import com.sollalix.nec.ui.activity.NecBeneficiaryBankBranchActivity
import com.sollalix.nec.ui.activity.NecBeneficiaryBankStateActivity
import com.sollalix.nec.ui.popupwindow.CountrySearchPopupWindow
import com.sollalix.nec.viewmodel.NecAddUpdateBeneficiaryViewModel
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.sadad.R
import com.sollalix.ui.component.CustomTextWatcher
import com.sollalix.ui.fragment.AbstractFragment

import javax.inject.Inject

/**
 * The fragment is its own click listener, so each clickable row registers this and onClick
 * dispatches on the view id.
 */
abstract class AbstractNecAddUpdateFragment : AbstractFragment(), View.OnClickListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * lateinit with no assignment in this class, so it must be set before verifySwiftCode or
     * setApiObservers run; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var necAddUpdateBeneficiaryViewModel: NecAddUpdateBeneficiaryViewModel

    /**
     * Built lazily on the first tap of the country row and reused after that; it stays null if no
     * country or country list exists at that time, and the tap then shows nothing.
     */
    var recipientCurrencyPopupWindow: CountrySearchPopupWindow? = null
    /**
     * Full list read from the arguments; setCountriesDropDown starts the filtered list as this
     * same list.
     */
    var necCountryInfoList: List<NecCountryInfo>? = null
    /**
     * Replaced by the popup's search results, so a clicked position indexes the list that is
     * actually on screen rather than the full list.
     */
    var filteredNecCountryInfoList: List<NecCountryInfo>? = null
    /**
     * Its flags drive the layout: checkState shows the state row, checkSwiftCode the SWIFT row,
     * and inputBankName and inputBranchName decide whether bank and branch are typed or picked.
     */
    var selectedCountry: NecCountryInfo? = null
    /**
     * Null until the spinner reports a choice and set back to null by clearInputFields;
     * validateFields returns false while it is null.
     */
    var selectedDeliveryType: NecDeliveryType? = null
    var selectedBank: Bank? = null
    /**
     * Set only from the state picker result and reset when a new bank arrives; the branch row
     * refuses to open while the country has checkState and this is null.
     */
    private var selectedState: BankState? = null
    /**
     * Filled either by the branch picker result or by the first branch of a SWIFT lookup.
     */
    var selectedBranch: BankBranch? = null
    /**
     * Compared with countryName to decide whether the SWIFT verify button is shown.
     */
    private val countryIndia = "India"

    /**
     * One watcher is shared by all seven inputs registered in addTextWatchers; every edit
     * re-validates the whole form, not just the edited field, because the required set depends on
     * several fields and flags at once.
     */
    private val customTextWatcher: CustomTextWatcher = object : CustomTextWatcher() {
        override fun afterTextChanged(editable: Editable) {
            requireView().findViewById<Button>(R.id.btn_next)!!?.isEnabled = validateFields()
        }
    }

    /**
     * Returns without building the popup when the fragment has no activity, when the country list
     * is null, or when no country is selected; in all three cases recipientCurrencyPopupWindow
     * stays null.
     */
    private fun setCountriesDropDown() {
        val context: FragmentActivity = activity ?: return
        // Resetting the filtered list to the full list keeps click positions aligned with an
        // unfiltered popup when it first opens.
        filteredNecCountryInfoList = necCountryInfoList ?: return
        selectedCountry?.let {
            recipientCurrencyPopupWindow =
                CountrySearchPopupWindow(
                    context,
                    necCountryInfoList as ArrayList<NecCountryInfo>,
                    it,
                    false,
                    object : CountrySearchPopupWindow.CountryDropDownItemClick {
                        override fun onCountryDropDownItemClick(position: Int) {
                            // The position refers to the list currently shown, which may be
                            // filtered; after a search, position 0 is the first match, not the
                            // first country.
                            selectedCountry = filteredNecCountryInfoList?.get(position)
                            // Re-binding the listeners applies the new country's inputBankName and
                            // inputBranchName rules to the bank and branch rows.
                            setOnClickListeners()
                            selectedCountry?.let {
                                setLayoutBasedOnCountry(it)
                                requireView().findViewById<TextView>(
                                    R.id.tv_received_currency,
                                )!!?.text = it.countryName
                                setSwiftCodeVerificationForIndia()

                                // When the country has no delivery types, the spinner and its
                                // label are hidden; clearInputFields then leaves
                                // selectedDeliveryType null, so validateFields keeps returning
                                // false.
                                if (it.deliveryTypeList != null) {
                                    requireView().findViewById<TextView>(
                                        R.id.tv_how_to_send_money,
                                    )!!?.visibility = View.VISIBLE
                                    requireView().findViewById<FrameLayout>(
                                        R.id.cv_spinner_send_money_type,
                                    )!!?.visibility = View.VISIBLE

                                    // The hint is inserted into the country's own list, so
                                    // choosing the same country again finds it already first and
                                    // does not add a second one.
                                    addDeliveryTypeHint(
                                        it.deliveryTypeList as ArrayList<NecDeliveryType>,
                                    )
                                    setDeliveryTypeAdapter(
                                        it.deliveryTypeList as ArrayList<NecDeliveryType>,
                                    )
                                } else {
                                    requireView().findViewById<TextView>(
                                        R.id.tv_how_to_send_money,
                                    )!!?.visibility = View.GONE
                                    requireView().findViewById<FrameLayout>(
                                        R.id.cv_spinner_send_money_type,
                                    )!!?.visibility = View.GONE
                                }
                                // The flag image is loaded from the country's imagePath into the
                                // flag view next to the country name.
                                Glide.with(context).load(it.imagePath)
                                    .into(requireView().findViewById<ImageView>(R.id.iv_country_flag)!!)
                                // Clearing after the switch drops bank, state, branch, account and
                                // contact values entered for the previous country, hides both
                                // detail sections and resets the delivery type.
                                clearInputFields()
                            }
                            // The popup is dismissed even when the clicked position yields a null
                            // country.
                            recipientCurrencyPopupWindow?.dismiss()
                        }
                    },
                    object : SearchPopupAdapter.OnSearchListUpdated {
                        override fun onListUpdated(newList: List<NecCountryInfo>?) {
                            // Keeps the filtered list in step with the popup's search so that
                            // onCountryDropDownItemClick maps positions to the right country.
                            filteredNecCountryInfoList = newList as ArrayList<NecCountryInfo>
                        }
                    },
                )
            // The popup takes the width of the country card it drops from, while its height
            // follows its content.
            recipientCurrencyPopupWindow?.width =
                requireView().findViewById<CardView>(R.id.cv_send_country)!!.width
            recipientCurrencyPopupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Besides showing or hiding the state row, this changes validation: validateFields reads the
     * row's visibility to decide whether the state field is required.
     */
    fun setLayoutBasedOnCountry(selectedCountry: NecCountryInfo) {
        if (selectedCountry.checkState) {
            requireView().findViewById<RelativeLayout>(R.id.rl_beneficiary_state)!!?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rl_beneficiary_state)!!?.visibility = View.GONE
        }
    }

    /**
     * Registers the shared watcher on the seven inputs; the same watcher added twice to a field is
     * called twice per edit, so this is meant to run once per view.
     */
    fun addTextWatchers() {
        requireView().findViewById<EditText>(R.id.tie_beneficiary_name)!!
            ?.addTextChangedListener(customTextWatcher)
        requireView().findViewById<EditText>(R.id.tie_beneficiary_contact_number)!!
            ?.addTextChangedListener(customTextWatcher)
        requireView().findViewById<EditText>(R.id.tie_bank_transfer_beneficiary_name)!!
            ?.addTextChangedListener(customTextWatcher)
        requireView().findViewById<EditText>(R.id.tie_beneficiary_bank_branch)!!
            ?.addTextChangedListener(customTextWatcher)
        requireView().findViewById<EditText>(R.id.tie_beneficiary_bank)!!
            ?.addTextChangedListener(customTextWatcher)
        requireView().findViewById<EditText>(R.id.tie_beneficiary_account_number)!!
            ?.addTextChangedListener(customTextWatcher)
        requireView().findViewById<EditText>(R.id.tie_bank_swift_code)!!
            ?.addTextChangedListener(customTextWatcher)
    }

    /**
     * Returns true only when a delivery type with a known code is chosen and every field that code
     * needs has text. Code 2 always needs bank-transfer name, bank, branch and account; a visible
     * state row adds the state field and the country's checkSwiftCode adds the SWIFT field, giving
     * four cases. Code 4 needs name and contact number. Example: code 2, state row hidden,
     * checkSwiftCode true means five fields, and an empty SWIFT field gives false. Any other code,
     * including the hint's "0", gives false.
     */
    fun validateFields(): Boolean {
        selectedDeliveryType?.code?.let {
            // A delivery type chosen without a selected country also counts as invalid.
            val country = selectedCountry ?: return false
            // The code string is parsed as a decimal integer; a code that is not a plain number
            // makes parseInt throw NumberFormatException.
            when (Integer.parseInt(it)) {
                // Bank transfer
                2 -> {
                    // Whether state is required comes from the row's visibility, which
                    // setLayoutBasedOnCountry sets from checkState and which a successful SWIFT
                    // lookup hides again.
                    if (requireView().findViewById<RelativeLayout>(R.id.rl_beneficiary_state)!!?.visibility == View.VISIBLE) {
                        if (country.checkSwiftCode) {
                            if (
                                requireView().findViewById<EditText>(R.id.tie_bank_transfer_beneficiary_name)!!?.text.isNullOrEmpty() ||
                                requireView().findViewById<EditText>(R.id.tie_beneficiary_bank)!!.text.isNullOrEmpty() ||
                                requireView().findViewById<EditText>(R.id.tie_beneficiary_bank_branch)!!?.text.isNullOrEmpty() ||
                                requireView().findViewById<EditText>(R.id.tie_beneficiary_state)!!.text.isNullOrEmpty() ||
                                requireView().findViewById<EditText>(R.id.tie_bank_swift_code)!!.text.isNullOrEmpty() ||
                                requireView().findViewById<EditText>(R.id.tie_beneficiary_account_number)!!.text.isNullOrEmpty()
                            ) {
                                return false
                            }
                        } else {
                            if (
                                requireView().findViewById<EditText>(R.id.tie_bank_transfer_beneficiary_name)!!?.text.isNullOrEmpty() ||
                                requireView().findViewById<EditText>(R.id.tie_beneficiary_bank)!!.text.isNullOrEmpty() ||
                                requireView().findViewById<EditText>(R.id.tie_beneficiary_bank_branch)!!?.text.isNullOrEmpty() ||
                                requireView().findViewById<EditText>(R.id.tie_beneficiary_state)!!.text.isNullOrEmpty() ||
                                requireView().findViewById<EditText>(R.id.tie_beneficiary_account_number)!!.text.isNullOrEmpty()
                            ) {
                                return false
                            }
                        }
                    } else {
                        if (country.checkSwiftCode) {
                            if (
                                requireView().findViewById<EditText>(R.id.tie_bank_transfer_beneficiary_name)!!?.text.isNullOrEmpty() ||
                                requireView().findViewById<EditText>(R.id.tie_beneficiary_bank)!!.text.isNullOrEmpty() ||
                                requireView().findViewById<EditText>(R.id.tie_beneficiary_bank_branch)!!?.text.isNullOrEmpty() ||
                                requireView().findViewById<EditText>(R.id.tie_bank_swift_code)!!.text.isNullOrEmpty() ||
                                requireView().findViewById<EditText>(R.id.tie_beneficiary_account_number)!!.text.isNullOrEmpty()
                            ) {
                                return false
                            }
                        } else {
                            if (
                                requireView().findViewById<EditText>(R.id.tie_bank_transfer_beneficiary_name)!!?.text.isNullOrEmpty() ||
                                requireView().findViewById<EditText>(R.id.tie_beneficiary_bank)!!.text.isNullOrEmpty() ||
                                requireView().findViewById<EditText>(R.id.tie_beneficiary_bank_branch)!!?.text.isNullOrEmpty() ||
                                requireView().findViewById<EditText>(R.id.tie_beneficiary_account_number)!!.text.isNullOrEmpty()
                            ) {
                                return false
                            }
                        }
                    }
                    return true
                }
                // Cash pickup
                4 -> {
                    if (
                        requireView().findViewById<EditText>(
                            R.id.tie_beneficiary_name,
                        )!!?.text.isNullOrEmpty() ||
                        requireView().findViewById<EditText>(
                            R.id.tie_beneficiary_contact_number,
                        )!!.text.isNullOrEmpty()
                    ) {
                        return false
                    }
                    return true
                }
                else -> return false
            }
        }
        return false
    }

    /**
     * Compares by display name only, so an entry already first with the same text counts as the
     * hint. The hint has code "0", which neither opens a section nor passes validateFields. An
     * empty list makes list[0] throw IndexOutOfBoundsException.
     */
    fun addDeliveryTypeHint(list: ArrayList<NecDeliveryType>) {
        // Prepend the placeholder entry unless it is already first
        val hintDeliveryType = NecDeliveryType("0", getString(R.string.service_available))
        if (!hintDeliveryType.deliveryName.equals(list[0].deliveryName)) {
            list.add(0, hintDeliveryType)
        }
    }

    /**
     * Resets the form to a state with no details entered: both detail sections and their labels
     * are hidden, all eight inputs are emptied, and the delivery type is dropped.
     */
    private fun clearInputFields() {
        requireView()
            .findViewById<TextInputEditText>(R.id.tie_bank_transfer_beneficiary_name)!!.text?.clear()
        requireView().findViewById<AppCompatEditText>(R.id.tie_beneficiary_bank)!!?.text?.clear()
        requireView().findViewById<AppCompatEditText>(R.id.tie_beneficiary_state)!!?.text?.clear()
        requireView().findViewById<AppCompatEditText>(R.id.tie_beneficiary_bank_branch)!!?.text?.clear()
        requireView().findViewById<TextInputEditText>(R.id.tie_bank_swift_code)!!.text?.clear()
        requireView().findViewById<AppCompatEditText>(R.id.tie_beneficiary_account_number)!!?.text?.clear()
        requireView().findViewById<TextInputEditText>(R.id.tie_beneficiary_name)!!.text?.clear()
        requireView().findViewById<AppCompatEditText>(R.id.tie_beneficiary_contact_number)!!?.text?.clear()
        requireView().findViewById<FrameLayout>(R.id.cv_bank_transfer_beneficiary_details)!!
            ?.visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.cv_cash_pickup_beneficiary_details)!!
            ?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_bank_account_details_label)!!?.visibility =
            View.GONE
        requireView().findViewById<TextView>(R.id.tv_cash_pick_details_label)!!?.visibility =
            View.GONE
        // Clearing the delivery type first keeps validateFields false until the spinner reports a
        // new choice.
        selectedDeliveryType = null
        // Position 0 is the hint; if this changes the selection, the spinner listener can later
        // store the hint entry, whose code "0" opens no section and fails validation.
        requireView().findViewById<Spinner>(R.id.spinner_send_money_type)!!?.setSelection(0)
    }

    /**
     * The country row and state row always route to onClick. Bank and branch rows act as pickers
     * only when the country forbids typing them, in which case the text field is disabled and the
     * arrow shown; otherwise the row's listener is removed and the field is enabled for typing.
     * With no selected country, the bank and branch rows keep whatever state they had.
     */
    fun setOnClickListeners() {
        requireView().findViewById<RelativeLayout>(R.id.rl_send_country)!!
            .setOnClickListener(this)
        selectedCountry?.let { country ->
            if (country.inputBankName) {
                requireView().findViewById<RelativeLayout>(R.id.rl_beneficiary_bank)!!?.setOnClickListener(null)
                requireView().findViewById<ImageView>(R.id.iv_right_arrow_icon_pink)!!?.visibility =
                    View.GONE
                requireView().findViewById<EditText>(R.id.tie_beneficiary_bank)!!?.isEnabled = true
            } else {
                requireView().findViewById<RelativeLayout>(R.id.rl_beneficiary_bank)!!
                    ?.setOnClickListener(this)
                requireView().findViewById<ImageView>(R.id.iv_right_arrow_icon_pink)!!
                    ?.visibility = View.VISIBLE
                requireView().findViewById<EditText>(R.id.tie_beneficiary_bank)!!?.isEnabled = false
            }
            if (country.inputBranchName) {
                requireView().findViewById<RelativeLayout>(R.id.rl_bank_branch)!!?.setOnClickListener(null)
                requireView().findViewById<ImageView>(R.id.iv_right_arrow_branch_icon_pink)!!?.visibility =
                    View.GONE
                requireView().findViewById<EditText>(R.id.tie_beneficiary_bank_branch)!!?.isEnabled = true
            } else {
                requireView().findViewById<RelativeLayout>(R.id.rl_bank_branch)!!
                    ?.setOnClickListener(this)
                requireView().findViewById<ImageView>(R.id.iv_right_arrow_branch_icon_pink)!!
                    ?.visibility = View.VISIBLE
                requireView().findViewById<EditText>(R.id.tie_beneficiary_bank_branch)!!?.isEnabled = false
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_beneficiary_state)!!?.setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_verify_swift_code)!!?.setOnClickListener(this)
    }

    /**
     * The SWIFT row and its separator follow checkSwiftCode, and the verify button also needs
     * countryName equal to "India". For example, checkSwiftCode true with another country shows
     * the SWIFT field but hides the button. Does nothing when no country is selected.
     */
    fun setSwiftCodeVerificationForIndia() {
        selectedCountry?.let { country ->
            if (country.checkSwiftCode) {
                requireView().findViewById<RelativeLayout>(R.id.rl_swift_code)!!.visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.separator_3)!!.visibility = View.VISIBLE
                if (country.countryName == countryIndia) {
                    requireView().findViewById<Button>(R.id.btn_verify_swift_code)!!?.visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<Button>(R.id.btn_verify_swift_code)!!?.visibility =
                        View.GONE
                }
            } else {
                requireView().findViewById<RelativeLayout>(R.id.rl_swift_code)!!.visibility = View.GONE
                requireView().findViewById<View>(R.id.separator_3)!!.visibility = View.GONE
            }
        }
    }

    /**
     * Returns without action when the fragment has no context.
     */
    override fun onClick(view: View?) {
        val context: Context = context ?: return
        when (view?.id) {
            R.id.rl_send_country -> {
                // The popup is built only on the first tap; later taps reuse it, so it keeps the
                // country that was selected when it was first built.
                if (recipientCurrencyPopupWindow == null) {
                    setCountriesDropDown()
                }
                recipientCurrencyPopupWindow?.showHideCountryDropDown(
                    requireView().findViewById<CardView>(R.id.cv_send_country)!!,
                )
            }

            R.id.rl_beneficiary_bank -> {
                activity?.let { it ->
                    Intent(it, NecBeneficiaryBankActivity::class.java).apply {
                        // Falls back to the literal "BH" when no country is selected.
                        putExtra(
                            "beneficiary_country_code",
                            selectedCountry?.code ?: "BH",
                        )
                        // The request code constants come from NecAddBeneficiaryFragment, but
                        // onActivityResult below dispatches on the result code and does not look
                        // at the request code.
                        startActivityForResult(this, NecAddBeneficiaryFragment.NEC_BENEFICIARY_BANK_REQUEST_CODE)
                    }
                }
            }

            R.id.rl_beneficiary_state -> {
                activity?.let { it ->
                    if (requireView().findViewById<TextInputEditText>(R.id.tie_beneficiary_bank)!!.text.isNullOrEmpty()) {
                        Toast.makeText(it, "Please choose bank first!!", Toast.LENGTH_SHORT).show()
                    } else {
                        Intent(it, NecBeneficiaryBankStateActivity::class.java).apply {
                            putExtra(
                                "nec_beneficiary_bank_code",
                                selectedBank?.id.toString(),
                            )
                            startActivityForResult(this, NecAddBeneficiaryFragment.NEC_BENEFICIARY_STATE_REQUEST_CODE)
                        }
                    }
                }
            }

            R.id.rl_bank_branch -> {
                // A state must be chosen before the branch only when the country has checkState;
                // with no selected country it is treated as not required.
                val isRequiredState = selectedCountry?.checkState ?: false
                activity?.let { it ->
                    if (requireView().findViewById<TextInputEditText>(R.id.tie_beneficiary_bank)!!.text.isNullOrEmpty()) {
                        Toast.makeText(context, "Please choose bank first!!", Toast.LENGTH_SHORT).show()
                    } else if (isRequiredState &&
                        selectedState == null
                    ) {
                        // Re-shows the state row, which a SWIFT lookup may have hidden, so the
                        // user can pick the missing state.
                        requireView().findViewById<RelativeLayout>(R.id.rl_beneficiary_state)!!?.visibility = View.VISIBLE
                        Toast.makeText(context, "Please choose state first!!", Toast.LENGTH_SHORT).show()
                    } else {
                        // The branch picker gets country code, delivery type code, bank id,
                        // currency code and state code; the state code extra is null when no state
                        // was chosen.
                        selectedCountry?.let { selectedCountry ->
                            Intent(it, NecBeneficiaryBankBranchActivity::class.java).apply {
                                putExtra("beneficiary_country_code", selectedCountry.code)
                                putExtra(
                                    "nec_delivery_type_code",
                                    selectedDeliveryType?.code,
                                )
                                putExtra("nec_beneficiary_bank_code", selectedBank?.id.toString())
                                putExtra("nec_currency_code", selectedCountry.currencyCode)
                                putExtra("nec_selected_state", selectedState?.code)
                                startActivityForResult(this, NecAddBeneficiaryFragment.NEC_BENEFICIARY_BRANCH_REQUEST_CODE)
                            }
                        }
                    }
                }
            }

            R.id.btn_verify_swift_code -> {
                verifySwiftCode()
            }
        }
    }

    /**
     * Only posts the request body when sessionId is non-null; the result arrives through the
     * observer set up in setApiObservers, not as a return value.
     */
    private fun verifySwiftCode() {
        if (sessionId != null) {
            necAddUpdateBeneficiaryViewModel.setNecFetchBranchListViaSwiftCodeJSONBody(
                getFetchBranchViaSwiftCodeJSONBody(),
            )
        }
    }

    /**
     * Observes with viewLifecycleOwner, which throws if called before the view is created, so this
     * runs after the view exists and before the first SWIFT verification.
     */
    fun setApiObservers() {
        fetchBranchListViaSwiftCodeObserver()
    }

    private fun fetchBranchListViaSwiftCodeObserver() {
        necAddUpdateBeneficiaryViewModel.fetchBranchListViaSwiftCode.observe(
            viewLifecycleOwner,
            Observer {
                fetchBranchListViaSwiftCodeViaSwiftCodeResultHandler(it)
            },
        )
    }

    /**
     * Ignores results when the fragment is detached or the resource is null. Every status except
     * LOADING and RESET hides the progress dialog; RESET leaves it as it was. Statuses without a
     * branch of their own fall to the else branch: the response's errorMessage is shown if there
     * is one, and the maintenance dialog otherwise.
     */
    private fun fetchBranchListViaSwiftCodeViaSwiftCodeResultHandler(
        resource: Resource<FetchBranchListViaSwiftCodeResponse>?,
    ) {
        if (isAdded && activity != null && resource != null) {
            when (resource.status) {
                Status.LOADING -> {
                    showProgressDialog(true)
                }

                Status.SUCCESS -> {
                    showProgressDialog(false)
                    resource.data?.let {
                        setBankAndBranchData(it)
                    }
                }

                Status.MAINTENANCE_ERROR -> {
                    showProgressDialog(false)
                    showMaintenanceErrorDialog()
                }

                Status.SESSION_EXPIRED -> {
                    showProgressDialog(false)
                    showSessionExpiredErrorDialog()
                }

                Status.INTERNET_CONNECTION_ERROR -> {
                    showProgressDialog(false)
                    showInternetDialog(resource.message)
                }

                Status.RESET -> {}

                else -> {
                    showProgressDialog(false)
                    val data = resource.data
                    if (data != null) {
                        val errorMessage = data.errorMessage
                        if (errorMessage != null) {
                            showErrorMessageDialog(errorMessage)
                        } else {
                            showMaintenanceErrorDialog()
                        }
                    } else {
                        showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * Uses only the first branch: if three come back, branch 0 supplies bank id, bank name and
     * branch name. Hiding the state row also removes the state field from validateFields. Filling
     * the bank and branch fields fires the shared watcher, so the next button is re-evaluated. An
     * empty list leaves the form unchanged.
     */
    private fun setBankAndBranchData(data: FetchBranchListViaSwiftCodeResponse) {
        if (data.branchList.isNotEmpty()) {
            selectedBranch = data.branchList[0]
            selectedBank = Bank(data.branchList[0].bankId.toInt(), data.branchList[0].bankName)
            requireView().findViewById<TextInputEditText>(R.id.tie_beneficiary_bank)!!
                .setText(data.branchList[0].bankName)
            requireView().findViewById<RelativeLayout>(R.id.rl_beneficiary_state)!!
                ?.visibility = View.GONE
            requireView().findViewById<EditText>(R.id.tie_beneficiary_bank_branch)!!
                ?.setText(data.branchList[0].branchName)
        }
    }

    /**
     * Sends the SWIFT text as typed together with the delivery type code, which is null when no
     * type is chosen.
     */
    private fun getFetchBranchViaSwiftCodeJSONBody(): FetchBranchListViaSwiftCodeJSONBody {
        return FetchBranchListViaSwiftCodeJSONBody(
            requireView().findViewById<TextInputEditText>(R.id.tie_bank_swift_code)!!.text.toString(),
            selectedDeliveryType?.code,
        )
    }

    /**
     * Fills the form from the arguments only when both the country list and the selected country
     * exist and an activity is attached. It does not rebind click listeners or set SWIFT
     * visibility, and a country without delivery types leaves the spinner's visibility unchanged,
     * unlike the popup's selection handler.
     */
    fun setCountryInfoDropDown() {
        arguments?.let { bundle ->
            necCountryInfoList =
                bundle.getParcelableArrayList("nec_country_info_list")
            selectedCountry =
                bundle.getParcelable("nec_selected_country")
            selectedCountry?.let { country ->
                necCountryInfoList?.let {
                    activity?.let { activity ->
                        setLayoutBasedOnCountry(country)
                        requireView()
                            .findViewById<TextView>(R.id.tv_received_currency)!!?.text = country.countryName
                        country.deliveryTypeList?.let {
                            requireView()
                                .findViewById<TextView>(R.id.tv_how_to_send_money)!!
                                ?.visibility = View.VISIBLE
                            requireView().findViewById<FrameLayout>(
                                R.id.cv_spinner_send_money_type,
                            )!!?.visibility = View.VISIBLE
                            // The same list object gets the hint and then backs the adapter, so
                            // the spinner shows the hint first.
                            addDeliveryTypeHint(it as ArrayList<NecDeliveryType>)
                            setDeliveryTypeAdapter(it as ArrayList<NecDeliveryType>)
                        }
                        Glide.with(activity)
                            .load(country.imagePath)
                            .into(requireView().findViewById<ImageView>(R.id.iv_country_flag)!!)
                        clearInputFields()
                    }
                }
            }
        }
    }

    /**
     * The three result code constants come from the picker fragments, and a result code matching
     * none of them leaves the form unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code tells which selection came back
        when (resultCode) {
            NecBeneficiaryBankFragment.NEC_BENEFICIARY_BANK_FRAGMENT_RESULT_CODE -> {
                // A new bank makes the earlier branch and state meaningless, so both fields are
                // cleared and selectedState is reset below.
                selectedBank =
                    data?.getSerializableExtra("nec_selected_bank") as Bank?
                if (
                    requireView().findViewById<TextInputEditText>(
                        R.id.tie_beneficiary_bank,
                    )!! != null
                ) {
                    requireView().findViewById<EditText>(R.id.tie_beneficiary_bank)!!.setText(
                        selectedBank?.bankName,
                    )
                }
                if (
                    requireView().findViewById<TextInputEditText>(
                        R.id.tie_beneficiary_bank_branch,
                    )!! != null
                ) {
                    requireView().findViewById<AppCompatEditText>(R.id.tie_beneficiary_bank_branch)!!
                        ?.text?.clear()
                }
                if (
                    requireView().findViewById<TextInputEditText>(
                        R.id.tie_beneficiary_state,
                    )!! != null
                ) {
                    requireView().findViewById<AppCompatEditText>(R.id.tie_beneficiary_state)!!
                        ?.text?.clear()
                }
                selectedState = null
                // Re-applies checkState so the state row comes back if a SWIFT lookup had hidden
                // it.
                selectedCountry?.let { setLayoutBasedOnCountry(it) }
            }

            NecBeneficiaryBankStateFragment.NEC_BENEFICIARY_BANK_STATE_FRAGMENT_RESULT_CODE -> {
                // The branch picker is opened with the state code, so a branch chosen under the
                // earlier state is cleared here.
                selectedState =
                    data?.getSerializableExtra("nec_selected_bank_state") as BankState?
                requireView().findViewById<EditText>(R.id.tie_beneficiary_state)!!.setText(
                    selectedState?.name,
                )

                if (
                    requireView().findViewById<TextInputEditText>(
                        R.id.tie_beneficiary_bank_branch,
                    )!! != null
                ) {
                    requireView().findViewById<AppCompatEditText>(R.id.tie_beneficiary_bank_branch)!!
                        ?.text?.clear()
                }
            }

            NecBeneficiaryBankBranchFragment.NEC_BENEFICIARY_BANK_BRANCH_FRAGMENT_RESULT_CODE -> {
                // Only the branch changes; bank and state stay as they were.
                selectedBranch =
                    data?.getSerializableExtra("nec_selected_bank_branch") as BankBranch?
                requireView().findViewById<EditText>(R.id.tie_beneficiary_bank_branch)!!?.setText(
                    selectedBranch?.branchName,
                )
            }
        }
    }

    /**
     * Builds a new adapter on every call, passing the first entry, the hint, as its third
     * argument. indexOf gives -1 when selectedDeliveryType is null or not in this list. The
     * listener captures this list, so positions it receives index the list passed here.
     */
    fun setDeliveryTypeAdapter(deliveryTypes: ArrayList<NecDeliveryType>?) {
        val context: FragmentActivity = activity ?: return
        deliveryTypes?.let { deliveryTypesList ->
            val deliveryTypeAdapter =
                NecSpinnerDeliveryTypeAdapter(context, deliveryTypesList, deliveryTypesList[0])
            requireView().findViewById<Spinner>(R.id.spinner_send_money_type)!!?.adapter =
                deliveryTypeAdapter

            requireView().findViewById<Spinner>(R.id.spinner_send_money_type)!!
                ?.setSelection(deliveryTypesList.indexOf(selectedDeliveryType), true)

            requireView().findViewById<Spinner>(R.id.spinner_send_money_type)!!
                ?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // Changes with no parent view are ignored.
                    if (parent == null) return
                    // Even the hint is stored; its code "0" matches neither branch below and fails
                    // validation.
                    selectedDeliveryType = deliveryTypesList[position]
                    deliveryTypesList[position].code?.let {
                        when (Integer.parseInt(it)) {
                            2 -> {
                                setBankTransferLayoutVisible()
                            }

                            4 -> {
                                setCashPickupLayoutVisible()
                            }
                        }
                        // Validation re-runs here because changing the delivery type changes the
                        // required fields without any text edit firing the watcher.
                        requireView().findViewById<Button>(R.id.btn_next)!!?.isEnabled = validateFields()
                    }
                    // The adapter is told the new position after the form has been updated for the
                    // new type.
                    deliveryTypeAdapter.updateSelected(position)
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    /**
     * The two sections are exclusive: showing the bank-transfer section hides the cash-pickup one
     * and its label, while clearInputFields hides both.
     */
    private fun setBankTransferLayoutVisible() {
        requireView().findViewById<TextView>(R.id.tv_bank_account_details_label)!!?.visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.cv_bank_transfer_beneficiary_details)!!?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_cash_pick_details_label)!!?.visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.cv_cash_pickup_beneficiary_details)!!?.visibility = View.GONE
    }

    /**
     * Mirror of setBankTransferLayoutVisible for code 4: the cash-pickup section and label are
     * shown and the bank-transfer ones hidden.
     */
    private fun setCashPickupLayoutVisible() {
        requireView().findViewById<TextView>(R.id.tv_cash_pick_details_label)!!?.visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.cv_cash_pickup_beneficiary_details)!!?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_bank_account_details_label)!!?.visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.cv_bank_transfer_beneficiary_details)!!?.visibility = View.GONE
    }
}
