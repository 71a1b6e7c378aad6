/*
 * Exposes go-card list, edit and delete results to the UI by tying each request trigger LiveData
 * to a switchMap that calls the matching repository method. A caller passes a request through a
 * setter, the trigger emits, and switchMap drops the previous repository source and observes the
 * new one. Results reach observers wrapped in Resource. A null request maps to AbsentLiveData
 * instead of a repository call. Sources are observed only while the result LiveData has an active
 * observer.
 */
package com.sollalix.bahrainbus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.sollalix.bahrainbus.repository.GoCardsListRepository
import com.sollalix.bahrainbus.rest.dto.request.DeleteGoCardJSONBody
import com.sollalix.bahrainbus.rest.dto.request.EditGoCardJSONBody
import com.sollalix.bahrainbus.rest.dto.response.GoCardListResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.response.BaseResponse
import javax.inject.Inject

class GoCardsListViewModel @Inject constructor(repository: GoCardsListRepository) : ViewModel() {

    private val _baseRequest = MutableLiveData<BaseRequest>()
    private val _editGoCardJSONBody = MutableLiveData<EditGoCardJSONBody>()
    private val _deleteGoCardJSONBody = MutableLiveData<DeleteGoCardJSONBody>()

    /**
     * Each emission of _baseRequest replaces the previous list source, so observers see results
     * only from the latest request.
     */
    val goCardsListResponse: LiveData<Resource<GoCardListResponse>> =
        _baseRequest.switchMap {
            createGoCardsListSource(repository, it)
        }

    val updateGoCardResponse: LiveData<Resource<BaseResponse>> =
        _editGoCardJSONBody.switchMap {
            createUpdateGoCardSource(repository, it)
        }

    val deleteGoCardResponse: LiveData<Resource<BaseResponse>> = _deleteGoCardJSONBody.switchMap {
        createDeleteGoCardSource(repository, it)
    }

    private companion object {

        /**
         * Serializes the body with getGson before calling the repository; all three create
         * functions follow this null-to-AbsentLiveData pattern.
         */
        fun createDeleteGoCardSource(repository: GoCardsListRepository, jsonBody: DeleteGoCardJSONBody?): LiveData<Resource<BaseResponse>> {
            return if (jsonBody == null) {
                AbsentLiveData.create()
            } else {
                repository.deleteGoCard(jsonBody.getGson())
            }
        }

        fun createUpdateGoCardSource(repository: GoCardsListRepository, jsonBody: EditGoCardJSONBody?): LiveData<Resource<BaseResponse>> {
            return if (jsonBody == null) {
                AbsentLiveData.create()
            } else {
                repository.updateGoCard(jsonBody.getGson())
            }
        }

        fun createGoCardsListSource(repository: GoCardsListRepository, baseRequest: BaseRequest?): LiveData<Resource<GoCardListResponse>> {
            return if (baseRequest == null) {
                AbsentLiveData.create()
            } else {
                repository.getGoCardsList(baseRequest.getGson())
            }
        }
    }

    /**
     * Unlike the other setters, this one has no equality check, so each call emits a fresh
     * BaseRequest into the switchMap.
     */
    fun setBaseRequest() {
        val baseRequest = BaseRequest()
        _baseRequest.value = baseRequest
    }

    fun setDeleteGoCardJSONBody(jsonBody: DeleteGoCardJSONBody?) {
        // Compares with equals, so setting a body equal to the current one does not start a second
        // delete; setting null swaps in AbsentLiveData.
        if (_deleteGoCardJSONBody.value != jsonBody) {
            _deleteGoCardJSONBody.value = jsonBody
        }
    }

    fun setEditGoCardJSONBody(jsonBody: EditGoCardJSONBody?) {
        if (_editGoCardJSONBody.value != jsonBody) {
            _editGoCardJSONBody.value = jsonBody
        }
    }
}
