/*
 * Runs a form that adds a beneficiary, with each step fed by server lookups. getBundleData copies
 * the preloaded country, nationality, relationship and currency lists from the arguments into the
 * fragment-scoped view model, and every later choice is stored there as well. Picking a value in a
 * list bottom sheet saves it, clears the fields that depend on it and posts a request body for the
 * next lookup: country leads to banks and delivery types, delivery type to beneficiary types, and
 * bank to branches. The response observers fill the lists that the next sheet reads, so the sheets
 * must be used in that order. Submitting is a chain: Continue requests an OTP, a successful OTP
 * submit builds and posts the create body, and a successful create replaces this screen with
 * ResultStatusFragment.
 */
package com.sollalix.bfc.ui.fragment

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
import com.sollalix.bfc.rest.dto.request.BfcBankAndDeliveryTypeJSONBody
import com.sollalix.bfc.rest.dto.request.BfcBeneficiaryTypeJSONBody
import com.sollalix.bfc.rest.dto.request.BfcBranchAndBeneficiaryTypeJSONBody
import com.sollalix.bfc.rest.dto.request.BfcCreateBeneficiaryJSONBody
import com.sollalix.bfc.rest.dto.response.BfcPartnerBank
import com.sollalix.bfc.viewmodel.BfcAddNewBeneficiaryViewModel
import com.sollalix.efts.ui.bottomsheet.ListBottomSheet
import com.sollalix.rest.Status
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.request.OtpJSONBody
import com.sollalix.sadad.R
import com.sollalix.sadad.databinding.FragmentAddBfcBeneficiaryBinding
import com.sollalix.ui.fragment.AbstractFragment
import com.sollalix.ui.fragment.authorized.ResultStatusFragment
import com.sollalix.util.LocaleHelper
import com.sollalix.util.ViewUtils
import com.sollalix.util.autoCleared
import java.util.Locale
import javax.inject.Inject

/**
 * Implements View.OnClickListener so that one onClick handles every picker button and the Continue
 * button. setClickListeners attaches it to each of them.
 */
class BfcAddNewBeneficiaryFragment : AbstractFragment(), View.OnClickListener {

    /**
     * The view model delegate reads this factory on first access in onCreateView, so it has to be
     * injected before then or the lateinit read throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreateView and held through autoCleared, so it is meant to be read only while
     * the fragment's view exists.
     */
    private var binding: FragmentAddBfcBeneficiaryBinding by autoCleared()
    /**
     * Scoped to this fragment, and it holds every selection, list and response stream the form
     * uses, so the methods below share state only through it.
     */
    private val bfcAddNewBeneficiaryViewModel by viewModels<BfcAddNewBeneficiaryViewModel> { viewModelFactory }

    companion object {
        /**
         * Written into the arguments as the source-fragment value before ResultStatusFragment is
         * shown after a successful create.
         */
        const val BFC_ADD_BENEFICIARY = "bfc_add_benef"
    }

    /**
     * Inflates through data binding and gives the layout the view model and the view lifecycle
     * owner, so LiveData fields bound in the XML, such as receiveCountry or bankName, refresh the
     * views when they change.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false)
        binding.viewModel = bfcAddNewBeneficiaryViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * Order matters here: getBundleData has to run before setDefaultCountry, because
     * setDefaultCountry reads the selectedCountry that getBundleData restores. The observers are
     * attached last, after the first bank and delivery type request body may already have been
     * posted.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpToolbar()
        getBundleData()
        bfcAddNewBeneficiaryViewModel.setTransCode()
        setDefaultCountry()
        setClickListeners()

        setUpApiObservers()
    }

    /**
     * When the arguments supplied a country, this shows its name, copies its isTtr flag (null
     * counts as false) and asks for that country's banks and delivery types. With no country it
     * does nothing and the form waits for a manual choice.
     */
    private fun setDefaultCountry() {
        bfcAddNewBeneficiaryViewModel.selectedCountry?.let {
            bfcAddNewBeneficiaryViewModel.receiveCountry.value = it.bfcCountryName
            bfcAddNewBeneficiaryViewModel.isTtr.value = bfcAddNewBeneficiaryViewModel.selectedCountry?.isTtr ?: false

            callBfcBankAndDeliveryTypeApi(it.bfcCountryCode, it.bfcCurrencyCode)
        }
    }

