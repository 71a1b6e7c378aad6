/*
 * Loads the branch list: a BaseRequest set through setFetchNecBranchesJSONBody is serialized with
 * getGson() and passed to the repository's fetchNecBranches, and fetchNecBranches exposes the
 * result.
 */
package com.sollalix.nec.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.sollalix.nec.repository.NecRepository
import com.sollalix.nec.rest.dto.response.FetchNecBranchesResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.BaseRequest

import javax.inject.Inject

class NecBranchesViewModel @Inject constructor(repository: NecRepository) : ViewModel() {

    private val _fetchNecBranchesJSONBody =
        MutableLiveData<BaseRequest>()

    /**
     * switchMap calls the repository only while this is observed, and a new request replaces the
     * previous one's source.
     */
    val fetchNecBranches: LiveData<Resource<FetchNecBranchesResponse>> =
        _fetchNecBranchesJSONBody.switchMap { input ->
            if (input == null) {
                AbsentLiveData.create()
            } else {
                repository.fetchNecBranches(input.getGson())
            }
        }

    fun setFetchNecBranchesJSONBody(request: BaseRequest) {
        this._fetchNecBranchesJSONBody.value = request
    }
}
