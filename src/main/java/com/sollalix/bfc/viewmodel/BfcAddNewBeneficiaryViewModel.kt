/*
 * Holds the state of an add-beneficiary form and runs its server lookups through a repository.
 * Each request body goes into a private MutableLiveData trigger. A switchMap turns each non-null
 * body into a repository call on its getGson() output, and a null body swaps in AbsentLiveData, so
 * each public response LiveData follows only the most recent request. Option lists fetched from
 * those responses are kept in nullable ArrayList fields and turned into BottomSheetItem rows for
 * pickers. The title the user picks is then matched back to its object by name. Reset methods
 * clear dependent fields when an earlier choice changes, and setTransCode derives the transaction
 * code from the selected country and delivery type.
 */
package com.sollalix.bfc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.sollalix.bfc.repository.BfcRepository
import com.sollalix.bfc.rest.dto.request.BfcBankAndDeliveryTypeJSONBody
import com.sollalix.bfc.rest.dto.request.BfcBeneficiaryTypeJSONBody
import com.sollalix.bfc.rest.dto.request.BfcBranchAndBeneficiaryTypeJSONBody
import com.sollalix.bfc.rest.dto.request.BfcCreateBeneficiaryJSONBody
import com.sollalix.bfc.rest.dto.response.BfcBankAndDeliveryTypeResponse
import com.sollalix.bfc.rest.dto.response.BfcBankBranches
import com.sollalix.bfc.rest.dto.response.BfcBeneficiaryType
import com.sollalix.bfc.rest.dto.response.BfcBranchesResponse
import com.sollalix.bfc.rest.dto.response.BfcCountry
import com.sollalix.bfc.rest.dto.response.BfcCurrency
import com.sollalix.bfc.rest.dto.response.BfcDeliveryType
import com.sollalix.bfc.rest.dto.response.BfcNationalityResponse.Nationality
import com.sollalix.bfc.rest.dto.response.BfcPartnerBank
import com.sollalix.bfc.rest.dto.response.BfcRelationship
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.BottomSheetItem
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.request.OtpJSONBody
import com.sollalix.rest.dto.response.BaseResponse
import java.util.Locale
import javax.inject.Inject

/**
 * Built by injection, and the repository is only a constructor parameter, not a property: it is
 * captured solely by the switchMap lambdas set up during initialization below.
 */
