/*
 * Fetches a bank's branch list: each FetchBranchListByBankJSONBody set through the setter is
 * serialized with getGson() and passed to the repository's fetchBeneficiaryBranchesByBank, and
 * fetchBeneficiaryBranchesByBank forwards the LiveData result.
 */
package com.sollalix.nec.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.sollalix.nec.repository.NecRepository
import com.sollalix.nec.rest.dto.request.FetchBranchListByBankJSONBody
import com.sollalix.nec.rest.dto.response.FetchBranchListByBankResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource

import javax.inject.Inject

class NecBeneficiaryBankBranchViewModel @Inject constructor(repository: NecRepository) : ViewModel() {

    private val _fetchBeneficiaryBranchesByBankJSONBody =
        MutableLiveData<FetchBranchListByBankJSONBody>()

    /**
     * switchMap drops the previous request's source when a new body arrives, so only the latest
     * body's result reaches observers, and nothing is sent until this LiveData is observed.
     */
    val fetchBeneficiaryBranchesByBank: LiveData<Resource<FetchBranchListByBankResponse>> =
        _fetchBeneficiaryBranchesByBankJSONBody.switchMap { input ->
            if (input == null) {
                AbsentLiveData.create()
            } else {
                repository.fetchBeneficiaryBranchesByBank(input.getGson())
            }
        }

    fun setFetchBeneficiaryBranchListByBankJSONBody(fetchBranchListByBankJSONBody: FetchBranchListByBankJSONBody) {
        this._fetchBeneficiaryBranchesByBankJSONBody.value = fetchBranchListByBankJSONBody
    }

}
