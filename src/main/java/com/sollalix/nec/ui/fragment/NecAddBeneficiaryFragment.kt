/*
 * Turns the add-beneficiary form, plus the selections held by the base add/update fragment, into a
 * request and reacts to its outcome. A click on next reads the views into a
 * NecAddUpdateBeneficiaryJSONBody and sets it on the view model. The view model's
 * necAddBeneficiary LiveData then drives a progress dialog, a move to the result screen or an
 * error dialog.
 */
package com.sollalix.nec.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.sollalix.nec.rest.dto.request.NecAddUpdateBeneficiaryJSONBody
import com.sollalix.nec.rest.dto.response.NecAddUpdateBeneficiaryResponse
import com.sollalix.nec.viewmodel.NecAddUpdateBeneficiaryViewModel
import com.sollalix.rest.Resource
import com.sollalix.rest.Status
import com.sollalix.sadad.R

class NecAddBeneficiaryFragment : AbstractNecAddUpdateFragment() {

    /**
     * This call returns nothing; the screen learns the outcome from the necAddBeneficiary
     * observer.
     */
    private fun addNecBeneficiary() {
        necAddUpdateBeneficiaryViewModel.setNecAddUpdateBeneficiaryJSONBody(
            getAddBeneficiaryJSONBody())
    }

    /**
     * Reads every value straight from the inflated views at click time, so it can run only while
     * the view exists, since requireView throws otherwise.
     */
    private fun getAddBeneficiaryJSONBody(): NecAddUpdateBeneficiaryJSONBody {
        val transferBeneficiaryName =
            requireView().findViewById<TextInputEditText>(R.id.tie_bank_transfer_beneficiary_name)!!.text
        val bankSwiftCode =
            requireView().findViewById<TextInputEditText>(R.id.tie_bank_swift_code)!!.text.toString()
        // Falls back to the plain beneficiary name when the bank transfer name is empty
        val beneficiaryName =
            if (transferBeneficiaryName.isNullOrEmpty())
                requireView().findViewById<TextInputEditText>(R.id.tie_beneficiary_name)!!.text.toString()
            else transferBeneficiaryName.toString()
            // Arguments are positional: the delivery type code fills both the first and tenth
            // slots, and the third is always null.
            val necBeneficiary = NecAddUpdateBeneficiaryJSONBody(
                    selectedDeliveryType?.code,
                    selectedCountry?.code,
                    null,
                    beneficiaryName,
                    requireView().findViewById<TextInputEditText>(R.id.tie_beneficiary_contact_number)!!.text.toString(),
                    (if (selectedBank != null) {
                        // A chosen bank sends its id, or an empty string if that id is null;
                        // otherwise the typed bank text is sent.
                        selectedBank?.id ?: ""
                    } else {
                        requireView().findViewById<TextInputEditText>(R.id.tie_beneficiary_bank)!!?.text.toString()
                    }).toString(),
                    if (selectedBranch != null) {
                        // A chosen branch sends its branchId, which may itself be null; with no
                        // branch chosen the typed branch text is used instead.
                        selectedBranch?.branchId
                    } else {
                        requireView().findViewById<TextInputEditText>(R.id.tie_beneficiary_bank_branch)!!?.text.toString()
                    },
                    bankSwiftCode,
                    selectedCountry?.currencyCode,
                    selectedDeliveryType?.code,
                    requireView().findViewById<TextInputEditText>(R.id.tie_beneficiary_account_number)!!.text.toString()
            )
        return necBeneficiary
    }

    private fun necAddBeneficiaryObserver() {
        necAddUpdateBeneficiaryViewModel.necAddBeneficiary.observe(
            viewLifecycleOwner,
            Observer<Resource<NecAddUpdateBeneficiaryResponse>> {
                // Drops updates that arrive once the fragment has left its activity, or that carry
                // no resource, so no dialog or fragment change is attempted without a host.
                if (!isAdded || activity == null || it == null) {
                    return@Observer
                }
                when (it.status) {
                    Status.LOADING ->
                        showProgressDialog(true)
                    Status.SUCCESS -> {
                        showProgressDialog(false)
                        val benResponse = it.data
                        // A success without data only hides the progress dialog and stays on this
                        // screen.
                        if (benResponse != null) {
                            replaceFragment(
                                NecAddBeneficiaryResultFragment::class.java,
                                null, true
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
                    Status.RESET -> {

                    }
                    else -> {
                        // Every remaining status counts as a failure: the response's errorMessage
                        // is shown when both the response and that message exist, otherwise the
                        // maintenance dialog appears.
                        showProgressDialog(false)
                        val response = it.data
                        var errMsg: String? = null
                        if (response != null) {
                            errMsg = response.errorMessage
                            if (errMsg != null) {
                                showErrorMessageDialog(errMsg)
                            } else {
                                showMaintenanceErrorDialog()
                            }
                        } else {
                            showMaintenanceErrorDialog()
                        }
                    }
                }
            }
        )
    }

    private fun onNextButtonClick() {
        requireView().findViewById<Button>(R.id.btn_next)!!
            .setOnClickListener {
                addNecBeneficiary()
            }
    }

    private fun setAddNecBeneficiaryObserver() {
        necAddBeneficiaryObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model is not shared with the activity or other
        // fragments.
        necAddUpdateBeneficiaryViewModel = ViewModelProvider(
            this, viewModelFactory
        )[NecAddUpdateBeneficiaryViewModel::class.java]
        setActionBarTitle(getTitleResource())
        setApiObservers()
        // Observers and listeners are attached only after the view model is assigned above; moving
        // them earlier would make them use it before it is set here.
        setAddNecBeneficiaryObserver()
        setCountryInfoDropDown()
        setOnClickListeners()
        onNextButtonClick()
        addTextWatchers()
        setSwiftCodeVerificationForIndia()
    }

    override fun getTitleResource(): Int =
            R.string.add_beneficiary

    override fun getFragmentLayoutId(): Int =
            R.layout.fragment_nec_add_beneficiary

    companion object {

        const val NEC_BANK_TRANSFER_CODE = 2
        const val NEC_CASH_OVER_COUNTER_CODE = 4
        const val NEC_DELIVERY_TYPE_CODE = "nec_delivery_type_code"
        const val NEC_BENEFICIARY_BANK_CODE = "nec_beneficiary_bank_code"
        const val NEC_BENEFICIARY_COUNTRY_CODE = "beneficiary_country_code"
        const val NEC_BENEFICIARY_CURRENCY_CODE = "nec_currency_code"
        const val NEC_SELECTED_STATE = "nec_selected_state"
        /**
         * The request codes are distinct, 23 to 25, so each returned result can be matched to its
         * screen.
         */
        const val NEC_BENEFICIARY_BANK_REQUEST_CODE = 23
        const val NEC_BENEFICIARY_STATE_REQUEST_CODE = 24
        const val NEC_BENEFICIARY_BRANCH_REQUEST_CODE = 25

    }
}
