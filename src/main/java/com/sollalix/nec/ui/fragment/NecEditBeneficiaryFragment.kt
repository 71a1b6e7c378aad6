/*
 * Shows a pre-filled form for editing a stored beneficiary and submits the edited values through
 * the view model. onViewCreated reads the beneficiary and country list from the fragment
 * arguments, matches the beneficiary's country code to a country, picks its delivery type, reveals
 * the cash pickup or bank transfer card, and copies stored values into its fields. Bank and branch
 * selections are rebuilt from the stored beneficiary when none is chosen, so the submit body
 * prefers a selection, then stored ids, then typed text. Pressing the next button builds the body,
 * and an observer on the update result shows progress, navigates on success or shows an error
 * dialog.
 */
package com.sollalix.nec.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.sollalix.nec.rest.dto.Bank
import com.sollalix.nec.rest.dto.BankBranch
import com.sollalix.nec.rest.dto.NecBeneficiary
import com.sollalix.nec.rest.dto.NecCountryInfo
import com.sollalix.nec.rest.dto.NecDeliveryType
import com.sollalix.nec.rest.dto.request.NecAddUpdateBeneficiaryJSONBody
import com.sollalix.nec.rest.dto.response.NecAddUpdateBeneficiaryResponse
import com.sollalix.nec.viewmodel.NecAddUpdateBeneficiaryViewModel
import com.sollalix.rest.Status
import com.sollalix.sadad.R

/**
 * Inflates the fragment_nec_add_beneficiary layout under the update_beneficiary title;
 * onViewCreated relabels the next button to update.
 */
class NecEditBeneficiaryFragment : AbstractNecAddUpdateFragment() {

    /**
     * Beneficiary being edited, read from the "nec_selected_beneficiary" argument; while it is
     * null every prefill method leaves the form untouched.
     */
    private var selectedBeneficiary: NecBeneficiary? = null

    override fun getTitleResource(): Int =
            R.string.update_beneficiary

    override fun getFragmentLayoutId(): Int =
            R.layout.fragment_nec_add_beneficiary

    /**
     * Reads the visible form into the submit body. Only delivery codes 4 and 2 read any fields;
     * any other code, or no delivery type, leaves all six text values empty. toInt throws
     * NumberFormatException if the code is not numeric.
     */
    private fun getUpdateBeneficiaryJSONBody(): NecAddUpdateBeneficiaryJSONBody {
        val deliveryTypeId: String? = selectedDeliveryType?.code
        val countryCode: String? = selectedCountry?.code
        val receivedCurrency: String? = selectedCountry?.currencyCode
        val sendCurrency: String? = selectedDeliveryType?.code
        val serialNo: String? = selectedBeneficiary?.beneficiarySlNo.toString()

        var beneficiaryName = ""
        var beneficiaryMobNumber = ""
        var beneficiaryBankKey = ""
        var branchCode = ""
        var beneficiarySwiftCode = ""
        var beneficiaryAccountNumber = ""

        // delivery type 4: cash pickup, 2: bank transfer
        if (deliveryTypeId != null && deliveryTypeId.toInt() == 4) {
            beneficiaryName =
                requireView().findViewById<TextInputEditText>(R.id.tie_beneficiary_name)!!.text.toString()
            beneficiaryMobNumber =
                requireView().findViewById<TextInputEditText>(R.id.tie_beneficiary_contact_number)!!
                    .text
                    .toString()
        } else if (deliveryTypeId != null && deliveryTypeId.toInt() == 2) {
            beneficiaryName =
                requireView().findViewById<TextInputEditText>(R.id.tie_bank_transfer_beneficiary_name)!!
                    .text
                    .toString()
            beneficiarySwiftCode =
                requireView().findViewById<TextInputEditText>(
                    R.id.tie_bank_swift_code
                )!!
                    .text
                    .toString()
            beneficiaryAccountNumber =
                requireView().findViewById<TextInputEditText>(
                    R.id.tie_beneficiary_account_number
                )!!
                    .text
                    .toString()

            // Bank key precedence is the selected bank's id, then the stored bankId, then the bank
            // field's text; the text is used only when no bank is selected and the beneficiary has
            // no bankId.
            if (selectedBank != null) {
                beneficiaryBankKey = selectedBank?.id.toString()
            } else if (selectedBeneficiary?.bankId != null) {
                beneficiaryBankKey = selectedBeneficiary?.bankId.toString()
            } else {
                beneficiaryBankKey = requireView().findViewById<TextInputEditText>(
                    R.id.tie_beneficiary_bank
                )!!
                    ?.text.toString()
            }
            // Same precedence for the branch: the selected branch's branchId, then the stored
            // branchId, then the branch field's text.
            if (selectedBranch != null) {
                branchCode = selectedBranch?.branchId.toString()
            } else if (selectedBeneficiary?.branchId != null) {
                branchCode = selectedBeneficiary?.branchId.toString()
            } else {
                branchCode = requireView().findViewById<TextInputEditText>(
                    R.id.tie_beneficiary_bank_branch
                )!!
                    ?.text.toString()
            }
        }
        // Arguments are positional, so their order must match the body's constructor parameters.
        return NecAddUpdateBeneficiaryJSONBody(
            deliveryTypeId,
            countryCode,
            serialNo,
            beneficiaryName,
            beneficiaryMobNumber,
            beneficiaryBankKey,
            branchCode,
            beneficiarySwiftCode,
            receivedCurrency,
            sendCurrency,
            beneficiaryAccountNumber
        )
    }

