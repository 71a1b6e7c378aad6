/*
 * Loads terms and conditions by turning a request set through setNecTermsAndConditionsJSONBody
 * into a repository call. Its Resource results appear on necTermsAndConditions. The switchMap runs
 * only while that LiveData is observed, and each new request replaces the earlier source.
 */
package com.sollalix.nec.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.sollalix.nec.repository.NecRepository
import com.sollalix.nec.rest.dto.response.NecTermsAndConditionsResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.BaseRequest

import javax.inject.Inject

class NecTermsAndConditionViewModel @Inject constructor(
        necRepository: NecRepository
) : ViewModel() {

    private val _fetchNecTermsAndConditionsJSONBody = MutableLiveData<BaseRequest>()

    val necTermsAndConditions: LiveData<Resource<NecTermsAndConditionsResponse>> =
            _fetchNecTermsAndConditionsJSONBody.switchMap { request ->
                necTermsAndConditionsLiveData(necRepository, request)
            }

    /**
     * There is no equality guard here, so setting the same request again emits again and triggers
     * a fresh fetch. This must be called on the main thread because assigning value uses setValue.
     */
    fun setNecTermsAndConditionsJSONBody(fetchNecTermsAndConditionsJSONBody: BaseRequest) {
        _fetchNecTermsAndConditionsJSONBody.value = fetchNecTermsAndConditionsJSONBody
    }

    companion object {
        private fun necTermsAndConditionsLiveData(
                necRepository: NecRepository,
                baseRequest: BaseRequest?
        ): LiveData<Resource<NecTermsAndConditionsResponse>> {
            return when {
                // A null request maps to AbsentLiveData and skips the repository entirely.
                baseRequest == null -> AbsentLiveData.create()
                else -> necRepository.necTermsAndConditions(baseRequest.getGson())
            }
        }
    }
}