    /**
     * Switches the form between an entity layout and a person layout. Only a type id equal to "c",
     * in any case, gives the entity layout, which hides the last-name row and relabels the name
     * and nationality fields. Locale.US keeps lowercase from depending on the device language. For
     * example "C" gives the entity layout, while "", "P" or null give the person layout. The reset
     * helpers pass "" to restore the person layout.
     */
    private fun setLayoutBasedOnBeneficiaryType(beneficiaryType: String?) {
        if (beneficiaryType?.lowercase(Locale.US) == "c") {
            binding.tilLastName.visibility = View.GONE
            binding.lineLastName.visibility = View.GONE
            binding.tvLastNameWarning.visibility = View.GONE

            binding.tilNationality.hint = getString(R.string.country_of_establishment)
            binding.tvNationalityWarning.text = getString(R.string.select_country)

            binding.tilFirstName.hint = getString(R.string.entity_name)
            binding.tvFirstNameWarning.text = getString(R.string.enter_entity_name)
        } else {
            binding.tilLastName.visibility = View.VISIBLE
            binding.lineLastName.visibility = View.VISIBLE
            binding.tvLastNameWarning.visibility = View.VISIBLE

            binding.tilNationality.hint = getString(R.string.nationality)
            binding.tvNationalityWarning.text = getString(R.string.select_nationality)

            binding.tilFirstName.hint = getString(R.string.first_name)
            binding.tvFirstNameWarning.text = getString(R.string.enter_first_name)
        }
    }

    /**
     * A null view or an id not listed here does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_receive_country -> showReceiveCountryBottomSheet()
            R.id.btn_nationality -> showNationalityBottomSheet()
            R.id.btn_relationship -> showRelationshipBottomSheet()
            R.id.btn_delivery_type -> showDeliveryTypeBottomSheet()
            R.id.btn_bank_name -> showBankBottomSheet()
            R.id.btn_beneficiary_type -> showBeneficiaryTypeBottomSheet()
            R.id.btn_bank_branch -> showBankBranchBottomSheet()
            R.id.btn_address_country -> showAddressCountryBottomSheet()
            R.id.btnContinue -> callBfcCreateBeneficiaryApi()
        }
    }

    /**
     * Resolves the choice by its display title, not by position. setSelectedCountry runs before
     * isTtr is read, so the flag comes from the newly chosen country. The reset runs before the
     * new lookup is posted, and it also returns the layout to the person variant.
     */
    private fun showReceiveCountryBottomSheet() {
        if (activity != null && isAdded) {
            val bottomSheetDataForCountries = bfcAddNewBeneficiaryViewModel.getBottomSheetDataForCountries()

            if (bottomSheetDataForCountries.isNotEmpty()) {
                val listBottomSheet =
                    ListBottomSheet.newInstance(
                        bottomSheetDataForCountries, getString(R.string.select_country), true
                    ) { _, item ->
                        bfcAddNewBeneficiaryViewModel.receiveCountry.value = item.itemTitle
                        bfcAddNewBeneficiaryViewModel.setSelectedCountry(item.itemTitle)

                        // If setSelectedCountry leaves selectedCountry null, isTtr becomes false.
                        bfcAddNewBeneficiaryViewModel.isTtr.value =
                            bfcAddNewBeneficiaryViewModel.selectedCountry?.isTtr ?: false

                        resetFormOnCountrySelection()
                        // If the new country lacks a country or currency code,
                        // callBfcBankAndDeliveryTypeApi posts a null body instead of a request.
                        callBfcBankAndDeliveryTypeApi(
                            bfcAddNewBeneficiaryViewModel.selectedCountry?.bfcCountryCode,
                            bfcAddNewBeneficiaryViewModel.selectedCountry?.bfcCurrencyCode
                        )
                    }

                listBottomSheet.show((context as FragmentActivity).supportFragmentManager, "")
            }
        }
    }

    /**
     * The sheet title follows the current beneficiary type. An entity type ("c") shows the
     * country-of-establishment prompt, and any other or missing type shows the nationality prompt.
     * The choice is stored by title.
     */
    private fun showNationalityBottomSheet() {
        val bottomSheetDataForNationality = bfcAddNewBeneficiaryViewModel.getBottomSheetDataForNationality()

        if (bottomSheetDataForNationality.isNotEmpty()) {
            val selectedBeneficiaryType = bfcAddNewBeneficiaryViewModel.selectedBeneficiaryType?.beneficiaryTypeId

            val listBottomSheet = ListBottomSheet.newInstance(
                bottomSheetDataForNationality,
                getString(if (selectedBeneficiaryType?.lowercase(Locale.US) == "c") R.string.country_of_establishment else R.string.select_nationality),
                true
            ) { _, item ->
                bfcAddNewBeneficiaryViewModel.nationality.value = item.itemTitle
                bfcAddNewBeneficiaryViewModel.setSelectedNationality(item.itemTitle)
            }

            listBottomSheet.show((context as FragmentActivity).supportFragmentManager, "")
        }
    }

