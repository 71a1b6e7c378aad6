/*
 * Backs the voucher creation screen with two independent request pipelines, one that loads
 * creation data and one that requests payment info. Each setter stores a body in its own private
 * MutableLiveData. The matching switchMap serializes that body with getGson, calls the repository
 * and exposes the result as Resource LiveData, or an absent LiveData for null. Setting a new body
 * drops the previous response source for that pipeline only.
 */
package com.sollalix.giftvoucher.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.sollalix.giftvoucher.repository.CreateGiftVoucherRepository
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.CreateVoucherDataResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import javax.inject.Inject

/**
 * ViewModel for Create Vouchers [CreateGiftVoucherFragment]
 */
class CreateGiftVoucherViewModel @Inject constructor(repository: CreateGiftVoucherRepository) :
    ViewModel() {

    private val _requestGetCreateVoucherDataJSONBody = MutableLiveData<BaseRequest>()
    private val _requestInfoPaymentsJSONBody = MutableLiveData<PaymentsInfoRequestJSONBody?>()

    /**
     * Produces values only while observed, so the repository call runs once a caller both observes
     * this and sets a body.
     */
    val createVoucherDataResponse: LiveData<Resource<CreateVoucherDataResponse>> =
        _requestGetCreateVoucherDataJSONBody.switchMap { createVoucherDataJSONBody ->
            if (createVoucherDataJSONBody == null) {
                AbsentLiveData.create()
            } else {
                repository.requestCreateVoucherData(createVoucherDataJSONBody.getGson())
            }
        }
    val requestInfoPaymentsMvvm: LiveData<Resource<RequestInfoPaymentsResponse>> =
        _requestInfoPaymentsJSONBody.switchMap { paymentsInfoRequestJSONBody ->
            if (paymentsInfoRequestJSONBody == null) {
                AbsentLiveData.create()
            } else {
                repository.requestInfoPaymentsMvvm(paymentsInfoRequestJSONBody.getGson())
            }
        }


    /**
     * Must be called on the main thread; each call replaces the pending request, so only the
     * latest body's response is delivered.
     */
    fun setRequestInfoPaymentsJSONBody(paymentsInfoRequestJSONBody: PaymentsInfoRequestJSONBody) {
        _requestInfoPaymentsJSONBody.value = paymentsInfoRequestJSONBody
    }

    fun setVoucherDataJSONBody(baseRequest: BaseRequest) {
        _requestGetCreateVoucherDataJSONBody.value = baseRequest
    }
}
