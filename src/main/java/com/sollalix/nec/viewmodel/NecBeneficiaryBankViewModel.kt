/*
 * Fetches the beneficiary banks for a country: setting a FetchBankListByCountryJSONBody makes
 * fetchBeneficiaryBanksByCountry switch to the repository's LiveData for that body's getGson()
 * output.
 */
package com.sollalix.nec.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.sollalix.nec.repository.NecRepository
import com.sollalix.nec.rest.dto.request.FetchBankListByCountryJSONBody
import com.sollalix.nec.rest.dto.response.FetchBankListByCountryResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource

import javax.inject.Inject

class NecBeneficiaryBankViewModel @Inject constructor(repository: NecRepository) : ViewModel() {

    private val _fetchBeneficiaryBanksByCountryJSONBody =
        MutableLiveData<FetchBankListByCountryJSONBody>()

    /**
     * Only the latest body's source feeds observers, and the lambda runs only while this LiveData
     * is observed; the null branch returns AbsentLiveData.create() without a request.
     */
    val fetchBeneficiaryBanksByCountry: LiveData<Resource<FetchBankListByCountryResponse>> =
        _fetchBeneficiaryBanksByCountryJSONBody.switchMap { input ->
            if (input == null) {
                AbsentLiveData.create()
            } else {
                repository.fetchBeneficiaryBanksByCountry(input.getGson())
            }
        }

    fun setFetchBeneficiaryBanksByCountryJSONBody(fetchBankListByCountryJSONBody: FetchBankListByCountryJSONBody) {
        this._fetchBeneficiaryBanksByCountryJSONBody.value = fetchBankListByCountryJSONBody
    }
}
