/*
 * Requests P2P payment info through the EFTS transaction repository.
 * setRequestInfoP2PPaymentJSONBody stores the body, and p2pPaymentResponse switchMaps it to a
 * companion helper. That helper sends the body's getGson() form to requestInfoEFTSPayment, the
 * same call and response type that EftsPaymentViewModel uses.
 */
package com.sollalix.efts.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.sollalix.efts.repository.EftsTransactionRepository
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse

import javax.inject.Inject

class P2PPaymentViewModel @Inject constructor(repository: EftsTransactionRepository) :
   ViewModel() {
   private val requestInfoP2PPaymentJSONBody =
      MutableLiveData<PaymentsInfoRequestJSONBody>()

   val p2pPaymentResponse = requestInfoP2PPaymentJSONBody.switchMap { body -> p2pPaymentLiveData(repository, body) }

   fun setRequestInfoP2PPaymentJSONBody(
      body: PaymentsInfoRequestJSONBody?,
   ) {
      requestInfoP2PPaymentJSONBody.value = body
   }

   companion object {
      private fun p2pPaymentLiveData(
         repository: EftsTransactionRepository,
         body: PaymentsInfoRequestJSONBody?,
      ): LiveData<Resource<RequestInfoPaymentsResponse>> {
         // Null yields AbsentLiveData and makes no repository call, and observers then switch away
         // from any earlier request's LiveData.
         return if (body == null) {
            AbsentLiveData.create()
         } else repository.requestInfoEFTSPayment(
            body.getGson(),
         )
      }
   }
}
