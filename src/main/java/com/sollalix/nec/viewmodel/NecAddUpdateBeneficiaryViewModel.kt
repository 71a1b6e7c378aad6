/*
 * Holds the request bodies for adding or updating a beneficiary and for looking up branches by
 * swift code, and turns each body into a repository call via switchMap. A body set through a
 * setter is serialized with getGson() and passed to the matching NecRepository method. The
 * LiveData of Resource that the method returns is exposed to observers, and a newer body replaces
 * the previous call's source.
 */
package com.sollalix.nec.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.sollalix.nec.repository.NecRepository
import com.sollalix.nec.rest.dto.request.FetchBranchListViaSwiftCodeJSONBody
import com.sollalix.nec.rest.dto.request.NecAddUpdateBeneficiaryJSONBody
import com.sollalix.nec.rest.dto.response.FetchBranchListViaSwiftCodeResponse
import com.sollalix.nec.rest.dto.response.NecAddUpdateBeneficiaryResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource

import javax.inject.Inject

class NecAddUpdateBeneficiaryViewModel @Inject constructor(repository: NecRepository) : ViewModel() {

    private val _necAddBeneficiaryJSONBody = MutableLiveData<NecAddUpdateBeneficiaryJSONBody>()

    private val _necFetchBranchListViaSwiftCodeJSONBody =
        MutableLiveData<FetchBranchListViaSwiftCodeJSONBody>()

    /**
     * necAddBeneficiary and necUpdateBeneficiary both read _necAddBeneficiaryJSONBody, so one body
     * set runs the add request for observers of the first and the update request for observers of
     * the second; each switchMap lambda runs only while its result is observed.
     */
    val necAddBeneficiary: LiveData<Resource<NecAddUpdateBeneficiaryResponse>> =
        _necAddBeneficiaryJSONBody.switchMap { input ->
            if (input == null) {
                AbsentLiveData.create()
            } else {
                repository.necAddBeneficiary(input.getGson())
            }
        }

    val necUpdateBeneficiary: LiveData<Resource<NecAddUpdateBeneficiaryResponse>> =
        _necAddBeneficiaryJSONBody.switchMap { input ->
            if (input == null) {
                AbsentLiveData.create()
            } else {
                repository.necUpdateBeneficiary(input.getGson())
            }
        }

    val fetchBranchListViaSwiftCode: LiveData<Resource<FetchBranchListViaSwiftCodeResponse>> =
        _necFetchBranchListViaSwiftCodeJSONBody.switchMap { input ->
            if (input == null) {
                AbsentLiveData.create()
            } else {
                repository.necFetchBranchViaSwiftCode(input.getGson())
            }
        }

    /**
     * Must be called on the main thread, as LiveData.setValue requires.
     */
    fun setNecAddUpdateBeneficiaryJSONBody(necAddUpdateBeneficiaryJSONBody: NecAddUpdateBeneficiaryJSONBody) {
        this._necAddBeneficiaryJSONBody.value = necAddUpdateBeneficiaryJSONBody
    }

    fun setNecFetchBranchListViaSwiftCodeJSONBody(fetchBranchListViaSwiftCodeJSONBody: FetchBranchListViaSwiftCodeJSONBody) {
        this._necFetchBranchListViaSwiftCodeJSONBody.value = fetchBranchListViaSwiftCodeJSONBody
    }
}