    /**
     * Records the address country by title. getCreateBeneficiaryJSONBody reads this only for TTR
     * countries and uses the receive country otherwise.
     */
    private fun showAddressCountryBottomSheet() {
        val bottomSheetDataForCountries = bfcAddNewBeneficiaryViewModel.getBottomSheetDataForCountries()

        if (bottomSheetDataForCountries.isNotEmpty()) {
            val listBottomSheet =
                ListBottomSheet.newInstance(
                    bottomSheetDataForCountries, getString(R.string.select_country), true
                ) { _, item ->
                    bfcAddNewBeneficiaryViewModel.addressCountry.value = item.itemTitle
                    bfcAddNewBeneficiaryViewModel.setSelectedAddressCountry(item.itemTitle)
                }

            listBottomSheet.show((context as FragmentActivity).supportFragmentManager, "")
        }
    }

    /**
     * Unlike the title-based sheets, this one resolves the choice by position in relationshipList.
     * The sheet rows must therefore stay in the same order as that list, or the wrong relationship
     * is stored.
     */
    private fun showRelationshipBottomSheet() {
        val bottomSheetDataForRelationships = bfcAddNewBeneficiaryViewModel.getBottomSheetDataForRelationships()

        if (bottomSheetDataForRelationships.isNotEmpty()) {
            val listBottomSheet = ListBottomSheet.newInstance(
                bottomSheetDataForRelationships,
                getString(R.string.select_relation), false
            ) { position, _ ->
                val relationship = bfcAddNewBeneficiaryViewModel.relationshipList?.get(position)
                bfcAddNewBeneficiaryViewModel.selectedRelationship = relationship
                bfcAddNewBeneficiaryViewModel.relationship.value = relationship?.bfcRelationName
            }

            listBottomSheet.show((context as FragmentActivity).supportFragmentManager, "")
        }
    }

