/*
 * Loads EFTS payment info and the list of payment purposes as two independent request chains. Each
 * setter writes a private MutableLiveData, and the public response LiveData switchMaps it to a
 * repository call made with the request's getGson() form. Neither chain waits on the other, so the
 * screen must order them itself if it needs to.
 */
package com.sollalix.efts.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.sollalix.efts.repository.EftsTransactionRepository
import com.sollalix.efts.rest.dto.response.PaymentPurposeResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse

import javax.inject.Inject

class EftsPaymentViewModel @Inject constructor(repository: EftsTransactionRepository) :
   ViewModel() {
   private val requestInfoEftsPaymentJSONBody =
      MutableLiveData<PaymentsInfoRequestJSONBody>()
   private val requestPaymentPurposeJSONBody =
      MutableLiveData<BaseRequest>()

   val eftsPaymentResponse = requestInfoEftsPaymentJSONBody.switchMap { body -> eftsPaymentLiveData(repository, body) }
   val paymentPurposeResponse = requestPaymentPurposeJSONBody.switchMap { request -> paymentPurposeLiveData(repository, request) }

   /**
    * Unlike the other setter, this one takes a non-null BaseRequest, so nothing here clears this
    * request.
    */
   fun setPaymentPurposeJSONBody(request:BaseRequest) {
      requestPaymentPurposeJSONBody.value = request
   }

   fun setRequestInfoEftsPaymentJSONBody(
      body: PaymentsInfoRequestJSONBody?,
   ) {
      requestInfoEftsPaymentJSONBody.value = body
   }

   companion object {
      /**
       * A null request returns AbsentLiveData without calling the repository.
       */
      private fun paymentPurposeLiveData(
         repository: EftsTransactionRepository,
         request: BaseRequest?,
      ): LiveData<Resource<PaymentPurposeResponse>> {
         return if (request == null) {
            AbsentLiveData.create()
         } else repository.requestPaymentPurpose(request.getGson())
      }

      /**
       * Passes the JSON form of the body to requestInfoEFTSPayment, and null yields
       * AbsentLiveData.
       */
      private fun eftsPaymentLiveData(
         repository: EftsTransactionRepository,
         body: PaymentsInfoRequestJSONBody?,
      ): LiveData<Resource<RequestInfoPaymentsResponse>> {
         return if (body == null) {
            AbsentLiveData.create()
         } else repository.requestInfoEFTSPayment(body.getGson())
      }
   }
}
