/*
 * Holds the form state for an additional KYC details screen and links it to two repository calls,
 * one to fetch and one to save. Compose state fields hold the user's inputs, and
 * validateEmptyTextFields recomputes isButtonEnabled from them. Setting a request on either
 * private LiveData makes its switchMap call the repository, and init collects each result into a
 * public state flow. The reset methods set those flows back to Empty. Whether the source of funds
 * is salary decides which occupation field is validated and sent.
 */
package com.sollalix.ekyc.verification.viewmodels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.CustomString
import com.sollalix.dto.request.SaveCustomerAdditionalDetailsRequest
import com.sollalix.dto.response.EkycAdditionalQuestionsResponse
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.login.UserRepository
import com.sollalix.util.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Compared case-insensitively in isSourceOfFundSalary, so "salary" or "SALARY" also match.
 */
private const val SOURCE_OF_FUND_SALARY = "Salary"

class EkycDetailsScreenVM @Inject constructor(
    mApplication: Application,
    userRepository: UserRepository
) : AndroidViewModel(mApplication) {
    var ekycEmploymentDetailsResponse: MutableStateFlow<EkycAdditionalQuestionsResponse> =
        MutableStateFlow(EkycAdditionalQuestionsResponse())
    var netWorth by mutableStateOf("")
    var businessOccupation: CustomString? by mutableStateOf(null)
    var employmentStatus: CustomString? by mutableStateOf(null)
    var salaryOccupation: CustomString? by mutableStateOf(null)
    var salaryRange: CustomString? by mutableStateOf(null)
    var sourceOfFunds: CustomString? by mutableStateOf(null)
    var wealthSource: CustomString? by mutableStateOf(null)
    var isButtonEnabled by mutableStateOf(false)

    /**
     * Starts as Empty and takes each fetch result from the pipeline in init.
     */
    var fetchAdditionalKycDetailsResponse = MutableStateFlow<NetworkResponse<EkycAdditionalQuestionsResponse>>(NetworkResponse.Empty)

    private val _fetchEkycEmploymentDetails= MutableLiveData<BaseRequest>()
    var saveCustomerAdditionalDetailsResponse =
        MutableStateFlow<NetworkResponse<Any>>(NetworkResponse.Empty)
    private val _saveCustomerAdditionalDetails= MutableLiveData<SaveCustomerAdditionalDetailsRequest>()

    init {
        viewModelScope.launch {
            // Each posted request triggers the API call; every result is published to the state flow
            asFlow(_fetchEkycEmploymentDetails.switchMap {
                userRepository.ekycAdditionalDetailsApi(it)
            }).collect {
                fetchAdditionalKycDetailsResponse.value =
                    it
            }
        }
        viewModelScope.launch {
            // Each posted request triggers the API call; every result is published to the state flow
            asFlow(_saveCustomerAdditionalDetails.switchMap {
                userRepository.saveAdditionalCustomerDetailsApi(it)
            }).collect {
                saveCustomerAdditionalDetailsResponse.value =
                    it
            }
        }
    }

    fun fetchEkycEmploymentDetailsData() {
        // Each call sets a new value, so the switchMap in init runs the repository fetch again.
        _fetchEkycEmploymentDetails.value=BaseRequest()
    }

    fun saveCustomerAdditionalDetailsData() {
        // If netWorth does not parse as an Int (for example "", "12.5" or a value past Int range),
        // the function returns before anything is posted, so no save request is sent. Input "1500"
        // becomes 1500.
        _saveCustomerAdditionalDetails.value = SaveCustomerAdditionalDetailsRequest(
            netWorth = netWorth.toIntOrNull() ?: return,
            salaryRange = salaryRange?.value,
            employmentStatus = employmentStatus?.value,
            wealthSource = wealthSource?.value,
            sourceOfFund = sourceOfFunds?.value,
            occupation = if(isSourceOfFundSalary()) salaryOccupation?.value else businessOccupation?.value
            )
    }

    fun validateEmptyTextFields() {
        // Must be called after each input change, because nothing here recomputes it
        // automatically. "0" and "abc" both count as 0 and fail the positive check. The final
        // clause requires only the occupation that matches the current source of funds.
        isButtonEnabled = (
                netWorth.isNotEmpty() &&
                        (netWorth.toIntOrNull() ?: 0) > 0 &&
                        !employmentStatus?.value.isNullOrEmpty() &&
                        !salaryRange?.value.isNullOrEmpty() &&
                        !wealthSource?.value.isNullOrEmpty() &&
                        !sourceOfFunds?.value.isNullOrEmpty() &&
                        ((!isSourceOfFundSalary() && !businessOccupation?.value.isNullOrEmpty()) || (
                        isSourceOfFundSalary() && !salaryOccupation?.value.isNullOrEmpty()
                        ))
                )
    }

    fun resetEkycEmploymentDetailsDataState() {
        // Sets the flow back to Empty, its state before any fetch.
        fetchAdditionalKycDetailsResponse.value = NetworkResponse.Empty
    }
    fun resetCustomerDetailsDataState() {
        // Sets the save flow back to Empty, its state before any save.
        saveCustomerAdditionalDetailsResponse.value = NetworkResponse.Empty
    }

    fun isSourceOfFundSalary(): Boolean{
        // When sourceOfFunds or its value is null, the left side is null, so the result is false
        // and the business occupation is used.
        return sourceOfFunds?.value?.lowercase() == SOURCE_OF_FUND_SALARY.lowercase()
    }
}
