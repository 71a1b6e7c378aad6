/*
 * Holds the state for picking a remittance beneficiary and one of their accounts, seeded from a
 * send-money model passed as a navigation argument. Two LiveData request bodies feed switchMap
 * chains started in init, so setting a body, as fetchCountryBeneficiariesApi and
 * getRemittancePurposeIncomeApi do, starts a repository call whose results are collected into
 * StateFlows. The screen then calls onBeneficiaryItemClick to fill bottomSheetList with that
 * user's accounts, and onBottomSheetItemClick to commit an account into the send-money model and
 * enable Continue. resetBeneficiaryItem undoes the beneficiary selection.
 */
package com.sollalix.remittance.viewModels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sollalix.dto.RemittanceBeneficiaryItemInterface
import com.sollalix.dto.commonObjects.Purpose
import com.sollalix.dto.commonObjects.SourceOfIncome
import com.sollalix.dto.request.CountryBaseBeneficiaryRequestBody
import com.sollalix.dto.request.RemittanceCountryCodeRequestBody
import com.sollalix.dto.response.Account
import com.sollalix.dto.response.CountryBaseBeneficiaryResponseBody
import com.sollalix.dto.response.RemittancePurposeSourceOfIncomeResponseBody
import com.sollalix.dto.response.User
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.remittance.R
import com.sollalix.remittance.dto.RemittanceSendMoneyModel
import com.sollalix.remittance.screens.BeneficiaryBottomSheetLayout
import com.sollalix.repository.remittance.RemittanceRepository
import com.sollalix.util.DeliveryType
import com.sollalix.util.asFlow
import com.sollalix.util.urlDecoderReplacer
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SelectBeneficiaryVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val mApplication: Application,
    private val remittanceRepository: RemittanceRepository,
) : AndroidViewModel(mApplication) {

    /**
     * The model is read from savedStateHandle once, at construction, after urlDecoderReplacer and
     * Gson parse it.
     */
    var remittanceSendMoneyObject = mutableStateOf(
        Gson().fromJson(
            urlDecoderReplacer(savedStateHandle.get<String>("remittanceSendMoneyObject")),
            RemittanceSendMoneyModel::class.java
        )
    )

    /**
     * Starts at Empty, and every emission from the beneficiaries call is copied here, whatever its
     * kind.
     */
    var remittanceGetCountryBeneficiariesApiResponse =
        MutableStateFlow<NetworkResponse<CountryBaseBeneficiaryResponseBody>>(NetworkResponse.Empty)
    /**
     * Each new value set here makes switchMap start a fresh getCountryBaseBeneficiary call and
     * drop the previous source.
     */
    private val _remittanceGetCountryBeneficiariesRequestBody =
        MutableLiveData<CountryBaseBeneficiaryRequestBody>()
    private var remittanceGetCountryBeneficiariesResponseBody =
        mutableStateOf<CountryBaseBeneficiaryResponseBody?>(null)

    var remittanceGetPurposeIncomeApiResponse =
        MutableStateFlow<NetworkResponse<RemittancePurposeSourceOfIncomeResponseBody>>(NetworkResponse.Empty)
    private val _remittanceGetPurposeIncomeRequestBody =
        MutableLiveData<RemittanceCountryCodeRequestBody>()
    var remittanceGetPurposeIncomeResponseBody =
        mutableStateOf<RemittancePurposeSourceOfIncomeResponseBody?>(null)

    /**
     * -1 means no row is selected. onBeneficiaryItemClick sets a real index, and
     * resetBeneficiaryItem puts -1 back.
     */
    var currentSelectedBeneficiaryIndex = MutableStateFlow<Int>(-1)
    var currentSelectedUserIndex = MutableStateFlow<Int>(-1)

    var currentSelectedBeneficiary = mutableStateOf<User?>(null)
    var beneficiaryItemSelected = mutableStateOf(false)
    var isContinueButtonEnabled = mutableStateOf(false)
    private val selectedUserItem = mutableStateOf<User?>(null)

    var title = mutableStateOf(mApplication.getString(R.string.title_beneficiary_bottom_sheet))
    var label = mutableStateOf("")
    private var subTitle = mutableStateOf("")
    private var selectedBeneficiaryAccountNumber = mutableStateOf("")

    /**
     * On success this list and countryBeneficiaryList receive the same beneficiaries. Either can
     * become null if the body or its list is null.
     */
    var beneficiaryList =
        MutableStateFlow<List<CountryBaseBeneficiaryResponseBody.Beneficiaries>?>(emptyList())
    var purposeList = mutableStateOf<List<Purpose>>(emptyList())
    var sourceOfIncomeList = mutableStateOf<List<SourceOfIncome>>(getSourceOfIncomeList())
    private var countryBeneficiaryList =
        MutableStateFlow<List<CountryBaseBeneficiaryResponseBody.Beneficiaries>?>(
            emptyList(),
        )

    /**
     * Both collectors run in viewModelScope, so they stop when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            _remittanceGetCountryBeneficiariesRequestBody.switchMap {
                remittanceRepository.getCountryBaseBeneficiary(it)
            }.asFlow().collect {
                remittanceGetCountryBeneficiariesApiResponse.value = it
                // Only Success updates the cached body and lists. Any other state leaves the
                // previous ones in place.
                when (it) {
                    is NetworkResponse.Success -> {
                        remittanceGetCountryBeneficiariesResponseBody.value = it.body
                        countryBeneficiaryList.value = it.body?.beneficiaries
                        beneficiaryList.value = it.body?.beneficiaries
                    }
                    else -> {}
                }
            }
        }
        viewModelScope.launch {
            _remittanceGetPurposeIncomeRequestBody.switchMap {
                remittanceRepository.remittancePurposeSourceApi(it)
            }.asFlow().collect {
                // Only the raw response is stored. Neither purposeList nor
                // remittanceGetPurposeIncomeResponseBody is written here.
                remittanceGetPurposeIncomeApiResponse.value = it
            }
        }
    }

    /**
     * These are declared after init, which is safe because init does not read them.
     */
    val currentSelectedBeneficiaryItem = mutableStateOf<User?>(null)
    val currentSelectedItem = mutableStateOf<User?>(null)

    /**
     * This fixed list seeds sourceOfIncomeList. Its order is set here, not by the id values.
     */
    private fun getSourceOfIncomeList() = listOf(
        SourceOfIncome(id = 3, name = "SALARY"),
        SourceOfIncome(id = 1, name = "SAVINGS"),
        SourceOfIncome(id = 2, name = "BUSINESS"),
        SourceOfIncome(id = 5, name = "LOANS"),
        SourceOfIncome(id = 13, name = "OTHERS")
    )

    /**
     * Missing selections become null request fields. For example, no selected transfer type sends
     * transferTypeId = null. As a LiveData value set, this must run on the main thread.
     */
    fun fetchCountryBeneficiariesApi() {
        val corridor = remittanceSendMoneyObject.value.selectedCorridor
        val deliveryType = remittanceSendMoneyObject.value.selectedDeliveryType
        val transferType = remittanceSendMoneyObject.value.selectedTransferType
        _remittanceGetCountryBeneficiariesRequestBody.value = CountryBaseBeneficiaryRequestBody(
            countryCode = corridor?.countryCode,
            deliveryTypeId = deliveryType?.id,
            transferTypeId = transferType?.id
        )
    }

    /**
     * Only the response state is cleared. The cached body and beneficiary lists are kept.
     */
    fun resetCountryBeneficiariesApiResponse() {
        remittanceGetCountryBeneficiariesApiResponse.value = NetworkResponse.Empty
    }

    fun getRemittancePurposeIncomeApi() {
        val corridor = remittanceSendMoneyObject.value.selectedCorridor
        _remittanceGetPurposeIncomeRequestBody.value =
            RemittanceCountryCodeRequestBody(countryCode = corridor?.countryCode)
    }

    fun resetRemittancePurposeIncomeApiResponse() {
        remittanceGetPurposeIncomeApiResponse.value = NetworkResponse.Empty
    }

    /**
     * Delegated to Compose state so that reassigning the list is observed. onBeneficiaryItemClick
     * fills it and resetBeneficiaryItem empties it.
     */
    var bottomSheetList: List<Account> by mutableStateOf(listOf())

    var currentBottomSheet: BeneficiaryBottomSheetLayout? by
    mutableStateOf(null)

    /**
     * Any delivery-type id other than bank account or cash pickup falls through to the mobile
     * wallet label.
     */
    fun deliveryTypeString(account: Account) = when (account.deliveryType.id) {
        DeliveryType.BANK_ACCOUNT.value -> mApplication.getString((R.string.bank_account))
        DeliveryType.CASH_PICKUP.value -> mApplication.getString((R.string.cash_pickup))
        else -> mApplication.getString((R.string.mobile_wallet_without_value))
    }

    /**
     * This depends on onBeneficiaryItemClick having set selectedUserItem first, or the beneficiary
     * name stays null. A null item yields the text "null" through toString.
     */
    fun onBottomSheetItemClick(it: RemittanceBeneficiaryItemInterface<Account>?) {
        selectedBeneficiaryAccountNumber.value = it?.item?.accountNumber.toString()
        subTitle.value = it?.itemSubTitle.toString()
        currentSelectedBeneficiaryItem.value = selectedUserItem.value
        // These fields are set on the held model directly, so the state object itself is not
        // reassigned.
        remittanceSendMoneyObject.value.selectedBeneficiaryName =
            selectedUserItem.value?.fullName
        remittanceSendMoneyObject.value.selectedBeneficiaryAccount = it?.item
        isContinueButtonEnabled.value = true
    }

    /**
     * This must precede onBottomSheetItemClick, because it provides the user and the accounts
     * shown in the sheet.
     */
    fun onBeneficiaryItemClick(it: User, index: Int) {
        currentSelectedBeneficiary.value = it
        currentSelectedBeneficiaryIndex.value = index
        selectedUserItem.value = it
        bottomSheetList = it.item.account
        beneficiaryItemSelected.value = true
    }

    /**
     * isContinueButtonEnabled and the values already written into remittanceSendMoneyObject are
     * left unchanged here.
     */
    fun resetBeneficiaryItem() {
        currentSelectedBeneficiaryItem.value = null
        currentSelectedBeneficiary.value = null
        currentSelectedBeneficiaryIndex.value = -1
        selectedUserItem.value = null
        bottomSheetList = listOf()
        beneficiaryItemSelected.value = false
    }
}
