/*
 * This view model backs a beneficiary bottom sheet: it fetches a country's beneficiaries, deletes
 * one, and exposes the results as state flows and Compose state. Each request body goes into a
 * private LiveData, and init turns each one into a repository call with switchMap. A coroutine
 * collects the results into the public response flow and, on success, updates the body, the list
 * or the deletion flag. Callers set deleteBeneficiaryId before deleteBeneficiaryApi, and call the
 * reset methods to put a response flow back to Empty once it is handled.
 */
package com.sollalix.remittance.viewModels

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.request.CountryBaseBeneficiaryRequestBody
import com.sollalix.dto.request.RemittanceDeleteBeneficiaryRequestBody
import com.sollalix.dto.response.Account
import com.sollalix.dto.response.CountryBaseBeneficiaryResponseBody
import com.sollalix.dto.response.User
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.remittance.R
import com.sollalix.repository.remittance.RemittanceRepository
import com.sollalix.util.DeliveryType
import com.sollalix.util.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RemittanceAddBeneficiaryVM @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val mApplication: Application,
    private val remittanceRepository: RemittanceRepository
) : AndroidViewModel(mApplication) {

    /**
     * Holds the latest network state of the fetch, starting at Empty; every emission overwrites
     * it, errors included, until resetCountryBeneficiariesApiResponse clears it.
     */
    var remittanceGetCountryBeneficiariesApiResponse =
        MutableStateFlow<NetworkResponse<CountryBaseBeneficiaryResponseBody>>(
            NetworkResponse.Empty
        )

    /**
     * Setting a value here is what starts a fetch, through the switchMap collected in init.
     */
    private val _remittanceGetCountryBeneficiariesRequestBody =
        MutableLiveData<CountryBaseBeneficiaryRequestBody>()

    var remittanceGetCountryBeneficiariesResponseBody = mutableStateOf<CountryBaseBeneficiaryResponseBody?>(null)

    var remittanceDeleteBeneficiaryApiResponse =
        MutableStateFlow<NetworkResponse<Any>>(
            NetworkResponse.Empty
        )

    private val _remittanceDeleteBeneficiaryRequestBody =
        MutableLiveData<RemittanceDeleteBeneficiaryRequestBody>()

    // -1 means no beneficiary is selected
    var currentSelectedBeneficiaryIndex =
        MutableStateFlow(-1)

    var beneficiaryItemSelected =
        mutableStateOf(false)

    var isDeleteBeneficiaryWarning =
        mutableStateOf(false)

    var isDeleteBeneficiary =
        mutableStateOf(false)

    var title = mutableStateOf(mApplication.getString(R.string.title_beneficiary_bottom_sheet))

    var label = mutableStateOf("")

    var subTitle = mutableStateOf("")

    var selectedBeneficiaryAccountNUmber = mutableStateOf("")

    /**
     * Defaults to 0, and deleteBeneficiaryApi sends whatever value is current at the time of the
     * call, so it must be set first.
     */
    var deleteBeneficiaryId = mutableStateOf(0)

    var currentSelectedBeneficiary = mutableStateOf<User?>(null)

    var deleteAccountData =mutableStateOf<Account?>(null)

    var beneficiaryList = MutableStateFlow<List<CountryBaseBeneficiaryResponseBody.Beneficiaries?>?>(
        emptyList()
    )

    init {
        // Get Beneficiaries Response Flow
        viewModelScope.launch {
            // switchMap drops the previous repository source whenever a new request body arrives,
            // so only results for the latest request reach the collector.
            _remittanceGetCountryBeneficiariesRequestBody.switchMap {
               remittanceRepository.getCountryBaseBeneficiary(it)
            }.asFlow().collect {
                remittanceGetCountryBeneficiariesApiResponse.value = it

                // Only Success updates the body and the list, so after a failure the previous list
                // stays in place and the failure is seen only in the response flow.
                if (it is NetworkResponse.Success) {
                    remittanceGetCountryBeneficiariesResponseBody.value = it.body

                    // Becomes null, not empty, when the body or its beneficiaries are null.
                    beneficiaryList.value =
                        it.body?.beneficiaries
                }
            }
        }

        // Delete Beneficiary Response Flow
        viewModelScope.launch {
            _remittanceDeleteBeneficiaryRequestBody.switchMap {
                remittanceRepository.remittanceDeleteApi(it)
            }.asFlow().collect {
                remittanceDeleteBeneficiaryApiResponse.value = it

                // This flag is set only to true here and is never cleared in this class, so the
                // screen must reset it.
                if (it is NetworkResponse.Success) {
                 isDeleteBeneficiary.value = true
                }
            }
        }
    }

    /**
     * Ids that match neither the bank account nor the cash pickup value, unknown ones included,
     * fall through to the mobile wallet label.
     */
    fun deliveryTypeString(account: Account): String {
            val deliveryType = account.deliveryType.id
            return when (deliveryType) {
                DeliveryType.BANK_ACCOUNT.value -> mApplication.getString(R.string.bank_account)
                DeliveryType.CASH_PICKUP.value -> mApplication.getString(R.string.cash_pickup)
                else -> mApplication.getString(R.string.mobile_wallet_without_value)
            }
    }

    fun fetchCountryBeneficiariesApi() {
        // setValue is main-thread only; each call dispatches, even with an equal body, so it
        // triggers a new fetch.
        _remittanceGetCountryBeneficiariesRequestBody.value =
            CountryBaseBeneficiaryRequestBody(null)
    }

    fun resetCountryBeneficiariesApiResponse() {
        remittanceGetCountryBeneficiariesApiResponse.let {
            it.value = NetworkResponse.Empty
        }
    }

    fun deleteBeneficiaryApi(){
        _remittanceDeleteBeneficiaryRequestBody.value = RemittanceDeleteBeneficiaryRequestBody(beneficiaryId = deleteBeneficiaryId.value)
    }

    fun resetDeleteBeneficiaryApiResponse() {
        remittanceDeleteBeneficiaryApiResponse.let {
            it.value = NetworkResponse.Empty
        }
    }
}