    /**
     * Beneficiary types arrive only after a delivery type has been chosen, so an empty list shows
     * a toast naming the missing step. With no delivery type yet it asks for that, otherwise it
     * asks for a bank.
     */
    private fun showBeneficiaryTypeBottomSheet() {
        if (activity != null && isAdded) {
            val bottomSheetDataForBeneficiaryTypes = bfcAddNewBeneficiaryViewModel.getBottomSheetDataForBeneficiaryTypes()

            if (bottomSheetDataForBeneficiaryTypes.isNotEmpty()) {
                val listBottomSheet =
                    ListBottomSheet.newInstance(
                        bottomSheetDataForBeneficiaryTypes,
                        getString(R.string.select_beneficiary_type),
                        false
                    ) { position, _ ->
                        val beneficiaryType = bfcAddNewBeneficiaryViewModel.beneficiaryTypeList?.get(position)
                        val beneficiaryTypeId = beneficiaryType?.beneficiaryTypeId

                        bfcAddNewBeneficiaryViewModel.selectedBeneficiaryType = beneficiaryType
                        bfcAddNewBeneficiaryViewModel.beneficiaryType.value = beneficiaryType?.beneficiaryTypeName

                        setLayoutBasedOnBeneficiaryType(beneficiaryTypeId)

                        // Clears the dependent fields before the TTR bank preselection below, so
                        // the preselected bank is set after the reset has run.
                        resetFormOnBeneficiaryTypeSelection()

                        // For TTR countries with a loaded bank list, the first bank is selected
                        // automatically because no bank picker step is needed. Non-TTR countries
                        // or an empty bank list leave selectedBank as the reset left it.
                        if (bfcAddNewBeneficiaryViewModel.isTtr.value == true && bfcAddNewBeneficiaryViewModel.bankList?.isNotEmpty() == true) {
                            bfcAddNewBeneficiaryViewModel.selectedBank =
                                bfcAddNewBeneficiaryViewModel.bankList?.get(0)
                        }
                    }

                listBottomSheet.show((context as FragmentActivity).supportFragmentManager, "")
            } else {
                if (bfcAddNewBeneficiaryViewModel.deliveryType.value.isNullOrEmpty()) {
                    Toast.makeText(activity, getString(R.string.select_delivery_type_first), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity, getString(R.string.select_bank_first), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Delivery types come from the country lookup, so an empty list means no country has been
     * resolved yet, and the toast asks for one.
     */
    private fun showDeliveryTypeBottomSheet() {
        if (activity != null && isAdded) {
            val bottomSheetDataForDeliveryTypes = bfcAddNewBeneficiaryViewModel.getBottomSheetDataForDeliveryTypes()

            if (bottomSheetDataForDeliveryTypes.isNotEmpty()) {
                val listBottomSheet =
                    ListBottomSheet.newInstance(
                        bottomSheetDataForDeliveryTypes, getString(R.string.select_delivery_type), false
                    ) { position, _ ->
                        val deliveryType = bfcAddNewBeneficiaryViewModel.deliveryTypeList?.get(position)
                        val deliveryTypeName = deliveryType?.bfcDeliveryTypeName

                        bfcAddNewBeneficiaryViewModel.selectedDeliveryType = deliveryType
                        bfcAddNewBeneficiaryViewModel.deliveryType.value = deliveryTypeName

                        // A null delivery type name skips the beneficiary type lookup, so the
                        // beneficiary type sheet keeps whatever list it had.
                        deliveryTypeName?.let { callBfcBeneficiaryTypeApi(it) }
                        // The transaction code is refreshed here because it can depend on the
                        // newly selected delivery type; it is sent as the first field of the
                        // create body.
                        bfcAddNewBeneficiaryViewModel.setTransCode()

                        // Also returns the layout to the person variant, since changing the
                        // delivery type invalidates the chosen beneficiary type.
                        resetFormOnDeliveryTypeSelection()
                    }

                listBottomSheet.show((context as FragmentActivity).supportFragmentManager, "")
            } else {
                Toast.makeText(activity, getString(R.string.select_country_first), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Banks arrive with delivery types from the country lookup. An empty list still prompts for a
     * delivery type, the step users normally take before picking a bank.
     */
    private fun showBankBottomSheet() {
        if (activity != null && isAdded) {
            val bottomSheetDataForBanks = bfcAddNewBeneficiaryViewModel.getBottomSheetDataForBanks()

            if (bottomSheetDataForBanks.isNotEmpty()) {
                val listBottomSheet =
                    ListBottomSheet.newInstance(
                        bottomSheetDataForBanks, getString(R.string.select_bank), true
                    ) { _, item ->
                        bfcAddNewBeneficiaryViewModel.bankName.value = item.itemTitle
                        bfcAddNewBeneficiaryViewModel.setSelectedBank(item.itemTitle)
                        // Branches are requested only when the title resolved to a bank. After
                        // that the bank-dependent fields are reset.
                        bfcAddNewBeneficiaryViewModel.selectedBank?.let { callBfcBranchesApi(it) }

                        resetFormOnBankSelection()
                    }

                listBottomSheet.show((context as FragmentActivity).supportFragmentManager, "")
            } else {
                Toast.makeText(activity, getString(R.string.select_delivery_type_first), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * An empty branch list means no bank's branches have loaded, so the toast asks for a bank
     * first.
     */
    private fun showBankBranchBottomSheet() {
        if (activity != null && isAdded) {
            val bottomSheetDataForBranches = bfcAddNewBeneficiaryViewModel.getBottomSheetDataForBranches()

            if (bottomSheetDataForBranches.isNotEmpty()) {
                val listBottomSheet =
                    ListBottomSheet.newInstance(
                        bottomSheetDataForBranches, getString(R.string.select_branch), true
                    ) { position, item ->
                        bfcAddNewBeneficiaryViewModel.branchList?.get(position)

                        // The branch title is stored in branchIFSCCode. For TTR countries
                        // getCreateBeneficiaryJSONBody sends that text as the branch name, and for
                        // other countries it sends selectedBranch's name.
                        bfcAddNewBeneficiaryViewModel.branchIFSCCode.value = item.itemTitle
                        bfcAddNewBeneficiaryViewModel.setSelectedBankBranch(item.itemTitle)
                    }

                listBottomSheet.show((context as FragmentActivity).supportFragmentManager, "")
            } else {
                Toast.makeText(activity, getString(R.string.select_bank_first), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Shown after both a first OTP request and a resend, so the "sent" toast appears each time.
     * The first callback wraps the entered code in OtpJSONBody and posts it for submission. The
     * second posts an empty BaseRequest to resend. Their results come back through
     * setSubmitOtpObserver and setResendOtpObserver.
     */
    private fun showOtpBottomSheet() {
        Toast.makeText(activity, getString(R.string.otp_sent), Toast.LENGTH_SHORT).show()
        val otpBottomSheet = BfcOtpBottomSheet.newInstance(
            {
                bfcAddNewBeneficiaryViewModel.setBfcSubmitOtpJSONBody(OtpJSONBody(it))
            }, {
                bfcAddNewBeneficiaryViewModel.setBfcResendOtpJSONBody(BaseRequest())
            }
        )
        otpBottomSheet.show((context as FragmentActivity).supportFragmentManager, "")
    }

    /**
     * The keys must match the ones the calling screen used. A missing key leaves that field null,
     * and null arguments leave all five fields unset, so setDefaultCountry then does nothing.
     */
    private fun getBundleData() {
        arguments?.let {
            bfcAddNewBeneficiaryViewModel.selectedCountry = it.getParcelable("bfc-selected-country-bundle-key")
            bfcAddNewBeneficiaryViewModel.receiveCountryList =
                it.getParcelableArrayList("bfc-country-list-bundle-key")
            bfcAddNewBeneficiaryViewModel.nationalityList =
                it.getParcelableArrayList("bfc-nationality-list-bundle-key")
            bfcAddNewBeneficiaryViewModel.relationshipList =
                it.getParcelableArrayList("bfc-relationship-list-bundle-key")
            bfcAddNewBeneficiaryViewModel.currencyList =
                it.getParcelableArrayList("bfc-currency-list-bundle-key")
        }
    }

    /**
     * Posts a body only when both codes exist. If either is null, null is posted instead.
     */
    private fun callBfcBankAndDeliveryTypeApi(bfcCountryCode: String?, bfcCurrencyCode: String?) {
        bfcAddNewBeneficiaryViewModel.setBfcBankAndDeliveryTypeJSONBody(
            if (bfcCountryCode != null && bfcCurrencyCode != null) BfcBankAndDeliveryTypeJSONBody(
                bfcCountryCode,
                bfcCurrencyCode
            ) else null)
    }

    /**
     * Picks the beneficiary type category. A TTR country always gets "TTR". Otherwise a delivery
     * type named "cash pickup", in any case, gets "EZC", and every other name gets "EZT". For
     * example "Cash Pickup" on a non-TTR country gives "EZC" and "Bank Transfer" gives "EZT". With
     * no selected country nothing is posted.
     */
    private fun callBfcBeneficiaryTypeApi(bfcDeliveryType: String) {
        bfcAddNewBeneficiaryViewModel.selectedCountry?.let { selectedCountry ->
            if (selectedCountry.isTtr) {
                bfcAddNewBeneficiaryViewModel.setBfcBeneficiaryTypeJSONBody(BfcBeneficiaryTypeJSONBody("TTR"))
            } else {
                if (bfcDeliveryType.lowercase(Locale.US) == "cash pickup") {
                    bfcAddNewBeneficiaryViewModel.setBfcBeneficiaryTypeJSONBody(BfcBeneficiaryTypeJSONBody("EZC"))
                } else {
                    bfcAddNewBeneficiaryViewModel.setBfcBeneficiaryTypeJSONBody(BfcBeneficiaryTypeJSONBody("EZT"))
                }
            }
        }
    }

    /**
     * All four bank fields and both country codes must be non-null to build the body. If any one
     * is missing, null is posted instead of a branch request.
     */
    private fun callBfcBranchesApi(bank: BfcPartnerBank) {
        bfcAddNewBeneficiaryViewModel.selectedCountry?.let { selectedCountry ->
            bfcAddNewBeneficiaryViewModel.setBfcBranchAndBeneficiaryTypeJSONBody(
                if (bank.bfcIsPartnerBank != null && bank.bfcBankCorridorCode != null && bank.bfcPartnerBankCode != null && bank.bfcDisbursementMode != null && selectedCountry.bfcCountryCode != null && selectedCountry.bfcCurrencyCode != null) {
                    BfcBranchAndBeneficiaryTypeJSONBody(
                        isPartnerBank = bank.bfcIsPartnerBank,
                        bankCorridorCode = bank.bfcBankCorridorCode,
                        partnerBankCode = bank.bfcPartnerBankCode,
                        disbursementMode = bank.bfcDisbursementMode,
                        receiveCountryCode = selectedCountry.bfcCountryCode,
                        receiveCurrencyCode = selectedCountry.bfcCurrencyCode
                    )
                } else {
                    null
                })
        }
    }

    /**
     * Continue does not create the beneficiary directly. It requests an OTP, and the create body
     * is built only after that OTP is submitted successfully. No form validation runs at this
     * point.
     */
    private fun callBfcCreateBeneficiaryApi() {
        bfcAddNewBeneficiaryViewModel.setBfcCreateOtpJSONBody(BaseRequest())
    }

    /**
     * Builds the create body from the view model's state at the moment the OTP submit succeeds.
     * Every missing value becomes "", so the body never holds nulls. The arguments are positional
     * and must follow the constructor's parameter order.
     */
    private fun getCreateBeneficiaryJSONBody(): BfcCreateBeneficiaryJSONBody {
        val transCode = bfcAddNewBeneficiaryViewModel.transCode ?: ""

        // The delivery type code comes from the selected delivery type object, not from its
        // display name.
        val bfcDeliveryTypeCode = bfcAddNewBeneficiaryViewModel.selectedDeliveryType?.bfcDeliveryType ?: ""
        val bfcBeneficiaryTypeCode =
            bfcAddNewBeneficiaryViewModel.selectedBeneficiaryType?.beneficiaryTypeId ?: ""

        val bfcCountryCode = bfcAddNewBeneficiaryViewModel.selectedCountry?.bfcCountryCode ?: ""

        val firstName = bfcAddNewBeneficiaryViewModel.firstOrEntityName.value ?: ""
        val middleName = ""
        val lastName = bfcAddNewBeneficiaryViewModel.lastName.value ?: ""
        val bfcNationalityCode = bfcAddNewBeneficiaryViewModel.selectedNationality?.countryCode ?: ""
        val mobileNo = bfcAddNewBeneficiaryViewModel.phoneNumber.value ?: ""
        val bfcRelationshipCode = bfcAddNewBeneficiaryViewModel.selectedRelationship?.bfcRelationCode ?: ""
        val accountNo = bfcAddNewBeneficiaryViewModel.accountNo.value ?: ""
        val currencyCode = bfcAddNewBeneficiaryViewModel.selectedCountry?.bfcCurrencyCode ?: ""

        val bankCorridorCode = bfcAddNewBeneficiaryViewModel.selectedBank?.bfcBankCorridorCode ?: ""
        val bankBranchCorridorCode = bfcAddNewBeneficiaryViewModel.selectedBank?.bfcBankBranchCorridorCode ?: ""
        // The bank name, branch name, branch code and address country depend on TTR. A null isTtr
        // counts as non-TTR. Example: for a TTR country with no address country chosen,
        // addressCountryCode is "", while a non-TTR country always sends its receive country code
        // there.
        val bankName = if (bfcAddNewBeneficiaryViewModel.isTtr.value == true) {
            bfcAddNewBeneficiaryViewModel.bankName.value ?: ""
        } else {
            bfcAddNewBeneficiaryViewModel.selectedBank?.bfcPartnerBankName ?: ""
        }
        // For TTR countries the branch name is the title stored from the branch sheet. For other
        // countries it comes from selectedBranch, which setSelectedBankBranch resolves.
        val branchName = if (bfcAddNewBeneficiaryViewModel.isTtr.value == true) {
            bfcAddNewBeneficiaryViewModel.branchIFSCCode.value ?: ""
        } else {
            bfcAddNewBeneficiaryViewModel.selectedBranch?.branchName ?: ""
        }
        // TTR countries always send an empty branch code.
        val branchCode = if (bfcAddNewBeneficiaryViewModel.isTtr.value == true) {
            ""
        } else {
            bfcAddNewBeneficiaryViewModel.selectedBranch?.branchCode ?: ""
        }
        val swiftCode = bfcAddNewBeneficiaryViewModel.swiftCode.value ?: ""
        val beneficiaryAddress = bfcAddNewBeneficiaryViewModel.beneficiaryAddress.value ?: ""

        val addressCountryCode =
            if (bfcAddNewBeneficiaryViewModel.isTtr.value == true) {
                bfcAddNewBeneficiaryViewModel.selectedAddressCountry?.bfcCountryCode
                    ?: ""
            } else {
                bfcAddNewBeneficiaryViewModel.selectedCountry?.bfcCountryCode ?: ""
            }

        return BfcCreateBeneficiaryJSONBody(
            transCode,
            bfcDeliveryTypeCode,
            bfcBeneficiaryTypeCode,
            bfcCountryCode,
            firstName,
            middleName,
            lastName,
            bfcNationalityCode,
            mobileNo,
            bfcRelationshipCode,
            accountNo,
            currencyCode,
            bankCorridorCode,
            bankBranchCorridorCode,
            bankName,
            branchName,
            branchCode,
            swiftCode,
            beneficiaryAddress,
            addressCountryCode
        )
    }

    /**
     * The country and delivery type resets also restore the person layout through "". The bank and
     * beneficiary type resets only clear view-model fields.
     */
    private fun resetFormOnCountrySelection() {
        bfcAddNewBeneficiaryViewModel.resetFormOnCountrySelection()
        setLayoutBasedOnBeneficiaryType("")
    }

    private fun resetFormOnBankSelection() {
        bfcAddNewBeneficiaryViewModel.resetFormOnBankSelection()
    }

    private fun resetFormOnDeliveryTypeSelection() {
        bfcAddNewBeneficiaryViewModel.resetFormOnDeliveryTypeSelection()
        setLayoutBasedOnBeneficiaryType("")
    }

    private fun resetFormOnBeneficiaryTypeSelection() {
        bfcAddNewBeneficiaryViewModel.resetFormOnBeneficiaryTypeSelection()
    }

    /**
     * Runs only while attached. It hides the activity's action bar and uses the layout's
     * collapsing toolbar instead, with back navigation routed through the activity.
     */
    private fun setUpToolbar() {
        activity?.let { activity ->
            if (isAdded) {
                setActionBarVisibility(false)
                binding.htabToolbar.setNavigationIcon(R.drawable.left_arrow_head_white_icon)
                binding.htabToolbar.setNavigationOnClickListener { activity.onBackPressed() }
                binding.htabCollapseToolbar.title = getString(getTitleResource())

                // In a right-to-left locale, a title that does not look Arabic is right-aligned at
                // the bottom when expanded. Arabic titles keep the toolbar's default gravity.
                if (LocaleHelper.isRTL()) {
                    if (!ViewUtils.isProbablyArabic(binding.htabCollapseToolbar.title?.toString())) {
                        binding.htabCollapseToolbar.expandedTitleGravity = Gravity.END
                            .or(Gravity.BOTTOM)
                    }
                }

                // The collapsed title uses the regular app font and the expanded title uses a bold
                // version of it.
                val typeface_regular = ResourcesCompat.getFont(activity, R.font.stc_font_family)
                val typeface_bold = Typeface.create(typeface_regular, Typeface.BOLD)
                binding.htabCollapseToolbar.setCollapsedTitleTypeface(typeface_regular)
                binding.htabCollapseToolbar.setExpandedTitleTypeface(typeface_bold)
            }
        }
    }

    /**
     * onCreateView inflates this layout through data binding.
     */
    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_add_bfc_beneficiary
    }

    override fun getTitleResource(): Int {
        return R.string.bfc_smart_money
    }

    /**
     * Every button shares this fragment as its listener, so onClick's id switch decides what each
     * one does.
     */
    private fun setClickListeners() {
        binding.btnContinue.setOnClickListener(this)
        binding.btnReceiveCountry.setOnClickListener(this)
        binding.btnNationality.setOnClickListener(this)
        binding.btnRelationship.setOnClickListener(this)
        binding.btnDeliveryType.setOnClickListener(this)
        binding.btnBankName.setOnClickListener(this)
        binding.btnBeneficiaryType.setOnClickListener(this)
        binding.btnBankBranch.setOnClickListener(this)
        binding.btnAddressCountry.setOnClickListener(this)
    }

    /**
     * All observers use viewLifecycleOwner, so they are removed when the view is destroyed and
     * attached again when a new view is created.
     */
    private fun setUpApiObservers() {
        setBfcBankAndDeliveryTypeObserver()
        setBfcBranchAndBeneficiaryTypeTypeObserver()
        setBfcBeneficiaryTypeObserver()
        setCreateBfcBeneficiaryObserver()
        setCreateOtpObserver()
        setSubmitOtpObserver()
        setResendOtpObserver()
    }

    /**
     * On success both the bank list and the delivery type list are replaced, and a null payload
     * leaves the old lists unchanged. RESET leaves the progress dialog as it is. A null resource
     * falls through to the else branch, which shows the maintenance dialog because there is no
     * error message.
     */
    private fun setBfcBankAndDeliveryTypeObserver() {
        bfcAddNewBeneficiaryViewModel.bfcBankAndDeliveryTypeResponse.observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.LOADING -> showProgressDialog(true)
                Status.SUCCESS -> {
                    showProgressDialog(false)

                    val bfcBankAndDeliveryTypeResponse = resource.data

                    bfcBankAndDeliveryTypeResponse?.let {
                        bfcAddNewBeneficiaryViewModel.bankList = bfcBankAndDeliveryTypeResponse.bfcPartnerBankList
                        bfcAddNewBeneficiaryViewModel.deliveryTypeList =
                            bfcBankAndDeliveryTypeResponse.bfcDeliveryTypeList
                    }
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
                    // do nothing
                }
                else -> {
                    showProgressDialog(false)

                    val bfcBankAndDeliveryTypeResponse = resource?.data
                    // A failed response with an errorMessage shows that message; without one, the
                    // maintenance dialog is shown instead.
                    bfcBankAndDeliveryTypeResponse?.errorMessage?.let {
                        showErrorMessageDialog(it)
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    /**
     * Fills the list the beneficiary type sheet reads. The progress dialog is hidden after the
     * list is stored, even when the payload is null.
     */
    private fun setBfcBeneficiaryTypeObserver() {
        bfcAddNewBeneficiaryViewModel.bfcCashPickupBeneficiaryTypeResponse.observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.LOADING -> showProgressDialog(true)
                Status.SUCCESS -> {
                    val bfcBeneficiaryTypeResponse = resource.data

                    bfcBeneficiaryTypeResponse?.let {
                        bfcAddNewBeneficiaryViewModel.beneficiaryTypeList =
                            bfcBeneficiaryTypeResponse.bfcBeneficiaryTypeList
                    }
                    showProgressDialog(false)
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
                    // do nothing
                }
                else -> {
                    showProgressDialog(false)

                    val bfcCashPickupBeneficiaryTypeResponse = resource?.data
                    bfcCashPickupBeneficiaryTypeResponse?.errorMessage?.let {
                        showErrorMessageDialog(it)
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    /**
     * Fills the list the branch sheet reads. On success the dialog is hidden whether or not data
     * arrived.
     */
    private fun setBfcBranchAndBeneficiaryTypeTypeObserver() {
        bfcAddNewBeneficiaryViewModel.bfcBranchesResponse.observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.LOADING -> showProgressDialog(true)
                Status.SUCCESS -> {

                    val bfcBranchesResponse = resource.data

                    bfcBranchesResponse?.let {
                        bfcAddNewBeneficiaryViewModel.branchList = bfcBranchesResponse.bfcBankBranchList
                    }
                    showProgressDialog(false)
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
                    // do nothing
                }
                else -> {
                    showProgressDialog(false)

                    val bfcBranchesResponse = resource?.data
                    bfcBranchesResponse?.errorMessage?.let {
                        showErrorMessageDialog(it)
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    /**
     * Success with data adds the success flag and this screen's tag to the existing arguments and
     * passes that same bundle, still holding the preloaded lists, to ResultStatusFragment. If
     * arguments is null the flags are skipped and null is passed. Success without data only hides
     * the progress dialog.
     */
    private fun setCreateBfcBeneficiaryObserver() {
        bfcAddNewBeneficiaryViewModel.bfcCreateBeneficiaryResponse.observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.LOADING -> showProgressDialog(true)
                Status.SUCCESS -> {
                    showProgressDialog(false)

                    val bfcBankAndDeliveryTypeResponse = resource.data

                    bfcBankAndDeliveryTypeResponse?.let {
                        arguments?.apply {
                            putBoolean("is_transaction_successful_bundle_key", true)
                            putString("from_fragment_bundle_key", BFC_ADD_BENEFICIARY)
                        }

                        replaceFragment(ResultStatusFragment::class.java, arguments, true)
                    }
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
                    // do nothing
                }
                else -> {
                    showProgressDialog(false)

                    val bfcCashPickupBeneficiaryTypeResponse = resource?.data
                    bfcCashPickupBeneficiaryTypeResponse?.errorMessage?.let {
                        showErrorMessageDialog(it)
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    /**
     * Step two of submission: an OTP that was created successfully opens the OTP sheet for the
     * user to enter the code.
     */
    private fun setCreateOtpObserver() {
        bfcAddNewBeneficiaryViewModel.bfcCreateOtpResponse.observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.LOADING -> showProgressDialog(true)
                Status.SUCCESS -> {
                    showProgressDialog(false)

                    showOtpBottomSheet()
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
                    // do nothing
                }
                else -> {
                    showProgressDialog(false)

                    val depositOtpResponse = resource?.data
                    depositOtpResponse?.errorMessage?.let {
                        showErrorMessageDialog(it)
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    /**
     * Step three: only a successful OTP submit triggers the create request, so the beneficiary is
     * built from the form as it stands at that moment.
     */
    private fun setSubmitOtpObserver() {
        bfcAddNewBeneficiaryViewModel.bfcSubmitOtpResponse.observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.LOADING -> showProgressDialog(true)
                Status.SUCCESS -> {
                    showProgressDialog(false)

                    bfcAddNewBeneficiaryViewModel.setBfcCreateBeneficiaryJSONBody(getCreateBeneficiaryJSONBody())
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
                    // do nothing
                }
                else -> {
                    showProgressDialog(false)

                    val depositOtpResponse = resource?.data
                    depositOtpResponse?.errorMessage?.let {
                        showErrorMessageDialog(it)
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }

    /**
     * A successful resend opens a new OTP sheet and shows the "sent" toast again, using the same
     * submit and resend callbacks as the first sheet.
     */
    private fun setResendOtpObserver() {
        bfcAddNewBeneficiaryViewModel.bfcResendOtpResponse.observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.LOADING -> showProgressDialog(true)
                Status.SUCCESS -> {
                    showProgressDialog(false)
                    showOtpBottomSheet()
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
                    // do nothing
                }
                else -> {
                    showProgressDialog(false)

                    val depositOtpResponse = resource?.data
                    depositOtpResponse?.errorMessage?.let {
                        showErrorMessageDialog(it)
                    } ?: showMaintenanceErrorDialog()
                }
            }
        }
    }
}
