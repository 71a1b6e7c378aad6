/*
 * Loads the beneficiary list and deletes beneficiaries through two independent switchMap chains.
 * Each setter puts a request on its trigger LiveData, which starts the matching repository call
 * with the request's getGson(). The result appears on the paired response LiveData only while that
 * response is observed. A null value yields AbsentLiveData.
 */
package com.sollalix.efts.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.sollalix.efts.repository.BeneficiaryRepository
import com.sollalix.efts.rest.dto.request.BeneficiaryDeleteSONBody
import com.sollalix.efts.rest.dto.response.BeneficiariesResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.response.BaseResponse
import javax.inject.Inject

class BeneficiariesViewModel @Inject constructor(repository: BeneficiaryRepository) :
    ViewModel() {
    private val requestBeneficiariesJSONBody: MutableLiveData<BaseRequest>
    val beneficiariesResponse: LiveData<Resource<BeneficiariesResponse>>
    private val requestBeneficiaryDeleteJSONBody: MutableLiveData<BeneficiaryDeleteSONBody>
    val beneficiaryDeleteResponse: LiveData<Resource<BaseResponse>>

    init {
        requestBeneficiariesJSONBody = MutableLiveData<BaseRequest>()
        requestBeneficiaryDeleteJSONBody = MutableLiveData<BeneficiaryDeleteSONBody>()
        // Every new request, even one equal to the last, starts a new repository call and replaces
        // the previous source.
        beneficiariesResponse = requestBeneficiariesJSONBody.switchMap { request ->
            if (request == null) AbsentLiveData.create() else repository.requestBeneficiaries(
                request.getGson()
            )
        }
        beneficiaryDeleteResponse = requestBeneficiaryDeleteJSONBody.switchMap { body ->
            if (body == null) AbsentLiveData.create() else repository.requestDeleteBeneficiary(
                body.getGson()
            )
        }
    }

    fun setRequestBeneficiariesJSONBody(request: BaseRequest) {
        requestBeneficiariesJSONBody.setValue(request)
    }

    /**
     * setValue must be called on the main thread. The outcome is reported on
     * beneficiaryDeleteResponse, not through the list.
     */
    fun setRequestDeleteBeneficiaryJSONBody(body: BeneficiaryDeleteSONBody) {
        requestBeneficiaryDeleteJSONBody.setValue(body)
    }
}
