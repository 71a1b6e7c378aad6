/*
 * Fetches the status of an EFTS transaction on demand. setEftsTransactionStatusJSONBody stores the
 * request. eftsTransactionStatusResponse, a switchMap over it, then calls the repository with the
 * body's getGson() form each time a new body arrives while the response is observed. Setting null
 * returns AbsentLiveData instead of making a request.
 */
package com.sollalix.efts.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.sollalix.efts.repository.EftsTransactionRepository
import com.sollalix.efts.rest.dto.request.EftsTransactionStatusRequestJSONBody
import com.sollalix.efts.rest.dto.response.EftsTransactionStatusResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource

import javax.inject.Inject

class EftsTransactionStatusViewModel @Inject constructor(repository: EftsTransactionRepository) :
   ViewModel() {
   private val requestTransactionStatusJSONBody =
      MutableLiveData<EftsTransactionStatusRequestJSONBody>()

   /**
    * Because of switchMap, polling by setting the body repeatedly keeps only the newest call's
    * results flowing to observers.
    */
   val eftsTransactionStatusResponse = requestTransactionStatusJSONBody.switchMap { body -> transactionStatusLiveData(repository, body) }

   fun setEftsTransactionStatusJSONBody(
      body: EftsTransactionStatusRequestJSONBody?,
   ) {
      requestTransactionStatusJSONBody.value = body
   }

   companion object {
      private fun transactionStatusLiveData(
         repository: EftsTransactionRepository,
         body: EftsTransactionStatusRequestJSONBody?,
      ): LiveData<Resource<EftsTransactionStatusResponse>> {
         return if (body == null) {
            AbsentLiveData.create()
         } else repository.requestEftsTransactionStatus(
            body.getGson(),
         )
      }
   }
}
