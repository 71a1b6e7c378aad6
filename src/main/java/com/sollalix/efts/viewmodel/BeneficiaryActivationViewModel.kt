/*
 * Drives beneficiary channel activation and OTP regeneration from the UI. Each setter stores a
 * request body in a private MutableLiveData. The matching public response LiveData uses switchMap
 * to hand that body to a companion helper, which calls the repository with the body's getGson()
 * form, or returns AbsentLiveData for null. Calls start only while the response is observed, and
 * the setters must run on the main thread.
 */
package com.sollalix.efts.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.sollalix.efts.repository.BeneficiaryRepository
import com.sollalix.efts.rest.dto.request.ActivateBeneficiaryChannelRequestJSONBody
import com.sollalix.efts.rest.dto.request.ReGenerateBeneficiaryOTPRequestJSONBody
import com.sollalix.efts.rest.dto.response.ReGenerateBeneficiaryOTPResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.response.BaseResponse

import javax.inject.Inject

class BeneficiaryActivationViewModel @Inject constructor(repository: BeneficiaryRepository) :
   ViewModel() {
   private val requestActivateBeneficiaryChannelJSONBody =
      MutableLiveData<ActivateBeneficiaryChannelRequestJSONBody>()
   private val requestReGenerateBeneficiaryOTPJSONBody =
      MutableLiveData<ReGenerateBeneficiaryOTPRequestJSONBody>()

   /**
    * Observers move to the LiveData of the newest request, and results of an earlier, replaced
    * request are no longer delivered.
    */
   val beneficiaryChannelActivateResponse = requestActivateBeneficiaryChannelJSONBody.switchMap { body -> activateChannelLiveData(repository, body) }
   val reGenerateBeneficiaryOTPResponse = requestReGenerateBeneficiaryOTPJSONBody.switchMap { body -> reGenerateOtpLiveData(repository, body) }

   fun setRequestActivateBeneficiaryChannelJSONBody(
      body: ActivateBeneficiaryChannelRequestJSONBody?,
   ) {
      // Each call, even with the same body, makes the mapping issue a new activation request while
      // the response is observed.
      requestActivateBeneficiaryChannelJSONBody.value = body
   }

   fun setRequestReGenerateBeneficiaryOTPJSONBody(
      body: ReGenerateBeneficiaryOTPRequestJSONBody?,
   ) {
      requestReGenerateBeneficiaryOTPJSONBody.value = body
   }

   companion object {
      /**
       * Yields the regenerated OTP response type, while activation below yields only a
       * BaseResponse.
       */
      private fun reGenerateOtpLiveData(
         repository: BeneficiaryRepository,
         body: ReGenerateBeneficiaryOTPRequestJSONBody?,
      ): LiveData<Resource<ReGenerateBeneficiaryOTPResponse>> {
         return if (body == null) {
            AbsentLiveData.create()
         } else repository.requestReGenerateBeneficiaryOTP(
            body.getGson(),
         )
      }

      private fun activateChannelLiveData(
         repository: BeneficiaryRepository,
         body: ActivateBeneficiaryChannelRequestJSONBody?,
      ): LiveData<Resource<BaseResponse>> {
         return if (body == null) {
            AbsentLiveData.create()
         } else repository.requestActivateBeneficiaryChannel(
            body.getGson(),
         )
      }
   }
}
