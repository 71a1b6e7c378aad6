/*
 * Holds the state and logic of a screen that adds or edits a remittance receiver, and builds the
 * add or update request from what the user entered. Network calls follow one pattern: a method
 * writes a request body into a private MutableLiveData, and a switchMap started in init turns each
 * new body into a repository call whose results go to a collector object built with this view
 * model. Choosing a corridor through reInitializeFieldsValues or editBeneficiaryUpdateField fills
 * the transfer and delivery types, the phone prefix and the additional fields. It then chains into
 * bank or state fetches, and each level of the state, city, bank and branch cascade is cleared by
 * its own reset method. The checkAddBeneficiaryIsValidFor methods combine per-field error flags
 * with the corridor's required rules, and addUpdateRemittanceBeneficiary fills only the parts of
 * the request that match the chosen delivery type.
 */
package com.sollalix.remittance.viewModels

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.dto.commonObjects.Bank
import com.sollalix.dto.commonObjects.BankBranch
import com.sollalix.dto.commonObjects.City
import com.sollalix.dto.commonObjects.State
import com.sollalix.dto.request.AdditionalKey
import com.sollalix.dto.request.RemittanceAddBeneficiaryRequestBody
import com.sollalix.dto.request.RemittanceBranchRequestBody
import com.sollalix.dto.request.RemittanceCitiesRequestBody
import com.sollalix.dto.request.RemittanceCountryCodeRequestBody
import com.sollalix.dto.request.RemittanceRateRequestBody
import com.sollalix.dto.response.Account
import com.sollalix.dto.response.Info
import com.sollalix.dto.response.RemittanceAddBeneficiaryResponseBody
import com.sollalix.dto.response.RemittanceBankResponseBody
import com.sollalix.dto.response.RemittanceBranchResponseBody
import com.sollalix.dto.response.RemittanceCitiesResponseBody
import com.sollalix.dto.response.RemittanceResponseBody
import com.sollalix.dto.response.RemittanceStatesResponseBody
import com.sollalix.dto.response.TransferType
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.remittance.dto.Country
import com.sollalix.remittance.util.ViewType
import com.sollalix.remittance.util.getAllCountriesList
import com.sollalix.remittance.util.validateInputField
import com.sollalix.remittance.views.AddNewReceiverScreenViews.AddUpdateReceiverBottomSheetLayout
import com.sollalix.repository.remittance.RemittanceRepository
import com.sollalix.util.DeliveryType
import com.sollalix.util.NULL
import com.sollalix.util.asFlow
import com.sollalix.util.removeWhitespaces
import com.sollalix.util.urlDecoderReplacer
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The SavedStateHandle is not kept as a field; it is read only while the property initializers
 * below run, so navigation arguments are taken once, at construction.
 */