    /**
     * Copies the stored name and mobile number into the cash pickup fields.
     */
    private fun fillCashPickupData() {
        if (selectedBeneficiary != null) {
            requireView().findViewById<TextInputEditText>(R.id.tie_beneficiary_name)!!
                .setText(selectedBeneficiary?.name)
            requireView().findViewById<TextInputEditText>(R.id.tie_beneficiary_contact_number)!!
                .setText(selectedBeneficiary?.mobileNo)
        }
    }

    /**
     * Bank and branch go through setBank and setBranch, so a bank or branch already selected is
     * shown instead of the stored names.
     */
    private fun fillBankTransferData() {
        if (selectedBeneficiary != null) {
            // fill text fields
            requireView().findViewById<TextInputEditText>(R.id.tie_bank_transfer_beneficiary_name)!!
                .setText(selectedBeneficiary?.name)

            setBank(selectedBeneficiary!!)
            setBranch(selectedBeneficiary!!)

            requireView().findViewById<TextInputEditText>(R.id.tie_bank_swift_code)!!
                .setText(selectedBeneficiary?.swiftCode)
            requireView().findViewById<TextInputEditText>(R.id.tie_beneficiary_account_number)!!
                .setText(selectedBeneficiary?.accountNo)
        }
    }

    /**
     * Shows the stored bank name while no bank is selected, otherwise the selected bank's name.
     */
    private fun setBank(beneficiary: NecBeneficiary) {
        if (selectedBank == null) {
            requireView().findViewById<TextInputEditText>(R.id.tie_beneficiary_bank)!!
                .setText(beneficiary.bankName)
        } else {
            if (selectedBank != null) {
                requireView().findViewById<TextInputEditText>(R.id.tie_beneficiary_bank)!!
                    .setText(selectedBank?.bankName)
            } else {
                requireView().findViewById<TextInputEditText>(R.id.tie_beneficiary_bank)!!.text?.clear()
            }
        }
    }

    /**
     * Shows the stored branch name while no branch is selected, otherwise the selected branch's
     * branchName.
     */
    private fun setBranch(beneficiary: NecBeneficiary) {
        if (selectedBranch == null) {
            requireView().findViewById<TextInputEditText>(R.id.tie_beneficiary_bank_branch)!!
                .setText(
                    beneficiary.beneficiaryBranch
                )
        } else {
            if (selectedBranch != null) {
                requireView()
                    .findViewById<TextInputEditText>(R.id.tie_beneficiary_bank_branch)!!
                    .setText(selectedBranch?.branchName)
            } else {
                requireView()
                    .findViewById<TextInputEditText>(R.id.tie_beneficiary_bank_branch)!!
                    .text
                    ?.clear()
            }
        }
    }

