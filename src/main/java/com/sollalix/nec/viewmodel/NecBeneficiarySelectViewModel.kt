/*
 * Backs a beneficiary list screen with two independent request flows: one fetches beneficiaries
 * from a BaseRequest, and the other deletes a beneficiary from a DeleteNecJSONBody. Each setter
 * feeds its own MutableLiveData, which switchMap turns into the matching NecRepository call on the
 * serialized body.
 */
package com.sollalix.nec.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.sollalix.nec.repository.NecRepository
import com.sollalix.nec.rest.dto.request.DeleteNecJSONBody
import com.sollalix.nec.rest.dto.response.DeleteNecBeneficiaryResponse
import com.sollalix.nec.rest.dto.response.FetchBeneficiariesResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.BaseRequest

import javax.inject.Inject

class NecBeneficiarySelectViewModel @Inject constructor(repository: NecRepository) : ViewModel() {

    private val _deleteNecBeneficiaryJSONBody =
        MutableLiveData<DeleteNecJSONBody>()

    private val _fetchBeneficiaryJSONBody =
        MutableLiveData<BaseRequest>()

    val deleteNecBeneficiary: LiveData<Resource<DeleteNecBeneficiaryResponse>> =
        _deleteNecBeneficiaryJSONBody.switchMap { input ->
            if (input == null) {
                AbsentLiveData.create()
            } else {
                repository.deleteNecBeneficiary(input.getGson())
            }
        }

    val fetchBeneficiaryResponse: LiveData<Resource<FetchBeneficiariesResponse>> =
        _fetchBeneficiaryJSONBody.switchMap { input ->
            if (input == null) {
                AbsentLiveData.create()
            } else {
                repository.fetchBeneficiaries(input.getGson())
            }
        }

    /**
     * A body equal to the current one (by equals) is ignored, so setting it again does not re-run
     * the switchMap and send the delete a second time; a different body replaces the earlier
     * delete's source.
     */
    fun setDeleteNecBeneficiaryJSONBody(deleteNecJSONBody: DeleteNecJSONBody) {

        if (this._deleteNecBeneficiaryJSONBody.value != deleteNecJSONBody) {
            this._deleteNecBeneficiaryJSONBody.value = deleteNecJSONBody
        }
    }

    /**
     * Unlike the delete setter, this always sets the value, so each call re-runs the fetch while
     * it is observed.
     */
    fun setFetchBeneficiariesJSONBody(request: BaseRequest) {
        this._fetchBeneficiaryJSONBody.value = request
    }
}