class AddNewReceiverVM @Inject constructor(
    savedStateHandle: SavedStateHandle,

    private val mApplication: Application,
    internal val remittanceRepository: RemittanceRepository
) : AndroidViewModel(mApplication) {
    /**
     * Sent unchanged as the otp of the add or update request; nothing in this class sets it.
     */
    var otp by mutableStateOf("")

    /**
     * The corridor's own account rule, saved by setBankAccountValidationForPakistan and put back
     * by updateBankAccountValidationForHabibBank when a bank other than the special one is chosen.
     */
    private var pakBankAccountValidation by mutableStateOf<RemittanceResponseBody.Corridor.BeneficiaryValidation.BeneficiaryPhone?>(
        null
    )

    /**
     * Parsed once from the "editAccountObject" argument, which is first passed through
     * urlDecoderReplacer and then mapped by Gson onto Account; editBeneficiaryUpdateField copies
     * its values into the form fields.
     */
    internal var remittanceEditAccountObject: MutableState<Account?> = mutableStateOf(
        Gson().fromJson(
            urlDecoderReplacer(savedStateHandle.get<String>("editAccountObject")),
            Account::class.java
        )
    )

    /**
     * Null when the "isAccountEdit" argument is absent; reInitializeFieldsValues sets it to false.
     */
    var isAccountEdit: MutableState<Boolean?> = mutableStateOf(
        savedStateHandle.get<Boolean>(
            "isAccountEdit"
        )
    )
    /**
     * The corridor passed as a navigation argument; it is only used to seed corridor below.
     */
    var selectedBeneficiaryCorridorObject: MutableState<RemittanceResponseBody.Corridor?> =
        mutableStateOf(
            Gson().fromJson(
                urlDecoderReplacer(savedStateHandle.get<String>("addSelectedBeneficiaryObject")),
                RemittanceResponseBody.Corridor::class.java
            )
        )

    /**
     * A delivery type id that reInitializeFieldsValues tries to preselect when it is not
     * String.NULL; if no delivery type of the first transfer type has this id, the first delivery
     * type's id and name are used instead.
     */
    var deliveryMethod: MutableState<String?> =
        mutableStateOf(savedStateHandle.get<String>("selectedDeliveryMode"))

    val mDate = mutableStateOf("")

    /**
     * The corridor that phone parsing, the example number and the additional fields read.
     * reInitializeFieldsValues and editBeneficiaryUpdateField overwrite it with the selected
     * country before they call getMobilePinCode and load the additional fields.
     */
    var corridor = mutableStateOf(selectedBeneficiaryCorridorObject.value)
    /**
     * Kept in step by index with additionalFieldsValues and additionalFieldError. Items are added
     * to the existing list in place, so collectors of this flow are not notified of those
     * additions; only assigning a new list emits.
     */
    var additionalFields =
        MutableStateFlow<ArrayList<RemittanceResponseBody.Corridor.BeneficiaryValidation.AdditionalField>>(
            arrayListOf()
        )

    /**
     * Working list rebuilt by checkAdditionalFields each time a request is made.
     */
    private var additionalKeys = MutableStateFlow<ArrayList<AdditionalKey>>(arrayListOf())
    /**
     * Starts with one empty entry, so beneficiaryValidationAdditionalFields returns false until
     * updateAdditionalFields or editAdditionalFields clears the list and refills it.
     */
    var additionalFieldsValues = mutableStateListOf("")
    /**
     * Parallel to additionalFieldsValues; true marks the field at that index as invalid.
     */
    var additionalFieldError = mutableStateListOf(false)
    val branchesNotAvailable = mutableStateOf(false)
    val isCountryNotAvailable = mutableStateOf(false)
    val isDeliveryMethodSelected = mutableStateOf(false)
    var currentBottomSheet = mutableStateOf<AddUpdateReceiverBottomSheetLayout?>(null)
    var currentSelectedAdditionalFields =
        mutableStateOf<RemittanceResponseBody.Corridor.BeneficiaryValidation.AdditionalField?>(
            null
        )
    /**
     * -1 means no additional field is selected.
     */
    var currentSelectedAdditionalFieldsIndex = MutableStateFlow(-1)
    val currentSelectedStateItem = mutableStateOf<List<RemittanceStatesResponseBody.State>?>(null)
    val currentBottomSheetCitySelectedItem =
        mutableStateOf<BottomSheetItemInterface<RemittanceCitiesResponseBody.City>?>(null)
    val currentBottomSheetBankSelectedItem =
        mutableStateOf<List<RemittanceBankResponseBody.Bank>?>(null)
    val currentBottomSheetBranchSelectedItem =
        mutableStateOf<BottomSheetItemInterface<RemittanceBranchResponseBody.RemittanceBranchResponseBodyItemRemittance>?>(
            null
        )
    val currentBottomSheetMobileWalletSelectedItem =
        mutableStateOf<BottomSheetItemInterface<Info.Account>?>(null)
    val countryName = mutableStateOf(mApplication.getString(com.sollalix.commonui.R.string.select_country))
    private val countryImage = mutableStateOf("")
    val state = mutableStateOf("")
    val dateOfBirth = mutableStateOf("")
    val nationality = mutableStateOf("")
    val fatherName = mutableStateOf("")
    val relationship = mutableStateOf("")
    val city = mutableStateOf("")
    val beneficiaryBank = mutableStateOf("")
    val beneficiaryBankBranch = mutableStateOf("")
    val firstName = mutableStateOf("")
    val lastName = mutableStateOf("")
    val mobileNumber = mutableStateOf("")
    val mobileWalletName = mutableStateOf("")
    val accountNumber = mutableStateOf("")
    val confirmAccountNumber = mutableStateOf("")
    val firstNameError = mutableStateOf(false)
    val lastNameError = mutableStateOf(false)
    val mobileNumberError = mutableStateOf(false)
    val accountNumberError = mutableStateOf(false)
    val confirmAccountNumberError = mutableStateOf(false)
    val receiverAddedDialog = mutableStateOf(false)
    val mobileWalletNameId = mutableStateOf("")
    /**
     * "-1" means no delivery type; it is compared with DeliveryType values when building the
     * request and when filtering additional fields.
     */
    val deliveryTypeId = mutableStateOf("-1")
    val deliveryTypeName = mutableStateOf("")
    /**
     * 0 for a new receiver; editBeneficiaryUpdateField puts in the id of the account being edited,
     * so the same request either adds or updates.
     */
    val beneficiaryId = mutableStateOf(0)
    /**
     * -1 means no transfer type is chosen, which makes every checkAddBeneficiaryIsValidFor method
     * return false; reInitializeFieldsValues sets it to 0.
     */
    var currentSelectedTransferTypeIndex = MutableStateFlow(-1)
    private var transferType = mutableStateOf<List<TransferType>?>(emptyList())
    private var currentSelectedTransferType = MutableStateFlow<TransferType?>(null)
    /**
     * -1 means no delivery type is chosen and fails validation in the same way as the transfer
     * type index.
     */
    var currentSelectedDeliveryTypeIndex = MutableStateFlow(-1)
    var deliveryType = MutableStateFlow<List<TransferType.DeliveryType>?>(emptyList())
    var currentSelectedDeliveryType = MutableStateFlow<TransferType.DeliveryType?>(null)
    var currentSelectedCountry = MutableStateFlow<RemittanceResponseBody.Corridor?>(null)
    var title = mutableStateOf(
        mApplication.getString(com.sollalix.remittance.R.string.title_beneficiary_bottom_sheet)
    )
    var statesList = mutableStateOf<List<RemittanceStatesResponseBody.State>?>(emptyList())
    var citiesList = MutableStateFlow<List<RemittanceCitiesResponseBody.City>?>(emptyList())
    var bankList = MutableStateFlow<List<RemittanceBankResponseBody.Bank>?>(emptyList())
    var branchList =
        MutableStateFlow<List<RemittanceBranchResponseBody.RemittanceBranchResponseBodyItemRemittance>?>(
            emptyList()
        )
    /**
     * Network state of the rate request; resetRemittanceRateResponse sets it back to Empty.
     */
    var remittanceRateResponse =
        MutableStateFlow<NetworkResponse<RemittanceResponseBody>>(NetworkResponse.Empty)
    /**
     * Setting a value here is what triggers a rate fetch, through the switchMap started in init.
     * The same holds for every private request-body LiveData below.
     */
    private val _remittanceRateRequestBody = MutableLiveData<RemittanceRateRequestBody>()

    var remittanceRateResponseBody = mutableStateOf<RemittanceResponseBody?>(null)
    var remittanceStateResponseBody = mutableStateOf<RemittanceStatesResponseBody?>(null)
    var remittanceStateResponse =
        MutableStateFlow<NetworkResponse<RemittanceStatesResponseBody>>(NetworkResponse.Empty)
    private val _remittanceStateRequestBody = MutableLiveData<RemittanceCountryCodeRequestBody>()

    var remittanceCitiesResponse =
        MutableStateFlow<NetworkResponse<RemittanceCitiesResponseBody>>(NetworkResponse.Empty)
    private val _remittanceCitiesRequestBody = MutableLiveData<RemittanceCitiesRequestBody>()
    var remittanceCitiesResponseBody = mutableStateOf<RemittanceCitiesResponseBody?>(null)
    var remittanceBankResponse =
        MutableStateFlow<NetworkResponse<RemittanceBankResponseBody>>(NetworkResponse.Empty)
    private val _remittanceBankRequestBody =
        MutableLiveData<RemittanceCountryCodeRequestBody>()
    var remittanceBankResponseBody = mutableStateOf<RemittanceBankResponseBody?>(null)

    var remittanceBranchResponse =
        MutableStateFlow<NetworkResponse<RemittanceBranchResponseBody>>(NetworkResponse.Empty)
    private val _remittanceBranchRequestBody =
        MutableLiveData<RemittanceBranchRequestBody>()
    var remittanceBranchResponseBody = mutableStateOf<RemittanceBranchResponseBody?>(null)

    var remittanceAddBeneficiaryResponse =
        MutableStateFlow<NetworkResponse<RemittanceAddBeneficiaryResponseBody>>(NetworkResponse.Empty)
    private val _remittanceAddBeneficiaryRequestBody =
        MutableLiveData<RemittanceAddBeneficiaryRequestBody>()
    var remittanceAddBeneficiaryResponseBody =
        mutableStateOf<RemittanceAddBeneficiaryResponseBody?>(null)

    var currentSelectedState = mutableStateOf<RemittanceStatesResponseBody.State?>(null)
    var currentSelectedCity = mutableStateOf<RemittanceCitiesResponseBody.City?>(null)
    var currentSelectedBank = mutableStateOf<RemittanceBankResponseBody.Bank?>(null)
    var currentSelectedBankBranch =
        mutableStateOf<RemittanceBranchResponseBody.RemittanceBranchResponseBodyItemRemittance?>(
            null
        )
    /**
     * The instance behind checkMobileNumberIsValid and getMobilePlaceHolder.
     */
    private val phoneUtil = PhoneNumberUtil.createInstance(mApplication)

    /**
     * Country table that getMobilePinCode searches by ISO code.
     */
    private val countries = getAllCountriesList()
    /**
     * The dialling prefix of the matched country; checkNumberValidation puts it in front of the
     * entered digits.
     */
    private val countryPinCode = mutableStateOf("")
    val formatNumber = mutableStateOf("")
    /**
     * The full contact number built by checkNumberValidation, or taken from the account in edit
     * mode; it is sent as contactNumber.
     */
    private val validNumber = mutableStateOf("")
    private val mobilePlaceHolder = MutableStateFlow("")
    var currentPhoneNumberCountry = mutableStateOf<Country?>(null)
    /**
     * Loading flags read by checkOneOfApiLoading and checkAnyApiLoading; while any of the four is
     * true, no form validates.
     */
    internal val isStateApiCalled = mutableStateOf(false)
    internal val isBankApiCalled = mutableStateOf(false)
    internal val isCityApiCalled = mutableStateOf(false)
    internal val isBranchApiCalled = mutableStateOf(false)

    /**
     * Keywords that checkCorporateString matches against whole words of a name.
     */
    private val corporateSectorList =
        mApplication.resources.getStringArray(com.sollalix.remittance.R.array.corporate_keywords)
    /**
     * True only when the corporate keyword check rejected the name, as distinct from the general
     * error flag.
     */
    val firstNameErrorMsg = mutableStateOf(false)
    val lastNameErrorMsg = mutableStateOf(false)

    /**
     * fetchRemittanceRate runs before the collectors start. MutableLiveData keeps its last value,
     * so the switchMap still sees that body once asFlow starts observing it. Each launch lives in
     * viewModelScope and ends when the view model is cleared.
     */
    init {
        fetchRemittanceRate()

        viewModelScope.launch {
            // switchMap calls the repository again for each new request body and drops the
            // previous source, so a newer request replaces an older one. The same holds for the
            // five pipelines below.
            _remittanceRateRequestBody.switchMap { remittanceRateRequestBody ->
                remittanceRepository.fetchRate(remittanceRateRequestBody)
            }.asFlow()
                .collect(RemittanceRateCollector(this@AddNewReceiverVM))
        }

        viewModelScope.launch {
            _remittanceStateRequestBody.switchMap { remittanceStateRequestBody ->
                remittanceRepository.remittanceStateApi(remittanceStateRequestBody)
            }.asFlow()
                .collect(StatesCollector(this@AddNewReceiverVM))
        }

        viewModelScope.launch {
            _remittanceCitiesRequestBody.switchMap { remittanceCitiesRequestBody ->
                remittanceRepository.remittanceCitiesApi(remittanceCitiesRequestBody)
            }.asFlow()
                .collect(CitiesCollector(this@AddNewReceiverVM))
        }

        viewModelScope.launch {
            _remittanceBankRequestBody.switchMap { remittanceBankRequestBody ->
                remittanceRepository.remittanceBankApi(remittanceBankRequestBody)
            }.asFlow()
                .collect(BankResponseCollector(this@AddNewReceiverVM))
        }

        viewModelScope.launch {
            _remittanceBranchRequestBody.switchMap { remittanceBranchRequestBody ->
                remittanceRepository.remittanceBranchApi(remittanceBranchRequestBody)
            }.asFlow()
                .collect(BranchResponseCollector(this@AddNewReceiverVM))
        }

        viewModelScope.launch {
            _remittanceAddBeneficiaryRequestBody.switchMap { remittanceAddBeneficiaryRequestBody ->
                remittanceRepository.remittanceAddUpdateBeneficiaryApi(remittanceAddBeneficiaryRequestBody)
            }.asFlow()
                .collect(BeneficiaryResponseCollector(this@AddNewReceiverVM))
        }
    }

    /**
     * An empty RemittanceRateRequestBody is enough to trigger the rate call.
     */
    private fun fetchRemittanceRate() {
        _remittanceRateRequestBody.value = RemittanceRateRequestBody()
    }

    /**
     * Each reset method puts its response flow back to Empty, so a result that has already been
     * handled is not processed again.
     */
    fun resetRemittanceRateResponse() {
        remittanceRateResponse.value = NetworkResponse.Empty
    }

    /**
     * Only runs when the selected corridor requires a beneficiary city; otherwise states are never
     * fetched. A missing country code is sent as an empty string. Like the other fetch methods, it
     * sets a LiveData value, which LiveData allows only on the main thread.
     */
    fun fetchRemittanceState() {
        if (currentSelectedCountry.value?.beneficiaryValidation?.beneficiaryCityId?.required == true) {
            _remittanceStateRequestBody.value =
                RemittanceCountryCodeRequestBody(currentSelectedCountry.value?.countryCode ?: "")
        }


    }

    fun resetRemittanceStateResponse() {
        remittanceStateResponse.value = NetworkResponse.Empty
    }

    /**
     * Needs a non-empty state id; the request carries the corridor's country code and that state
     * id.
     */
    fun fetchRemittanceCities() {
        if (currentSelectedState.value?.id?.isNotEmpty() == true && currentSelectedState.value?.id?.isNotEmpty() == true) {
            _remittanceCitiesRequestBody.value =
                RemittanceCitiesRequestBody(
                    currentSelectedCountry.value?.countryCode ?: "",
                    currentSelectedState.value?.id ?: ""
                )
        }
    }

    fun resetRemittanceCitiesResponse() {
        remittanceCitiesResponse.value = NetworkResponse.Empty
    }

    /**
     * Always fires; the country code falls back to an empty string when no corridor is selected.
     */
    fun fetchRemittanceBank() {
        _remittanceBankRequestBody.value =
            RemittanceCountryCodeRequestBody(currentSelectedCountry.value?.countryCode ?: "")
    }

    fun resetRemittanceBankResponse() {
        remittanceBankResponse.value = NetworkResponse.Empty
    }

    /**
     * Fires only when a bank with a non-empty id is selected and the corridor requires a bank
     * branch.
     */
    fun fetchRemittanceBranch() {
        if (currentSelectedBank.value?.id?.isNotEmpty() == true) {
            if (currentSelectedCountry.value?.beneficiaryValidation?.beneficiaryBankBranch?.required == true) {
                _remittanceBranchRequestBody.value =
                    RemittanceBranchRequestBody(currentSelectedBank.value?.id ?: "")
            }
        }
    }

    fun resetRemittanceBranchResponse() {
        remittanceBranchResponse.value = NetworkResponse.Empty
    }

    /**
     * Each optional part is included only when both its text field is filled and the delivery type
     * matches. For example, with deliveryTypeId equal to BANK_ACCOUNT and a bank name entered,
     * bank is built from currentSelectedBank, while state and city stay null even if they were
     * filled. Setting the request body at the end sends the call through the switchMap pipeline.
     */
    fun addUpdateRemittanceBeneficiary() {
        val id = beneficiaryId.value
        val countryCode = currentSelectedCountry.value?.countryCode ?: ""
        val state = if (state.value.isNotEmpty() && deliveryTypeId.value == DeliveryType.CASH_PICKUP.value) {
            State(
                currentSelectedState.value?.id ?: "",
                currentSelectedState.value?.name ?: ""
            )
        } else null
        val city = if (city.value.isNotEmpty() && deliveryTypeId.value == DeliveryType.CASH_PICKUP.value) {
            City(
                "${currentSelectedCity.value?.id}",
                currentSelectedCity.value?.name ?: ""
            )
        } else null
        val bank = if (beneficiaryBank.value.isNotEmpty() && deliveryTypeId.value == DeliveryType.BANK_ACCOUNT.value) {
            Bank(
                currentSelectedBank.value?.id ?: "",
                currentSelectedBank.value?.name ?: ""
            )
        } else null
        val bankBranch = if (beneficiaryBankBranch.value.isNotEmpty() && deliveryTypeId.value == DeliveryType.BANK_ACCOUNT.value) {
            BankBranch(
                currentSelectedBankBranch.value?.bankBranchId ?: "",
                currentSelectedBankBranch.value?.bankBranchName ?: ""
            )
        } else null

        val firstName = firstName.value.trim()
        val lastName = lastName.value.trim()
        // -1 is sent when no transfer type is selected.
        val transferTypeId = currentSelectedTransferType.value?.id ?: -1
        val deliveryType = com.sollalix.dto.commonObjects.DeliveryType(
            currentSelectedDeliveryType.value?.id ?: "",
            currentSelectedDeliveryType.value?.name ?: ""
        )
        val mobileWalletId = if (mobileWalletNameId.value.isNotEmpty() && deliveryTypeId.value == DeliveryType.MOBILE_WALLET.value) {
            mobileWalletNameId.value
        } else null
        // The account number is sent only for bank account delivery.
        val accountNumber: String? = if (deliveryTypeId.value == DeliveryType.BANK_ACCOUNT.value) accountNumber.value.trim() else null
        // contactNumber comes from validNumber, the prefixed and trimmed number made by
        // checkNumberValidation, while contactNumberWithoutCountryCode is the raw input.
        val mobileNumber = validNumber.value.trim()
        val mobileCode = this.mobileNumber.value.trim()
        // null rather than an empty list when the corridor has no additional fields for this
        // delivery type.
        val key: List<AdditionalKey>? = if (additionalFields.value.isEmpty()) null else {
            checkAdditionalFields()
        }
        // An empty screening field is sent as null instead of an empty string.
        val dateOfBirth: String? = dateOfBirth.value.ifEmpty { null }
        val nationality:String? = nationality.value.ifEmpty { null }
        val fatherName:String? = fatherName.value.ifEmpty { null }
        val relationship:String? = relationship.value.ifEmpty { null }

        _remittanceAddBeneficiaryRequestBody.value =
            RemittanceAddBeneficiaryRequestBody(
                accountNumber = accountNumber,
                bank = bank,
                bankBranch = bankBranch,
                beneficiaryId = id,
                city = city,
                contactNumber = mobileNumber,
                contactNumberWithoutCountryCode = mobileCode,
                countryCode = countryCode,
                deliveryType = deliveryType,
                firstName = firstName,
                lastName = lastName,

                state = state,
                transferTypeId = transferTypeId,
                mobileWalletId = mobileWalletId,
                additionalKeys = key,
                nationality = nationality,
                dateOfBirth = dateOfBirth,
                otp = otp,
                fatherName = fatherName,
                relationship = relationship
            )
    }

    /**
     * Builds one AdditionalKey per entry in additionalFields, taking each value from the same
     * index in additionalFieldsValues. Dropdown fields send the id of the option whose name was
     * entered, and the rest send the trimmed text. For example, a dropdown whose entered name
     * matches option id "7" sends "7".
     */
    private fun checkAdditionalFields(): List<AdditionalKey> {
        additionalKeys.value = arrayListOf()
        additionalKeys.value.clear()
        additionalFields.value.forEachIndexed { index, additionalField ->
            additionalKeys.value.add(
                AdditionalKey(
                    key = additionalField.key,
                    value = if (additionalFields.value[index].viewType == ViewType.Dropdown.value) {
                        getAdditionalFieldId(additionalField, index)
                    } else
                        additionalFieldsValues[index].trim()
                )
            )
        }
        return additionalKeys.value
    }

    /**
     * Returns the id of the first option whose name equals the value at the given index, or an
     * empty string when the field has no data or no name matches.
     */
    private fun getAdditionalFieldId(
        additionalField: RemittanceResponseBody.Corridor.BeneficiaryValidation.AdditionalField,
        additionalFieldIndex: Int
    ): String {
        additionalField.data?.forEach { data ->
            if (data.name == additionalFieldsValues[additionalFieldIndex]) {
                return data.id
            }
        }
        return ""
    }

    fun resetRemittanceAddUpdateResponse() {
        remittanceAddBeneficiaryResponse.value = NetworkResponse.Empty
    }

    /**
     * Clears only the four screening fields; reInitializeFieldsValues calls it as part of a full
     * reset.
     */
    fun resetBeneficiaryScreening() {
        dateOfBirth.value = ""
        nationality.value = ""
        fatherName.value = ""
        relationship.value = ""
    }

    /**
     *  Validate Add beneficiary screen for bank account
     */
    fun checkAddBeneficiaryIsValidForBankAccount(): Boolean {
        // Beyond the common checks, bank account delivery also needs a valid account pair and a
        // branch when the corridor requires them.
        return currentSelectedTransferTypeIndex.value != -1 &&
            currentSelectedDeliveryTypeIndex.value != -1 &&
            removeWhitespaces(firstName.value).isNotEmpty() &&
            removeWhitespaces(lastName.value).isNotEmpty() &&
            !firstNameError.value &&
            !lastNameError.value &&
            !checkOneOfApiLoading() && beneficiaryValidationAccount() && beneficiaryValidationBranch() &&
            beneficiaryValidationPhone() &&
            beneficiaryValidationAdditionalFields()
    }

    /**
     *  Validate Add beneficiary screen for CashPickup
     */
    fun checkAddBeneficiaryIsValidForCashPickUp(): Boolean {
        // Cash pickup adds the state and city check.
        return currentSelectedTransferTypeIndex.value != -1 &&
            currentSelectedDeliveryTypeIndex.value != -1 &&
            removeWhitespaces(firstName.value).isNotEmpty() &&
            removeWhitespaces(lastName.value).isNotEmpty() &&
            !firstNameError.value &&
            !lastNameError.value &&
            !checkOneOfApiLoading() && beneficiaryValidationCity() &&
            beneficiaryValidationPhone() &&
            beneficiaryValidationAdditionalFields()
    }

    /**
     *  Validate Add beneficiary screen for Momo
     */
    fun checkAddBeneficiaryIsValidForMobileWallet(): Boolean {
        // Mobile wallet needs a wallet name; it has no account or city rule.
        return currentSelectedTransferTypeIndex.value != -1 &&
            currentSelectedDeliveryTypeIndex.value != -1 &&
            removeWhitespaces(firstName.value).isNotEmpty() &&
            removeWhitespaces(lastName.value).isNotEmpty() &&
            mobileWalletName.value.isNotEmpty() &&
            !firstNameError.value &&
            !lastNameError.value &&
            !checkOneOfApiLoading() && beneficiaryValidationPhone() &&
            beneficiaryValidationAdditionalFields()
    }

    /**
     * When the corridor does not require an account, this returns true without looking at the
     * fields.
     */
    private fun beneficiaryValidationAccount(): Boolean {
        return if (currentSelectedCountry.value?.beneficiaryValidation?.beneficiaryAccount?.required == true) {
            removeWhitespaces(accountNumber.value).isNotEmpty() &&
                removeWhitespaces(confirmAccountNumber.value).isNotEmpty() &&
                !accountNumberError.value &&
                !confirmAccountNumberError.value
        } else true
    }

    /**
     * Passes when a phone is not required. Otherwise it needs a non-empty number that
     * checkNumberValidation did not flag.
     */
    private fun beneficiaryValidationPhone(): Boolean {
        return if (currentSelectedCountry.value?.beneficiaryValidation?.beneficiaryPhone?.required == true) {
            mobileNumber.value.isNotEmpty() && !mobileNumberError.value
        } else true
    }

    /**
     * The corridor's city requirement covers both state and city, so both texts must be non-empty.
     */
    private fun beneficiaryValidationCity(): Boolean {
        return if (currentSelectedCountry.value?.beneficiaryValidation?.beneficiaryCityId?.required == true) {
            state.value.isNotEmpty() && city.value.isNotEmpty()
        } else true
    }

    /**
     * Passes when no branch is required; otherwise the branch name must not be blank after
     * removeWhitespaces.
     */
    private fun beneficiaryValidationBranch(): Boolean {
        return if (currentSelectedCountry.value?.beneficiaryValidation?.beneficiaryBankBranch?.required == true) {
            removeWhitespaces(beneficiaryBankBranch.value).isNotEmpty()
        } else true
    }

    /**
     * Counts entries that are blank after removeWhitespaces or flagged in additionalFieldError;
     * any count above zero fails. For example, values ["a", " "] give a count of 1 and return
     * false.
     */
    private fun beneficiaryValidationAdditionalFields(): Boolean {
        var index = 0
        additionalFieldsValues.forEachIndexed { i, _ ->
            if (removeWhitespaces(additionalFieldsValues[i]).isEmpty() || additionalFieldError[i]) {
                index++
            }
        }

        return index == 0
    }

    /**
     * Resets the whole form, then selects the corridor whose id equals corridorId. corridorId must
     * be empty or numeric, since it is parsed with toInt. The loop has no break, so the last
     * matching corridor wins. When no rate response, no corridors or no match is found,
     * isCountryNotAvailable is set instead.
     */
    fun reInitializeFieldsValues(corridorId: String) {
        beneficiaryId.value = 0
        isAccountEdit.value = false
        currentSelectedCountry.value = null
        currentSelectedTransferType.value = null
        currentSelectedDeliveryType.value = null
        // Set to 0, not -1, so the index checks in validation pass once a corridor is loaded.
        currentSelectedTransferTypeIndex.value = 0
        currentSelectedDeliveryTypeIndex.value = 0
        deliveryTypeId.value = "-1"
        deliveryTypeName.value = ""
        deliveryType.value = emptyList()
        transferType.value = emptyList()
        additionalFields.value = arrayListOf()
        additionalFieldError.clear()
        additionalFields.value.clear()
        additionalFieldsValues.clear()
        additionalKeys.value.clear()
        countryName.value = mApplication.getString(com.sollalix.commonui.R.string.select_country)
        countryImage.value = ""
        state.value = ""
        city.value = ""
        resetBeneficiaryScreening()
        beneficiaryBank.value = ""
        beneficiaryBankBranch.value = ""
        firstName.value = ""
        lastName.value = ""
        mobileNumber.value = ""
        mobileWalletName.value = ""
        accountNumber.value = ""
        confirmAccountNumber.value = ""
        mobileWalletNameId.value = ""
        firstNameError.value = false
        lastNameError.value = false
        mobileNumberError.value = false
        accountNumberError.value = false
        val corridors = remittanceRateResponseBody.value?.corridors?.toMutableList()
        if (!corridors.isNullOrEmpty()) {
            if (corridorId.isNotEmpty()) {
                corridors.forEach { corridor ->
                    if (corridor.id == corridorId.toInt()) {
                        currentSelectedCountry.value = corridor
                        // Must run right after the corridor is picked so its own account rule is
                        // saved before any bank choice can replace it.
                        setBankAccountValidationForPakistan()
                    }
                }
            }
            currentSelectedCountry.value?.let {
                // corridor is set before getMobilePinCode and updateAdditionalFields, because both
                // read corridor.value.
                corridor.value = currentSelectedCountry.value as RemittanceResponseBody.Corridor
                countryImage.value = "${currentSelectedCountry.value?.countryCode}"
                countryName.value =
                    "${currentSelectedCountry.value?.name}"
                transferType.value = currentSelectedCountry.value?.transferType as List<TransferType>
                if (transferType.value.isNullOrEmpty().not()) {
                    // The first transfer type is always taken, and its delivery types fill the
                    // delivery choices.
                    currentSelectedTransferType.value = transferType.value?.get(0)
                    deliveryType.value = transferType.value?.get(0)?.deliveryType
                    if (deliveryType.value.isNullOrEmpty().not()) {
                        if (deliveryMethod.value != String.NULL) {
                            var isMethodAvailable = false
                            deliveryType.value?.also { deliveryTypes ->
                                deliveryTypes.forEachIndexed { index, deliveryType ->
                                    if (deliveryType.id == deliveryMethod.value) {
                                        deliveryTypeId.value = deliveryType.id
                                        deliveryTypeName.value = deliveryType.name
                                        currentSelectedDeliveryType.value = deliveryType
                                        currentSelectedDeliveryTypeIndex.value = index
                                        isMethodAvailable = true
                                    }
                                }
                            }
                            // When the preferred method is missing, only the id and name come from
                            // the first delivery type; the selected delivery type object and its
                            // index keep their earlier values.
                            if (!isMethodAvailable) {
                                deliveryTypeId.value = deliveryType.value?.get(0)?.id ?: ""
                                deliveryTypeName.value = deliveryType.value?.get(0)?.name ?: ""
                            }
                        } else {
                            currentSelectedDeliveryType.value = deliveryType.value?.get(0)
                            deliveryTypeId.value = deliveryType.value?.get(0)?.id ?: ""
                            deliveryTypeName.value = deliveryType.value?.get(0)?.name ?: ""
                        }
                    }
                }
                // deliveryTypeId is already set at this point, which updateAdditionalFields needs
                // because it filters fields by that id.
                getMobilePinCode(corridor.value?.countryCode ?: "")
                updateAdditionalFields()
                // Clears the old lists and starts bank or state fetches for the new corridor.
                resetStates()
            } ?: run {
                isCountryNotAvailable.value = true
            }
        } else {
            isCountryNotAvailable.value = true
        }
    }

    /**
     * Keeps the corridor's additional fields whose delivery type list contains deliveryTypeId, and
     * adds one empty value and one false error for each. For example, a field listing ["1", "2"]
     * is kept when deliveryTypeId is "2" and skipped when it is "3".
     */
    fun updateAdditionalFields() {
        additionalFields.value.clear()
        additionalFieldsValues.clear()
        additionalFieldError.clear()
        var id: List<String>? =
            emptyList()
        corridor.value?.beneficiaryValidation?.additionalField?.forEach { additionalField ->
            id =
                additionalField.deliveryType?.filter { deliveryType -> deliveryType == deliveryTypeId.value }
            Timber.tag("id").d("$id")
            if (!id.isNullOrEmpty()) {
                additionalFields.value.add(additionalField)
                additionalFieldsValues.add("")
                additionalFieldError.add(false)
            }
        }
    }

    /**
     * Fills the form from remittanceEditAccountObject. The corridor is the first one whose country
     * code contains the account's country code. An empty or missing code matches the first
     * corridor, because every string contains the empty string.
     */
    internal fun editBeneficiaryUpdateField() {
        beneficiaryId.value = remittanceEditAccountObject.value?.id ?: 0
        val corridorObj = remittanceRateResponseBody.value?.corridors?.find {
            it.countryCode.orEmpty().contains(remittanceEditAccountObject.value?.country?.code ?: "")
        }
        val corridorId = corridorObj?.id?.toString() ?: ""
        val corridors = remittanceRateResponseBody.value?.corridors?.toMutableList()
        if (!corridors.isNullOrEmpty()) {
            if (corridorId.isNotEmpty()) {
                corridors.forEach { corridor ->
                    if (corridor.id == corridorId.toInt()) {
                        currentSelectedCountry.value = corridor
                        setBankAccountValidationForPakistan()
                    }
                }
            }
            currentSelectedCountry.value?.also {
                corridor.value = currentSelectedCountry.value as RemittanceResponseBody.Corridor
                countryImage.value = "${currentSelectedCountry.value?.countryCode}"
                countryName.value = "${currentSelectedCountry.value?.name}"
                transferType.value = currentSelectedCountry.value?.transferType as List<TransferType>
                if (transferType.value.isNullOrEmpty().not()) {
                    transferType.value?.also { transferTypeValues ->
                        transferTypeValues.forEachIndexed { index, transferTypeValue ->
                            if (remittanceEditAccountObject.value?.transferTypeId == transferTypeValue.id) {
                                // The transfer type whose id equals the account's transferTypeId
                                // is selected, and its delivery types become the choices searched
                                // next.
                                currentSelectedTransferType.value = transferType.value?.get(index)
                                currentSelectedTransferTypeIndex.value = index
                                deliveryType.value = currentSelectedTransferType.value?.deliveryType
                            }
                        }
                    }
                }
                if (transferType.value.isNullOrEmpty().not()) {
                    deliveryType.value?.also { deliveryTypeValues ->
                        deliveryTypeValues.forEachIndexed { index, deliveryTypeValue ->
                            if (remittanceEditAccountObject.value?.deliveryType?.id == deliveryTypeValue.id) {
                                currentSelectedDeliveryType.value = deliveryType.value?.get(index)
                                currentSelectedDeliveryTypeIndex.value = index
                                deliveryTypeId.value = deliveryType.value?.get(index)?.id ?: ""
                                deliveryTypeName.value = deliveryType.value?.get(index)?.name ?: ""
                                mobileWalletNameId.value = remittanceEditAccountObject.value?.mobileWallet?.id ?: ""
                                mobileWalletName.value = remittanceEditAccountObject.value?.mobileWallet?.name ?: ""
                            }
                        }
                    }
                }
                getMobilePinCode(corridor.value?.countryCode ?: "")
                // Only runs when a corridor was found; the saved keys are placed into the filtered
                // fields.
                editAdditionalFields(remittanceEditAccountObject.value?.additionalKeys)
            } ?: run {
                isCountryNotAvailable.value = true
            }
        } else {
            isCountryNotAvailable.value = true
        }
        // From here on, fields are copied from the account whether or not a corridor was found, so
        // the country name and code shown always come from the account.
        countryName.value = remittanceEditAccountObject.value?.country?.name ?: ""
        countryImage.value = remittanceEditAccountObject.value?.country?.code ?: ""
        state.value = remittanceEditAccountObject.value?.state?.name ?: ""
        city.value = remittanceEditAccountObject.value?.city?.name ?: ""
        beneficiaryBank.value = remittanceEditAccountObject.value?.bank?.name ?: ""
        beneficiaryBankBranch.value = remittanceEditAccountObject.value?.bankBranch?.name ?: ""
        // Minimal objects built from the account's ids and names, so that later fetches and the
        // request can use the stored selections without a list lookup.
        currentSelectedState.value = RemittanceStatesResponseBody.State(
            "",
            remittanceEditAccountObject.value?.state?.id ?: "",
            "",
            remittanceEditAccountObject.value?.state?.name ?: ""
        )
        currentSelectedBank.value = RemittanceBankResponseBody.Bank(
            id = remittanceEditAccountObject.value?.bank?.id ?: "",
            name = remittanceEditAccountObject.value?.bank?.name ?: ""
        )
        // Must come after currentSelectedBank is set, because it checks that bank's id.
        updateBankAccountValidationForHabibBank()
        currentSelectedBankBranch.value =
            RemittanceBranchResponseBody.RemittanceBranchResponseBodyItemRemittance(
                remittanceEditAccountObject.value?.bankBranch?.id ?: "",
                remittanceEditAccountObject.value?.bankBranch?.name ?: "",
                ""
            )
        currentSelectedCity.value = RemittanceCitiesResponseBody.City(
            "",
            remittanceEditAccountObject.value?.city?.id ?: 0,
            remittanceEditAccountObject.value?.city?.name ?: "",
            "",
            ""
        )
        firstName.value = remittanceEditAccountObject.value?.firstName ?: ""
        lastName.value = remittanceEditAccountObject.value?.lastName ?: ""
        mobileNumber.value = remittanceEditAccountObject.value?.contactNumberWithoutCountryCode ?: ""
        validNumber.value = remittanceEditAccountObject.value?.contactNumber ?: ""
        mobileWalletName.value = remittanceEditAccountObject.value?.mobileWallet?.name ?: ""

        accountNumber.value = remittanceEditAccountObject.value?.accountNumber ?: ""
        confirmAccountNumber.value = remittanceEditAccountObject.value?.accountNumber ?: ""

        state.value = remittanceEditAccountObject.value?.state?.name ?: ""
        city.value = remittanceEditAccountObject.value?.city?.name ?: ""

        beneficiaryBank.value = remittanceEditAccountObject.value?.bank?.name ?: ""
        beneficiaryBankBranch.value = remittanceEditAccountObject.value?.bankBranch?.name ?: ""
    }

    /**
     * Rebuilds values and errors for the fields that match deliveryTypeId. It then fills them from
     * the saved keys by position, not by key name, so the i-th saved key fills the i-th field. A
     * dropdown gets the option name for the saved id, and an empty result marks that field as an
     * error.
     */
    private fun editAdditionalFields(additionalKey: List<AdditionalKey>?) {
        additionalFieldsValues.clear()
        additionalFieldError.clear()
        var id =
            emptyList<String>()
        currentSelectedCountry.value?.beneficiaryValidation?.additionalField?.forEach { additionalField ->
            id =
                additionalField.deliveryType?.filter { deliveryType -> deliveryType == deliveryTypeId.value }
                    ?: emptyList()
            if (id.isNotEmpty()) {
                additionalFields.value.add(additionalField)
                additionalFieldsValues.add("")
                additionalFieldError.add(false)
            }
        }

        additionalKey?.apply {
            forEachIndexed { index, additionalKey ->
                if (additionalFields.value.isNotEmpty()) {
                    additionalFieldsValues[index] =
                        if (
                            additionalFields.value[index].viewType == ViewType.Dropdown.value
                        ) {
                            getAdditionalFieldName(additionalFields.value[index], this[index].value)
                        } else {
                            this[index].value
                        }
                    if (additionalFieldsValues[index].isEmpty())
                        additionalFieldError[index] = true
                    else
                        additionalFieldError[index] = false
                }
            }
        }
    }

    /**
     * Does the reverse of getAdditionalFieldId: returns the name of the option whose id equals
     * value, or an empty string when none matches.
     */
    private fun getAdditionalFieldName(
        additionalField: RemittanceResponseBody.Corridor.BeneficiaryValidation.AdditionalField,
        value: String
    ): String {
        additionalField.data?.forEach { data ->
            if (data.id == value) {
                return data.name
            }
        }
        return ""
    }

    /**
     * Parses the number in the region given by countryCode and asks the library whether it is
     * valid. A number that cannot be parsed is logged and counts as invalid.
     */
    private fun checkMobileNumberIsValid(phoneNumber: String, countryCode: String?): Boolean {
        return try {
            val number = phoneUtil.parse(phoneNumber, countryCode)
            phoneUtil.isValidNumber(number)
        } catch (e: NumberParseException) {
            System.err.println("NumberParseException was thrown: $e")
            false
        }
    }

    /**
     * Despite the parameter name, the value is compared with each country's ISO code; callers pass
     * the corridor's country code. On a match it stores the country, its dialling prefix and a
     * fresh placeholder, and returns the prefix. Without a match nothing changes and an empty
     * string is returned.
     */
    private fun getMobilePinCode(currencyCode: String): String {
        val country = countries.find { it.countryIsoCode == currencyCode }
        country?.also {
            currentPhoneNumberCountry.value = country
            countryPinCode.value = country.countryPinCode
            mobilePlaceHolder.value = ""
            mobilePlaceHolder.value = getMobilePlaceHolder()
            return countryPinCode.value
        }
        return ""
    }

    /**
     * Asks the library for an example mobile number for the corridor's region. formatNumber gets
     * the national part, and the return value is the country calling code followed by the national
     * number, without a plus sign.
     */
    private fun getMobilePlaceHolder(): String {
        val mobileNumber =
            phoneUtil.getExampleNumberForType(
                corridor.value?.countryCode,
                PhoneNumberUtil.PhoneNumberType.MOBILE
            )
        formatNumber.value = "${mobileNumber.nationalNumber}"
        return "" + mobileNumber.countryCode + mobileNumber.nationalNumber
    }

    /**
     * A valid number gets the dialling prefix without "+" in front of it, keeps only the last
     * maximumCharacter digits, and must then match the corridor regex. For example, prefix "+9"
     * and input "12345" give "912345", and a maximum of 4 leaves "2345". A missing maximum leaves
     * an empty string, and the corridor must supply a regex because of the !!.
     */
    fun checkNumberValidation() {
        if (checkMobileNumberIsValid(mobileNumber.value, corridor.value?.countryCode)) {
            validNumber.value = countryPinCode.value.removePrefix("+") + mobileNumber.value
            validNumber.value = validNumber.value.takeLast(currentSelectedCountry.value?.beneficiaryValidation?.beneficiaryPhone?.maximumCharacter ?: 0)
            mobileNumberError.value = !(currentSelectedCountry.value?.beneficiaryValidation?.beneficiaryPhone?.regex?.toRegex()!!.matches(validNumber.value))
        } else {
            mobileNumberError.value = true
        }
    }

    /**
     * Clears all four cascaded responses and lists, then fetches banks when the first transfer
     * type offers bank account delivery and states when it offers cash pickup; both can run.
     */
    private fun resetStates() {
        remittanceStateResponseBody.value = null
        remittanceCitiesResponseBody.value = null
        remittanceBankResponseBody.value = null
        remittanceBranchResponseBody.value = null
        statesList.value = emptyList()
        citiesList.value = emptyList()
        bankList.value = emptyList()
        branchList.value = emptyList()

        corridor.value?.transferType?.firstOrNull()?.deliveryType?.forEach { deliveryType ->
            if (deliveryType.id == DeliveryType.BANK_ACCOUNT.value) {
                fetchRemittanceBank()
            }
            if (deliveryType.id == DeliveryType.CASH_PICKUP.value) {
                fetchRemittanceState()
            }
        }
    }

    /**
     * Clearing the city level also clears everything below it: bank, branch and the account number
     * pair with their errors.
     */
    fun resetCities() {
        remittanceCitiesResponseBody.value = null
        remittanceBankResponseBody.value = null
        remittanceBranchResponseBody.value = null
        citiesList.value = emptyList()
        bankList.value = emptyList()
        branchList.value = emptyList()
        city.value = ""
        beneficiaryBank.value = ""
        beneficiaryBankBranch.value = ""

        accountNumber.value = ""
        confirmAccountNumber.value = ""

        accountNumberError.value = false
        confirmAccountNumberError.value = false
    }

    /**
     * Clears bank and branch data together with the account number pair.
     */
    fun resetBankBranch() {
        remittanceBankResponseBody.value = null
        remittanceBranchResponseBody.value = null
        bankList.value = emptyList()
        branchList.value = emptyList()
        beneficiaryBank.value = ""
        beneficiaryBankBranch.value = ""

        accountNumber.value = ""
        confirmAccountNumber.value = ""

        accountNumberError.value = false
        confirmAccountNumberError.value = false
    }

    /**
     * Clears only the branch level and the account number pair.
     */
    fun resetBranch() {
        remittanceBranchResponseBody.value = null
        branchList.value = emptyList()
        beneficiaryBankBranch.value = ""

        accountNumber.value = ""
        confirmAccountNumber.value = ""

        accountNumberError.value = false
        confirmAccountNumberError.value = false
    }

    fun resetAccountNumber() {
        accountNumber.value = ""
        confirmAccountNumber.value = ""
        accountNumberError.value = false
        confirmAccountNumberError.value = false
    }

    /**
     * Auto-selects the state when the list has exactly one entry, publishes the list as the
     * selected item and goes on to fetch that state's cities.
     */
    fun setStateName() {
        if (statesList.value.isNullOrEmpty()
                .not() && statesList.value?.size == 1
        ) {
            state.value = statesList.value?.get(0)?.name ?: ""
            currentSelectedState.value = statesList.value?.get(0)
            currentSelectedStateItem.value = null
            currentSelectedStateItem.value = statesList.value
            fetchRemittanceCities()
        }
    }

    /**
     * Auto-selects the only bank, updates the account rule for that bank before the branch fetch,
     * and requests its branches when the corridor needs them.
     */
    internal fun setBankName() {
        if (bankList.value.isNullOrEmpty()
                .not() && bankList.value?.size == 1
        ) {

            beneficiaryBank.value = bankList.value?.get(0)?.name ?: ""
            currentSelectedBank.value = bankList.value?.get(0)

            updateBankAccountValidationForHabibBank()

            currentBottomSheetBankSelectedItem.value = null
            currentBottomSheetBankSelectedItem.value = bankList.value
            fetchRemittanceBranch()
        }
    }

    /**
     * True only when both the state and bank flags are set.
     */
    fun checkAnyApiLoading(): Boolean {
        return isStateApiCalled.value && isBankApiCalled.value
    }

    /**
     * True when any of the four loading flags is set; validation blocks while this is true.
     */
    private fun checkOneOfApiLoading(): Boolean {
        return isStateApiCalled.value || isBankApiCalled.value
            || isCityApiCalled.value || isBranchApiCalled.value
    }

    /**
     * Shows the state picker when states have arrived for a cash pickup corridor that requires a
     * city. showLoaderForFetchingStates has the same conditions with the list empty instead, so at
     * most one of the two is true.
     */
    fun checkStateRequired(): Boolean {
        return !remittanceStateResponseBody.value?.states.isNullOrEmpty() &&
                currentSelectedDeliveryType.value?.id == DeliveryType.CASH_PICKUP.value &&
                currentSelectedCountry.value?.beneficiaryValidation?.beneficiaryCityId?.required == true
    }

    fun showLoaderForFetchingStates(): Boolean {
        return remittanceStateResponseBody.value?.states.isNullOrEmpty() &&
                currentSelectedDeliveryType.value?.id == DeliveryType.CASH_PICKUP.value &&
                currentSelectedCountry.value?.beneficiaryValidation?.beneficiaryCityId?.required == true
    }

    /**
     * The city picker shows once a state name is present, under the same cash pickup and city
     * requirement.
     */
    fun checkCityRequired(): Boolean {
        return state.value.isNotEmpty() &&
                currentSelectedDeliveryType.value?.id == DeliveryType.CASH_PICKUP.value &&
                currentSelectedCountry.value?.beneficiaryValidation?.beneficiaryCityId?.required == true
    }

    /**
     * Shows a loader while the cities response is missing or empty, under the same conditions as
     * the city picker.
     */
    fun showLoaderForFetchingCities(): Boolean {
        return remittanceCitiesResponseBody.value?.cities.isNullOrEmpty() &&
                currentSelectedDeliveryType.value?.id == DeliveryType.CASH_PICKUP.value &&
                currentSelectedCountry.value?.beneficiaryValidation?.beneficiaryCityId?.required == true
    }

    /**
     * The branch picker shows once a bank is chosen, branches have arrived and the corridor
     * requires a branch; showLoaderForFetchingBranches covers the same case while branches are
     * still missing.
     */
    fun checkBranchRequired(): Boolean {
        return beneficiaryBank.value.isNotEmpty() &&
                !remittanceBranchResponseBody.value.isNullOrEmpty() &&
                currentSelectedCountry.value?.beneficiaryValidation?.beneficiaryBankBranch?.required == true
    }

    fun showLoaderForFetchingBranches(): Boolean {
        return beneficiaryBank.value.isNotEmpty() &&
                remittanceBranchResponseBody.value.isNullOrEmpty() &&
                currentSelectedCountry.value?.beneficiaryValidation?.beneficiaryBankBranch?.required == true
    }

    /**
     * The account number is asked for only after a bank is chosen, and when a branch is required,
     * only once the branch response is non-empty.
     */
    fun checkAccountNumberIsRequired(): Boolean {
        return if (beneficiaryBank.value.isNotEmpty()) {
            val hasBranch = currentSelectedCountry.value?.beneficiaryValidation
                ?.beneficiaryBankBranch?.required == true
            if (hasBranch) {
                !remittanceBranchResponseBody.value.isNullOrEmpty()
            } else true
        } else false
    }

    /**
     * Splits the lower-cased value on single spaces and reports whether any word equals a keyword,
     * ignoring case. For example, if the keywords held "ltd", "Foo Ltd" would match and "FooLtd"
     * would not.
     */
    private fun checkCorporateString(value: String): Boolean {
        value.lowercase(Locale.ROOT).split(Regex(" ")).forEach { words ->
            corporateSectorList.forEach { corporateString ->
                if (corporateString.lowercase(Locale.ROOT) == words.lowercase(Locale.ROOT)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Empty input is always accepted without an error. Input with a corporate word is stored but
     * flagged with the specific message. Other input is stored only if it is under 45 characters
     * and passes validateInputField; otherwise it is dropped and the field keeps its previous
     * text.
     */
    fun checkFirstName(it: String) {
        if (it.isEmpty()) {
            firstNameErrorMsg.value = false
            firstName.value = it
            firstNameError.value = it.length > 45
        } else if (checkCorporateString(it)) {
            firstNameErrorMsg.value = true
            firstName.value = it
            firstNameError.value = true
        } else if (it.length < 45 && validateInputField(it)) {
            firstNameErrorMsg.value = false
            firstName.value = it
            firstNameError.value = false
        }
    }

    /**
     * Same rules as checkFirstName, applied to the last name.
     */
    fun checkLastName(it: String) {
        if (it.isEmpty()) {
            lastNameErrorMsg.value = false
            lastName.value = it
            lastNameError.value = it.length > 45
        } else if (checkCorporateString(it)) {
            lastNameErrorMsg.value = true
            lastName.value = it
            lastNameError.value = true
        } else if (it.length < 45 && validateInputField(it)) {
            lastName.value = it
            lastNameError.value = false
            lastNameErrorMsg.value = false
        }
    }

    /**
     * Input that fails validateInputField is dropped. Kept input is checked against the corridor's
     * account regex, which must exist because of the !!. The confirm field is then flagged when
     * the two differ, or when they match and exceed 30 characters.
     */
    fun onValueChangeAccountNumber(it: String) {
        if (it.isEmpty()) {
            accountNumber.value = it
            accountNumberError.value = !(currentSelectedCountry.value?.beneficiaryValidation?.beneficiaryAccount?.regex?.toRegex()!!.matches(
                accountNumber.value
            ))
        } else if (validateInputField(it)) {
            accountNumber.value = it

            accountNumberError.value = !(currentSelectedCountry.value?.beneficiaryValidation?.beneficiaryAccount?.regex?.toRegex()!!.matches(
                accountNumber.value
            ))
        }

        if (accountNumber.value != confirmAccountNumber.value) {
            confirmAccountNumberError.value = true
        } else {
            confirmAccountNumberError.value = (confirmAccountNumber.value.length > 30)
        }
    }

    /**
     * Applies the same input filter to the confirm field, then flags a mismatch with accountNumber
     * or a length over 30.
     */
    fun onValueChangeConfirmAccountNumber(it: String) {
        if (it.isEmpty()) {
            confirmAccountNumber.value = it
        } else if (validateInputField(it)) {
            confirmAccountNumber.value = it
        }

        if (accountNumber.value != confirmAccountNumber.value) {
            confirmAccountNumberError.value = true
        } else {
            confirmAccountNumberError.value = (it.length > 30)
        }
    }

    /**
     * For country code "PK" only, replaces the corridor's account rule in place: bank id "569"
     * gets the HABIB_BANK_PAK_BANK_ACCOUNT rule, and any other bank gets back the rule saved by
     * setBankAccountValidationForPakistan. If nothing was saved, the rule becomes null. The change
     * affects beneficiaryValidationAccount and onValueChangeAccountNumber.
     */
    fun updateBankAccountValidationForHabibBank() {
        if (currentSelectedCountry.value?.countryCode == "PK") {
            if (currentSelectedBank.value?.id == "569") {
                currentSelectedCountry.value?.beneficiaryValidation?.beneficiaryAccount =
                    RemittanceResponseBody.Corridor.BeneficiaryValidation.BeneficiaryPhone.HABIB_BANK_PAK_BANK_ACCOUNT
            } else {
                currentSelectedCountry.value?.beneficiaryValidation?.beneficiaryAccount =
                    pakBankAccountValidation
            }
        }
    }

    /**
     * Runs right after a corridor is selected, before any bank is chosen, so it records the
     * corridor's own account rule before updateBankAccountValidationForHabibBank can overwrite it.
     * It only records anything when the country code is "PK" and the rule is not the bank-specific
     * one.
     */
    private fun setBankAccountValidationForPakistan() {
        // Uses !== (reference inequality), so only the shared constant object itself is excluded
        // from being saved.
        if (currentSelectedCountry.value?.countryCode == "PK" &&
            currentSelectedCountry.value?.beneficiaryValidation?.beneficiaryAccount !==
            RemittanceResponseBody.Corridor.BeneficiaryValidation.BeneficiaryPhone.HABIB_BANK_PAK_BANK_ACCOUNT
        ) {
            pakBankAccountValidation =
                currentSelectedCountry.value?.beneficiaryValidation?.beneficiaryAccount
        }
    }
}
