/*
 * Fetches the state list for a bank: a FetchStateListByBankJSONBody set here is serialized and
 * passed to the repository's fetchBeneficiaryBankStatesByCountry, and the result is exposed as
 * fetchStateListByBankJSONBody.
 */
package com.sollalix.nec.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.sollalix.nec.repository.NecRepository
import com.sollalix.nec.rest.dto.request.FetchStateListByBankJSONBody
import com.sollalix.nec.rest.dto.response.FetchStateListByBankResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource

import javax.inject.Inject

class NecBeneficiaryBankStateViewModel @Inject constructor(repository: NecRepository) :
    ViewModel() {

    private val _fetchBeneficiaryStatesByBankJSONBody =
        MutableLiveData<FetchStateListByBankJSONBody>()

    val fetchStateListByBankJSONBody: LiveData<Resource<FetchStateListByBankResponse>> =
        _fetchBeneficiaryStatesByBankJSONBody.switchMap { input ->
            if (input == null) {
                AbsentLiveData.create()
            } else {
                repository.fetchBeneficiaryBankStatesByCountry(input.getGson())
            }
        }

    /**
     * Each call, even with an equal body, re-runs the switchMap lambda while the result is
     * observed.
     */
    fun setFetchStateListByBankJSONBody(fetchStateListByBankJSONBody: FetchStateListByBankJSONBody?) {
        this._fetchBeneficiaryStatesByBankJSONBody.value = fetchStateListByBankJSONBody
    }
}
