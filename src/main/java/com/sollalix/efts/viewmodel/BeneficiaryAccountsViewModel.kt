/*
 * Holds the state for the beneficiary channel screens: two account counts and four request bodies,
 * each of which turns into a repository call. A setter writes a body into its private
 * MutableLiveData. The matching public response LiveData, built with switchMap, passes the new
 * body to a companion helper and moves observers onto the LiveData that helper returns, dropping
 * the previous one. A null body yields AbsentLiveData rather than a repository call. The setters
 * write through value, so they must be called on the main thread.
 */
package com.sollalix.efts.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.sollalix.efts.repository.BeneficiaryRepository
import com.sollalix.efts.rest.dto.request.BeneficiaryIBANChannelsRequestJSONBody
import com.sollalix.efts.rest.dto.request.BeneficiaryP2PChannelsRequestJSONBody
import com.sollalix.efts.rest.dto.request.UpdateDeleteIBANBeneficiaryChannelRequestJSONBody
import com.sollalix.efts.rest.dto.request.UpdateDeleteP2PBeneficiaryChannelRequestJSONBody
import com.sollalix.efts.rest.dto.response.BeneficiaryIBANChannelsResponse
import com.sollalix.efts.rest.dto.response.BeneficiaryP2PChannelsResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.response.BaseResponse

import javax.inject.Inject

class BeneficiaryAccountsViewModel @Inject constructor(repository: BeneficiaryRepository) :
   ViewModel() {
   /**
    * stcAccounts backs p2pAccounts and bankAccounts backs ibanAccounts, and each is written only
    * by its own setter.
    */
   private val stcAccounts = MutableLiveData<Int>()
   private val bankAccounts = MutableLiveData<Int>()

   /**
    * The request inputs stay private, so only the setters below can start a call, while the
    * switchMap mappings read them.
    */
   private val requestBeneficiaryIBANChannelsJSONBody =
      MutableLiveData<BeneficiaryIBANChannelsRequestJSONBody>()
   private val requestBeneficiaryP2PChannelsJSONBody =
      MutableLiveData<BeneficiaryP2PChannelsRequestJSONBody>()
   private val requestUpdateDeleteIBANChannelJSONBody =
      MutableLiveData<UpdateDeleteIBANBeneficiaryChannelRequestJSONBody>()

   private val requestUpdateDeleteP2PBeneficiaryChannelJSONBody =
      MutableLiveData<UpdateDeleteP2PBeneficiaryChannelRequestJSONBody>()

   /**
    * The mapping runs only while this LiveData is observed. A body set before any observer
    * attaches triggers one call, for the latest body, once observation starts. Setting a new body,
    * even one equal to the last, calls the repository again.
    */
   val beneficiaryIBANChannelsResponse = requestBeneficiaryIBANChannelsJSONBody.switchMap { body -> ibanChannelsLiveData(repository, body) }
   val beneficiaryP2PChannelsResponse = requestBeneficiaryP2PChannelsJSONBody.switchMap { body -> p2pChannelsLiveData(repository, body) }
   /**
    * These are read-only views, so screens can observe the counts but change them only through the
    * setters.
    */
   val ibanAccounts: LiveData<Int> = bankAccounts
   val p2pAccounts: LiveData<Int> = stcAccounts

   /**
    * Both update-delete mappings yield Resource<BaseResponse>, so their observers get no channel
    * list back, unlike the two lookups above.
    */
   val updateDeleteBeneficiaryIBANChannelResponse = requestUpdateDeleteIBANChannelJSONBody.switchMap { body -> updateDeleteIbanLiveData(repository, body) }
   val updateDeleteBeneficiaryP2PChannelResponse = requestUpdateDeleteP2PBeneficiaryChannelJSONBody.switchMap { body -> updateDeleteP2pLiveData(repository, body) }

   /**
    * Null is accepted, stored and delivered to ibanAccounts observers unchanged.
    */
   fun setBankAccounts(bankAccount: Int?) {
      bankAccounts.value = bankAccount
   }

   fun setRequestBeneficiaryIBANChannelsJSONBody(
      body: BeneficiaryIBANChannelsRequestJSONBody?,
   ) {
      requestBeneficiaryIBANChannelsJSONBody.value = body
   }

   fun setRequestBeneficiaryP2PChannelsJSONBody(
      body: BeneficiaryP2PChannelsRequestJSONBody?,
   ) {
      requestBeneficiaryP2PChannelsJSONBody.value = body
   }

   fun setRequestUpdateDeleteBeneficiaryIBANChannelJSONBody(
      body: UpdateDeleteIBANBeneficiaryChannelRequestJSONBody?,
   ) {
      requestUpdateDeleteIBANChannelJSONBody.value = body
   }

   fun setRequestUpdateDeleteBeneficiaryP2PChannelJSONBody(
      body: UpdateDeleteP2PBeneficiaryChannelRequestJSONBody?,
   ) {
      requestUpdateDeleteP2PBeneficiaryChannelJSONBody.value = body
   }

   fun setStcAccounts(stcAccount: Int?) {
      stcAccounts.value = stcAccount
   }

   /**
    * The helpers live in the companion and take the repository as an argument. The constructor
    * parameter is not a property, so it is reachable only from initializers such as the switchMap
    * lambdas.
    */
   companion object {
      /**
       * Sends the body's getGson() form to the repository, while a null body gets AbsentLiveData
       * and makes no request.
       */
      private fun p2pChannelsLiveData(
         repository: BeneficiaryRepository,
         body: BeneficiaryP2PChannelsRequestJSONBody?,
      ): LiveData<Resource<BeneficiaryP2PChannelsResponse>> {
         return if (body == null) {
            AbsentLiveData.create()
         } else repository.requestBeneficiaryP2PChannels(
            body.getGson(),
         )
      }

      private fun ibanChannelsLiveData(
         repository: BeneficiaryRepository,
         body: BeneficiaryIBANChannelsRequestJSONBody?,
      ): LiveData<Resource<BeneficiaryIBANChannelsResponse>> {
         return if (body == null) {
            AbsentLiveData.create()
         } else repository.requestBeneficiaryIBANChannels(
            body.getGson(),
         )
      }

      private fun updateDeleteIbanLiveData(
         repository: BeneficiaryRepository,
         body: UpdateDeleteIBANBeneficiaryChannelRequestJSONBody?,
      ): LiveData<Resource<BaseResponse>> {
         return if (body == null) {
            AbsentLiveData.create()
         } else repository.requestUpdateDeleteBeneficiaryIBANChannel(
            body.getGson(),
         )
      }

      private fun updateDeleteP2pLiveData(
         repository: BeneficiaryRepository,
         body: UpdateDeleteP2PBeneficiaryChannelRequestJSONBody?,
      ): LiveData<Resource<BaseResponse>> {
         return if (body == null) {
            AbsentLiveData.create<Resource<BaseResponse>>()
         } else repository.requestUpdateDeleteBeneficiaryP2PChannel(
            body.getGson(),
         )
      }
   }
}