    /**
     * Runs only when both the beneficiary and the country list came from the arguments. Bank and
     * branch are rebuilt first because the delivery type step below can fill the bank transfer
     * card, which displays them.
     */
    private fun fillSelectedBeneficiaryData() {
        if (selectedBeneficiary != null && necCountryInfoList != null) {
            setSelectedBank()
            setSelectedBranch()
            val necCountryInfoList: List<NecCountryInfo> = necCountryInfoList!!
            for (necCountryInfo in necCountryInfoList) {
                // Every country whose code equals the beneficiary's countryCode is applied in
                // turn, so with duplicate codes the last one wins; with no match no country or
                // delivery type is set here.
                if (selectedBeneficiary?.countryCode.equals(necCountryInfo.code)) {
                    selectedCountry = necCountryInfo
                    requireView().findViewById<TextView>(R.id.tv_received_currency)!!
                        .setText(necCountryInfo.countryName)
                    // Load image
                    activity?.let {
                        Glide.with(it)
                            .load(necCountryInfo.imagePath)
                            .into(requireView().findViewById<ImageView>(R.id.iv_country_flag)!!)
                    }
                    val necDeliveryTypeList = necCountryInfo.deliveryTypeList
                    if (necDeliveryTypeList != null) {
                        setSelectedDeliveryTypeFromCountry(selectedBeneficiary!!, necDeliveryTypeList)
                    }
                }
            }
            // Recomputes the button state from the inherited validation so it reflects the
            // prefilled values.
            requireView().findViewById<Button>(R.id.btn_next)!!.isEnabled = validateFields()
        }
    }

    /**
     * Builds a BankBranch only when no branch is selected and all five stored values are non-null;
     * the remaining constructor arguments are empty strings.
     */
    private fun setSelectedBranch() {
        if (selectedBranch == null) {
            if (selectedBeneficiary?.bankName != null &&
                selectedBeneficiary?.bankCode != null &&
                selectedBeneficiary?.beneficiaryBranch != null &&
                selectedBeneficiary?.branchCode != null &&
                selectedBeneficiary?.branchId != null
            ) {
                selectedBranch =
                    BankBranch(
                        selectedBeneficiary?.bankName!!,
                        selectedBeneficiary?.bankCode!!,
                        selectedBeneficiary?.beneficiaryBranch!!,
                        selectedBeneficiary?.branchCode!!,
                        "",
                        "",
                        "",
                        "",
                        selectedBeneficiary?.branchId!!,
                        "",
                        "",
                        ""
                    )
            }
        }
    }

    /**
     * Builds a Bank from the stored bankId, converted with toInt, and bankName when no bank is
     * selected and both values exist.
     */
    private fun setSelectedBank() {
        if (selectedBank == null) {
            if (selectedBeneficiary?.bankName != null && selectedBeneficiary?.bankId != null) {
                selectedBank =
                    Bank(
                        selectedBeneficiary?.bankId!!.toInt(),
                        selectedBeneficiary?.bankName!!
                    )
            }
        }
    }

    /**
     * Shows the bank transfer label and card and hides the cash pickup pair;
     * setCashPickupLayoutVisible does the reverse, so only one card is visible after either call.
     */
    private fun setBankTransferLayoutVisible() {
        requireView().findViewById<TextView>(R.id.tv_bank_account_details_label)!!
            .setVisibility(View.VISIBLE)
        requireView().findViewById<CardView>(R.id.cv_bank_transfer_beneficiary_details)!!
            .setVisibility(View.VISIBLE)
        requireView().findViewById<TextView>(R.id.tv_cash_pick_details_label)!!
            .setVisibility(View.GONE)
        requireView().findViewById<CardView>(R.id.cv_cash_pickup_beneficiary_details)!!
            .setVisibility(View.GONE)
    }

    private fun setCashPickupLayoutVisible() {
        requireView().findViewById<TextView>(R.id.tv_cash_pick_details_label)!!
            .setVisibility(View.VISIBLE)
        requireView().findViewById<CardView>(R.id.cv_cash_pickup_beneficiary_details)!!
            .setVisibility(View.VISIBLE)
        requireView().findViewById<TextView>(R.id.tv_bank_account_details_label)!!
            .setVisibility(View.GONE)
        requireView().findViewById<CardView>(R.id.cv_bank_transfer_beneficiary_details)!!
            .setVisibility(View.GONE)
    }

