/*
 * Sends a flexi CPR verification request. setVerifyFlexiCprJSONBody stores the body, and
 * verifyFlexiCprResponse maps each stored body to a repository call returning a Resource of
 * BaseResponse.
 */
package com.sollalix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.sollalix.repository.FlexiCprVerificationRepository
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.FlexiCprVerificationJSONBody
import com.sollalix.rest.dto.response.BaseResponse
import javax.inject.Inject

class FlexiCprVerificationViewModel @Inject constructor(
    repository: FlexiCprVerificationRepository
) : ViewModel() {

    private val _requestFlexiFlexiCprVerificationResponse =
        MutableLiveData<FlexiCprVerificationJSONBody>()

    fun setVerifyFlexiCprJSONBody(
        pinUpdateJSONBody: FlexiCprVerificationJSONBody?
    ) {
        _requestFlexiFlexiCprVerificationResponse.value = pinUpdateJSONBody
    }

    /**
     * A null body yields an absent source instead of a request. Each non-null body starts a new
     * call from its getGson() form, run only while this LiveData is observed.
     */
    val verifyFlexiCprResponse: LiveData<Resource<BaseResponse>> =
        _requestFlexiFlexiCprVerificationResponse.switchMap { verifyFlexiCprVerificationJSONBody ->
            if (verifyFlexiCprVerificationJSONBody == null) {
                AbsentLiveData.create()
            } else {
                repository.verifyFlexiCpr(verifyFlexiCprVerificationJSONBody.getGson())
            }
        }
}
