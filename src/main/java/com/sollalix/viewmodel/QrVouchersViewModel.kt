/*
 * Backs a QR voucher purchase. A merchant-list request and a payment-info request each flow from a
 * body setter through switchMap into a QrRepository call. The chosen service and voucher
 * denomination, set from outside, are read by payRequest() to build the payment line. The setters
 * accept null, which yields AbsentLiveData.create() instead of a repository call.
 */
package com.sollalix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.sollalix.repository.QrRepository
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.Service
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.Target
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.QrVouchersMerchantListResponse
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse

import javax.inject.Inject

class QrVouchersViewModel @Inject constructor(private val qrRepository: QrRepository) : ViewModel() {
  var merchantsList = MutableLiveData<List<QrVouchersMerchantListResponse.MerchantVoucher>>()
  /**
   * Read only at the moment payRequest() runs, so it must be set before that call.
   */
  var selectedMerchantVoucherDenomination =
    MutableLiveData<QrVouchersMerchantListResponse.MerchantVoucher.MerchantVoucherDenomination>()

  private val qrVouchersMerchantListJSONBody = MutableLiveData<BaseRequest>()

  var service = MutableLiveData<Service>()

  private val _requestInfoJSONBody = MutableLiveData<PaymentsInfoRequestJSONBody>()
  val requestInfoResponse: LiveData<Resource<RequestInfoPaymentsResponse>> =
    _requestInfoJSONBody.switchMap { input -> fetchRequestInfo(this, input) }

  val qrVouchersMerchantListResponse: LiveData<Resource<QrVouchersMerchantListResponse>> =
    qrVouchersMerchantListJSONBody.switchMap { request -> fetchQrVouchersMerchantList(this, request) }

  /**
   * Returns one Services entry whose top-level and Target amounts are both the denomination amount
   * as a string, falling back to "0.0"; with no denomination selected both amounts are "0.0" and
   * productVouchersId is null. serviceId is null when no service is set.
   */
  fun payRequest(): List<Services> {
    return arrayListOf(
      Services().apply {
        serviceId = service.value?.id
        target = Target(
          amount = selectedMerchantVoucherDenomination.value?.amount?.toString() ?: "0.0",
          productVouchersId = selectedMerchantVoucherDenomination.value?.voucherId?.toString()
        )
        amount = selectedMerchantVoucherDenomination.value?.amount?.toString() ?: "0.0"
      }
    )
  }

  fun setQrVouchersMerchantListJSONBody(requestJSONBody: BaseRequest?) {
    qrVouchersMerchantListJSONBody.value = requestJSONBody
  }

  /**
   * Like the merchant-list setter, call this on the main thread, since assigning LiveData.value
   * requires it.
   */
  fun setRequestInfoJSONBody(requestObj: PaymentsInfoRequestJSONBody?) {
    _requestInfoJSONBody.value = requestObj
  }

  @Suppress("NOTHING_TO_INLINE")
  private inline fun fetchRequestInfo(
    paymentsViewModel: QrVouchersViewModel,
    requestJSONBody: PaymentsInfoRequestJSONBody?
  ): LiveData<Resource<RequestInfoPaymentsResponse>> =
    if (requestJSONBody == null) {
      AbsentLiveData.create()
    } else paymentsViewModel.qrRepository.requestInfo(requestJSONBody.getGson())

  @Suppress("NOTHING_TO_INLINE")
  private inline fun fetchQrVouchersMerchantList(
    model: QrVouchersViewModel,
    requestJSONBody: BaseRequest?
  ): LiveData<Resource<QrVouchersMerchantListResponse>> =
    if (requestJSONBody == null) {
      AbsentLiveData.create()
    } else model.qrRepository.getQrVouchersMerchantList(requestJSONBody.getGson())
}
