/*
 * Holds the form state and two network requests of a report-a-problem screen. Each setter pushes a
 * request body into a private MutableLiveData, and switchMap turns every new body into a fresh
 * QrRepository call, whose LiveData the matching public response exposes. The validity flags are
 * set from outside, and validate() combines them, asking for the free-text reason only when the
 * chosen reason's id is otherReasonId.
 */
package com.sollalix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.sollalix.repository.QrRepository
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.BottomSheetItem
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.request.SubmitQrReportProblemJSONBody
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.QrReportProblemTypeResponse
import com.sollalix.util.Mutable

import javax.inject.Inject

class QrReportProblemViewModel @Inject constructor(
  private val qrRepository: QrRepository
) : ViewModel() {

  companion object {
    const val otherReasonId = "5"
  }

  val selectedReason = MutableLiveData<BottomSheetItem>()
  var isReasonDropDownValid = Mutable(false)
  var isOtherReasonValid = Mutable(false)
  var isMerchantNameValid = Mutable(false)
  var isMerchantBranchValid = Mutable(false)

  /**
   * Case-sensitive match of the selected id against otherReasonId; with no selection the id is
   * null and the result is false.
   */
  private fun isOtherReasonSelected(): Boolean = selectedReason.value?.id.equals(
    otherReasonId, false
  )

  private val qrReportProblemsJSONBody = MutableLiveData<BaseRequest>()
  /**
   * By LiveData rules the call runs only while this has an active observer, and a new body
   * replaces the previous repository source.
   */
  val qrReportProblemsResponse: LiveData<Resource<QrReportProblemTypeResponse>> =
    qrReportProblemsJSONBody.switchMap { input -> fetchQrReportProblemType(this, input) }

  fun setQrReportProblemsJSONBody(body: BaseRequest) {
    qrReportProblemsJSONBody.value = body
  }

  private val submitQrReportProblemsJSONBody = MutableLiveData<SubmitQrReportProblemJSONBody>()
  val submitQrReportProblemsResponse: LiveData<Resource<BaseResponse>> =
    submitQrReportProblemsJSONBody.switchMap { input -> fetchSubmitQrReportProblem(this, input) }

  fun setSubmitQrReportProblemsJSONBody(body: SubmitQrReportProblemJSONBody) {
    submitQrReportProblemsJSONBody.value = body
  }

  /**
   * The else branch takes both merchant checks, so this reads reason && (other ? otherText && name
   * && branch : name && branch); e.g. id "5" with invalid other text gives false whatever the
   * merchant flags are. Each !! throws if a flag's value is null.
   */
  fun validate(): Boolean =
    isReasonDropDownValid.value!! && if (isOtherReasonSelected()) isOtherReasonValid.value!!
      && isMerchantNameValid.value!!
      && isMerchantBranchValid.value!! else isMerchantNameValid.value!!
      && isMerchantBranchValid.value!!

  @Suppress("NOTHING_TO_INLINE")
  private inline fun fetchQrReportProblemType(
    model: QrReportProblemViewModel,
    requestJSONBody: BaseRequest?
  ): LiveData<Resource<QrReportProblemTypeResponse>> =
    if (requestJSONBody == null) {
      AbsentLiveData.create()
    } else model.qrRepository.getQrReportProblemType(requestJSONBody.getGson())

  @Suppress("NOTHING_TO_INLINE")
  private inline fun fetchSubmitQrReportProblem(
    model: QrReportProblemViewModel,
    requestJSONBody: SubmitQrReportProblemJSONBody?
  ): LiveData<Resource<BaseResponse>> =
    if (requestJSONBody == null) {
      AbsentLiveData.create()
    } else model.qrRepository.submitQrReportProblem(requestJSONBody.getGson())
}
