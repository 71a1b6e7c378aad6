/*
 * Runs a document upload through the repository. Setting a body makes bfcUploadDocumentResponse
 * switch to a new uploadDocument call, while null switches it to AbsentLiveData and drops any
 * pending source.
 */
package com.sollalix.bfc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.sollalix.bfc.repository.BfcRepository
import com.sollalix.bfc.rest.dto.request.BfcUploadDocumentJSONBody
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.response.BaseResponse
import javax.inject.Inject

class BfcCprExpiryViewModel @Inject constructor(bfcRepository: BfcRepository) : ViewModel() {

    private val _uploadBfcDocumentJSONBody = MutableLiveData<BfcUploadDocumentJSONBody?>()

    val bfcUploadDocumentResponse: LiveData<Resource<BaseResponse>> =
        _uploadBfcDocumentJSONBody.switchMap { jsonBody ->
            if (jsonBody == null) AbsentLiveData.create()
            else bfcRepository.uploadDocument(jsonBody.getGson())
        }

    /**
     * The upload only runs while bfcUploadDocumentResponse has an active observer, because
     * switchMap does its work only when observed.
     */
    fun setBfcUploadDocumentJSONBody(bfcUploadDocumentJSONBody: BfcUploadDocumentJSONBody?) {
        _uploadBfcDocumentJSONBody.value = bfcUploadDocumentJSONBody
    }
}