    /**
     * Reveals the delivery type chooser and selects the beneficiary's delivery type. The first
     * entry is the default, and an empty list throws IndexOutOfBoundsException at index 0. A
     * matching code shows and fills its card; with no match the first entry stays selected and no
     * card is revealed here.
     */
    private fun setSelectedDeliveryTypeFromCountry(
        beneficiary: NecBeneficiary,
        necDeliveryTypeList: List<NecDeliveryType>,
    ) {
        requireView().findViewById<TextView>(R.id.tv_how_to_send_money)!!.setVisibility(View.VISIBLE)
        requireView().findViewById<CardView>(R.id.cv_spinner_send_money_type)!!
            .setVisibility(View.VISIBLE)
        selectedDeliveryType = necDeliveryTypeList[0]
        for (necDeliveryType in necDeliveryTypeList) {
            if (beneficiary.deliveryTypeId.equals(necDeliveryType.code)) {
                selectedDeliveryType = necDeliveryType
                necDeliveryType.code?.let { setLayoutBasedOnDelivery(it) }
            }
        }
        // The cast throws ClassCastException if the parsed list is a List type other than
        // ArrayList.
        addDeliveryTypeHint(necDeliveryTypeList as ArrayList<NecDeliveryType>)
        setDeliveryTypeAdapter(necDeliveryTypeList)
    }

    /**
     * Only codes 2 and 4 change the layout; any other code leaves both cards as they were, and a
     * non-numeric code throws NumberFormatException.
     */
    private fun setLayoutBasedOnDelivery(deliveryType: String) {
        // delivery type 2: bank transfer, 4: cash pickup
        if (deliveryType.toInt() == 2) {
            setBankTransferLayoutVisible()
            fillBankTransferData()
        } else if (deliveryType.toInt() == 4) {
            setCashPickupLayoutVisible()
            fillCashPickupData()
        }
    }

    /**
     * Hands the freshly built body to the view model each time the next button is pressed.
     */
    private fun editNecBeneficiary() {
        necAddUpdateBeneficiaryViewModel.setNecAddUpdateBeneficiaryJSONBody(
            getUpdateBeneficiaryJSONBody())
    }

    /**
     * Order matters: the view model is created before the observers are attached, and the
     * arguments are read before fillSelectedBeneficiaryData, which returns early without them. The
     * prefill also runs before the text watchers are added.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        necAddUpdateBeneficiaryViewModel =
            ViewModelProvider(this, viewModelFactory)[NecAddUpdateBeneficiaryViewModel::class.java]

        setActionBarTitle(getTitleResource())
        getBundleData()
        fillSelectedBeneficiaryData()
        // change button text to update
        requireView().findViewById<Button>(R.id.btn_next)!!.setText(getString(R.string.update))

        setOnClickListeners()
        setApiObservers()
        necEditBeneficiaryObserver()
        onNextButtonClick()
        addTextWatchers()
        setSwiftCodeVerificationForIndia()
    }

    /**
     * Results delivered after the fragment is detached are ignored, so no dialog or navigation is
     * attempted then.
     */
    private fun necEditBeneficiaryObserver() {
        necAddUpdateBeneficiaryViewModel.necUpdateBeneficiary.observe(
            viewLifecycleOwner
        ) {
            if (!isAdded || activity == null) {
                return@observe
            }

            if (null != it) {
                when (it.status) {
                    Status.LOADING -> showProgressDialog(true)
                    Status.SUCCESS -> {
                        showProgressDialog(false)
                        // A success without data only hides the progress dialog and stays on this
                        // screen.
                        it.data?.let { _ ->
                            replaceFragment(
                                NecAddBeneficiaryResultFragment::class.java,
                                null,
                                true
                            )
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
                    // RESET shows nothing and leaves the progress dialog as it is.
                    Status.RESET -> {
                    }
                    else -> {
                        // Any other status shows the response's errorMessage when present; a
                        // response without a message, or no response data, falls back to the
                        // maintenance dialog.
                        showProgressDialog(false)
                        (it.data as NecAddUpdateBeneficiaryResponse?)
                            ?.let { data ->
                                data.errorMessage?.let { message -> showErrorMessageDialog(message) }
                                    ?: showMaintenanceErrorDialog()
                            }
                            ?: showMaintenanceErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * Runs after setOnClickListeners in onViewCreated; a view keeps only its last click listener,
     * so this one handles the next button.
     */
    private fun onNextButtonClick() {
        requireView().findViewById<Button>(R.id.btn_next)!!
            .setOnClickListener { editNecBeneficiary() }
    }

    /**
     * Without arguments selectedBeneficiary stays null, so fillSelectedBeneficiaryData does
     * nothing.
     */
    private fun getBundleData() {
        val bundle = arguments
        if (bundle != null) {
            selectedBeneficiary =
                bundle.getParcelable("nec_selected_beneficiary")
            necCountryInfoList =
                bundle.getParcelableArrayList<NecCountryInfo>("nec_country_info_list")
        }
    }
}