class BfcAddNewBeneficiaryViewModel
@Inject
constructor(
    repository: BfcRepository,
) : ViewModel() {

    // Text shown for each form field; every one starts with no value until the view or a reset
    // method sets it.
    val receiveCountry = MutableLiveData<String?>()
    val deliveryType = MutableLiveData<String?>()
    val beneficiaryType = MutableLiveData<String?>()
    val firstOrEntityName = MutableLiveData<String?>()
    val lastName = MutableLiveData<String?>()
    val nationality = MutableLiveData<String?>()
    val relationship = MutableLiveData<String?>()
    val beneficiaryAddress = MutableLiveData<String>()

    val phoneNumber = MutableLiveData<String?>()
    val accountNo = MutableLiveData<String?>()
    val confirmAccountNo = MutableLiveData<String?>()
    val accountCurrency = MutableLiveData<String?>()
    val bankName = MutableLiveData<String?>()
    val branchIFSCCode = MutableLiveData<String?>()
    val swiftCode = MutableLiveData<String?>()
    // The selected objects are written by the setSelected methods (matching by display name) or
    // assigned directly from outside; null means nothing chosen or no match found.
    var selectedCountry: BfcCountry? = null
    var selectedDeliveryType: BfcDeliveryType? = null
    var selectedBank: BfcPartnerBank? = null
    var selectedNationality: Nationality? = null
    var selectedBranch: BfcBankBranches? = null
    var selectedBeneficiaryType: BfcBeneficiaryType? = null
    var selectedAddressCountry: BfcCountry? = null
    var selectedRelationship: BfcRelationship? = null
    // Written only by setTransCode, and left as it was when that method runs with no selected
    // country.
    var transCode: String? = null
    val addressCountry = MutableLiveData<String?>()

    val isTtr = MutableLiveData<Boolean>()

    // Each option list stays null until filled from a response elsewhere; the matching
    // getBottomSheetData method then returns an empty list, and the setSelected lookups do
    // nothing.
    var receiveCountryList: ArrayList<BfcCountry>? = null

    var deliveryTypeList: ArrayList<BfcDeliveryType>? = null

    var bankList: ArrayList<BfcPartnerBank>? = null

    var nationalityList: ArrayList<Nationality>? = null

    var relationshipList: ArrayList<BfcRelationship>? = null

    var beneficiaryTypeList: ArrayList<BfcBeneficiaryType>? = null
    var branchList: ArrayList<BfcBankBranches>? = null

    var currencyList: ArrayList<BfcCurrency>? = null

    // Private triggers: a new value posted here is what starts the matching repository call, and
    // no caller can read or clear them directly.
    private val _getBfcBankAndDeliveryTypeJSONBody =
        MutableLiveData<BfcBankAndDeliveryTypeJSONBody?>()

    private val _getBfcBranchesJSONBody =
        MutableLiveData<BfcBranchAndBeneficiaryTypeJSONBody?>()

    private val _getBeneficiaryTypeJSONBody =
        MutableLiveData<BfcBeneficiaryTypeJSONBody?>()

    private val _addBfcBeneficiaryJSONBody = MutableLiveData<BfcCreateBeneficiaryJSONBody?>()
    private val _createOtpBfcJSONBody = MutableLiveData<BaseRequest?>()
    private val _submitOtpBfcJSONBody = MutableLiveData<OtpJSONBody?>()
    private val _resendOtpBfcJSONBody = MutableLiveData<BaseRequest?>()

    // Because switchMap drops the previous source when the trigger changes, a second submit
    // replaces the first call's LiveData and observers no longer get the earlier result.
    val bfcSubmitOtpResponse: LiveData<Resource<BaseResponse>> = _submitOtpBfcJSONBody.switchMap { if (it == null) AbsentLiveData.create() else repository.bfcSubmitOtp(it.getGson()) }
    val bfcResendOtpResponse: LiveData<Resource<BaseResponse>> = _resendOtpBfcJSONBody.switchMap { if (it == null) AbsentLiveData.create() else repository.bfcResendOtp(it.getGson()) }
    val bfcCreateOtpResponse: LiveData<Resource<BaseResponse>> = _createOtpBfcJSONBody.switchMap { if (it == null) AbsentLiveData.create() else repository.bfcCreateOtp(it.getGson()) }

    // Posting a new body (for example after the country changes) re-queries banks and delivery
    // types, and posting null detaches the repository source.
    val bfcBankAndDeliveryTypeResponse: LiveData<Resource<BfcBankAndDeliveryTypeResponse>> = _getBfcBankAndDeliveryTypeJSONBody.switchMap {
        if (it == null) AbsentLiveData.create() else repository.getBfcBankAndDeliveryTypes(it.getGson())
    }

    val bfcBranchesResponse: LiveData<Resource<BfcBranchesResponse>> = _getBfcBranchesJSONBody.switchMap { if (it == null) AbsentLiveData.create() else repository.getBfcBranches(it.getGson()) }
    // Typed with BfcBranchesResponse although it is fed by the beneficiary-type request body, so
    // observers read beneficiary types from that response class.
    val bfcCashPickupBeneficiaryTypeResponse: LiveData<Resource<BfcBranchesResponse>> = _getBeneficiaryTypeJSONBody.switchMap { if (it == null) AbsentLiveData.create() else repository.getBfcCashPickupBeneficiaryTypes(it.getGson()) }
    val bfcCreateBeneficiaryResponse: LiveData<Resource<BaseResponse>> = _addBfcBeneficiaryJSONBody.switchMap { if (it == null) AbsentLiveData.create() else repository.createBfcBeneficiary(it.getGson()) }

    // LiveData.setValue must run on the main thread, so every setter here must be called from it;
    // the call itself happens inside the switchMap above.
    fun setBfcBankAndDeliveryTypeJSONBody(bfcBankAndDeliveryTypeJSONBody: BfcBankAndDeliveryTypeJSONBody?) {
        _getBfcBankAndDeliveryTypeJSONBody.value = bfcBankAndDeliveryTypeJSONBody
    }

    // Unlike the bank/delivery and branch setters, this one and the OTP and create setters take a
    // non-null body, so callers cannot reset these responses to AbsentLiveData.
    fun setBfcBeneficiaryTypeJSONBody(bfcBeneficiaryTypeJSONBody: BfcBeneficiaryTypeJSONBody) {
        _getBeneficiaryTypeJSONBody.value = bfcBeneficiaryTypeJSONBody
    }

    fun setBfcBranchAndBeneficiaryTypeJSONBody(bfcBranchAndBeneficiaryTypeJSONBody: BfcBranchAndBeneficiaryTypeJSONBody?) {
        _getBfcBranchesJSONBody.value = bfcBranchAndBeneficiaryTypeJSONBody
    }

    fun setBfcCreateOtpJSONBody(request: BaseRequest) {
        _createOtpBfcJSONBody.value = request
    }

    fun setBfcSubmitOtpJSONBody(otpRequest: OtpJSONBody) {
        _submitOtpBfcJSONBody.value = otpRequest
    }

    fun setBfcResendOtpJSONBody(request: BaseRequest) {
        _resendOtpBfcJSONBody.value = request
    }

    fun setBfcCreateBeneficiaryJSONBody(createBeneficiaryRequest: BfcCreateBeneficiaryJSONBody) {
        _addBfcBeneficiaryJSONBody.value = createBeneficiaryRequest
    }

    // An entry is added only when both its code and its name are non-null; the let chain yields
    // null otherwise and the final let skips it. For example, a country with code present but name
    // null is left out, and list order is kept. The unnamed second argument is passed as null.
    fun getBottomSheetDataForCountries(): ArrayList<BottomSheetItem> {

        val data = arrayListOf<BottomSheetItem>()
        receiveCountryList?.forEach {
            it.bfcCountryCode?.let { countryCode ->
                it.bfcCountryName?.let { countryName ->
                    BottomSheetItem(
                        itemTitle = countryName,
                        null,
                        id = countryCode,
                    )
                }
            }?.let { bottomSheetItem ->
                data.add(bottomSheetItem)
            }
        }
        return data
    }

    // Same rule as the countries: bfcDeliveryType becomes the id, and entries missing either value
    // are dropped.
    fun getBottomSheetDataForDeliveryTypes(): ArrayList<BottomSheetItem> {

        val data = arrayListOf<BottomSheetItem>()
        deliveryTypeList?.forEach {
            it.bfcDeliveryType?.let { deliveryType ->
                it.bfcDeliveryTypeName?.let { deliveryTypeName ->
                    BottomSheetItem(
                        itemTitle = deliveryTypeName,
                        null,
                        id = deliveryType,
                    )
                }
            }?.let { bottomSheetItem ->
                data.add(bottomSheetItem)
            }
        }
        return data
    }

    // Uses beneficiaryTypeId as the item id and skips entries without an id or a name.
    fun getBottomSheetDataForBeneficiaryTypes(): ArrayList<BottomSheetItem> {

        val data = arrayListOf<BottomSheetItem>()
        beneficiaryTypeList?.forEach {
            it.beneficiaryTypeId?.let { id ->
                it.beneficiaryTypeName?.let { beneficiaryTypeName ->
                    BottomSheetItem(
                        itemTitle = beneficiaryTypeName,
                        null,
                        id = id,
                    )
                }
            }?.let { bottomSheetItem ->
                data.add(bottomSheetItem)
            }
        }
        return data
    }

    // Uses the partner bank code as the id; the title later passed to setSelectedBank must equal
    // bfcPartnerBankName for the match to work.
    fun getBottomSheetDataForBanks(): ArrayList<BottomSheetItem> {

        val data = arrayListOf<BottomSheetItem>()
        bankList?.forEach {
            it.bfcPartnerBankCode?.let { id ->
                it.bfcPartnerBankName?.let { bankName ->
                    BottomSheetItem(
                        itemTitle = bankName,
                        null,
                        id = id,
                    )
                }
            }?.let { bottomSheetItem ->
                data.add(bottomSheetItem)
            }
        }
        return data
    }

    // Unlike the other builders, this adds one item for every entry with no null checks and
    // attaches the whole Nationality object as data, so a picker can hand back the object itself.
    fun getBottomSheetDataForNationality(): ArrayList<BottomSheetItem> {

        val data = arrayListOf<BottomSheetItem>()
        nationalityList?.forEach {
            BottomSheetItem(
                itemTitle = it.nationality,
                null,
                id = it.countryCode,
                data = it,
            ).let { bottomSheetItem ->
                data.add(bottomSheetItem)
            }
        }
        return data
    }

    // Branch code becomes the id and branch name the title; entries missing either are dropped.
    fun getBottomSheetDataForBranches(): ArrayList<BottomSheetItem> {

        val data = arrayListOf<BottomSheetItem>()
        branchList?.forEach {
            it.branchCode?.let { id ->
                it.branchName?.let { branchName ->
                    BottomSheetItem(
                        itemTitle = branchName,
                        null,
                        id = id,
                    )
                }
            }?.let { bottomSheetItem ->
                data.add(bottomSheetItem)
            }
        }
        return data
    }

    // Relation code becomes the id; entries without a code or name are dropped.
    fun getBottomSheetDataForRelationships(): ArrayList<BottomSheetItem> {

        val data = arrayListOf<BottomSheetItem>()
        relationshipList?.forEach {
            it.bfcRelationCode?.let { id ->
                it.bfcRelationName?.let { relation ->
                    BottomSheetItem(
                        itemTitle = relation,
                        null,
                        id = id,
                    )
                }
            }?.let { bottomSheetItem ->
                data.add(bottomSheetItem)
            }
        }
        return data
    }

    // Linear scan with no early exit: if two banks share a name the last one wins. With no match,
    // the earlier selectedBank is kept rather than cleared.
    fun setSelectedBank(bankName: String) {
        bankList?.forEach {
            if (it.bfcPartnerBankName == bankName) {
                selectedBank = it
            }
        }
    }

    fun setSelectedNationality(nationality: String) {
        nationalityList?.forEach {
            if (it.nationality == nationality) {
                selectedNationality = it
            }
        }
    }

    // Matches by country name, with last match winning. selectedCountry drives setTransCode, so
    // call this before it.
    fun setSelectedCountry(country: String) {
        receiveCountryList?.forEach {
            if (it.bfcCountryName == country) {
                selectedCountry = it
            }
        }
    }

    // The address country is looked up in the same receive-country list, not in a separate address
    // list.
    fun setSelectedAddressCountry(country: String) {
        receiveCountryList?.forEach {
            if (it.bfcCountryName == country) {
                selectedAddressCountry = it
            }
        }
    }

    // this. is needed because the parameter shadows the selectedBranch property.
    fun setSelectedBankBranch(selectedBranch: String) {
        branchList?.forEach {
            if (it.branchName == selectedBranch) {
                this.selectedBranch = it
            }
        }
    }

    // TTR for TTR countries, EZC for cash pickup delivery, EZT otherwise
    fun setTransCode() {
        // When no country is selected, the whole when is skipped and transCode keeps its old
        // value.
        if (selectedCountry != null) {
            transCode = when {
                selectedCountry?.isTtr == true -> {
                    "TTR"
                }
                // The safe-call chain yields null when there is no delivery type or name, and
                // null.equals("cash pickup") is false, so that case falls to EZT. Example: "Cash
                // Pickup" lowercases to "cash pickup" and gives EZC, unless the country's isTtr is
                // true, which is checked first.
                selectedDeliveryType
                    ?.bfcDeliveryTypeName
                    ?.lowercase(
                        Locale.getDefault(),
                    )
                    .equals(
                        "cash pickup",
                    ) -> {
                    "EZC"
                }
                else -> {
                    "EZT"
                }
            }
        }
    }

    // Clears everything that depends on the country: the delivery type, bank, beneficiary type and
    // branch texts, plus the bank and nationality selections and the type and branch lists.
    // Account numbers and names are left as they are.
    fun resetFormOnCountrySelection() {
        deliveryType.value = ""
        bankName.value = ""
        beneficiaryType.value = ""
        branchIFSCCode.value = ""
        selectedBank = null
        selectedNationality = null
        beneficiaryTypeList = null
        branchList = null
    }

    // Clears the same dependent fields as the country reset except deliveryType itself, and also
    // blanks both account number fields.
    fun resetFormOnDeliveryTypeSelection() {
        bankName.value = ""
        beneficiaryType.value = ""
        branchIFSCCode.value = ""
        accountNo.value = ""
        confirmAccountNo.value = ""
        selectedBank = null
        selectedNationality = null
        beneficiaryTypeList = null
        branchList = null
    }

    // Only blanks the branch and account number texts; the bank, branch objects and lists are left
    // in place.
    fun resetFormOnBankSelection() {
        branchIFSCCode.value = ""
        accountNo.value = ""
        confirmAccountNo.value = ""
    }

    // Clears the name and nationality texts along with the bank and nationality selections, but
    // keeps the beneficiary type and branch lists.
    fun resetFormOnBeneficiaryTypeSelection() {
        firstOrEntityName.value = ""
        lastName.value = ""
        nationality.value = ""
        selectedBank = null
        selectedNationality = null
    }
}
