/*
 * Holds a dispute request body and turns each new body into a repository call whose Resource
 * result the screen observes. The setter stores the body, switchMap maps it to the LiveData
 * returned by requestPrepaidCardSubmitDispute, and each later body replaces the previous call as
 * the source.
 */
package com.sollalix.cards.virtualcards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.sollalix.cards.prepaidcards.dto.PrepaidCardSubmitTransactionDisputeJSONBody
import com.sollalix.cards.virtualcards.dto.response.PrepaidCardSubmitDisputeResponse
import com.sollalix.cards.virtualcards.repository.PrepaidCardDisputeRepository
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import javax.inject.Inject

class PrepaidCardDisputeViewModel @Inject constructor(
    repository: PrepaidCardDisputeRepository
) :
    ViewModel() {

    private val prepaidCardSubmitDisputeJSONBody =
        MutableLiveData<PrepaidCardSubmitTransactionDisputeJSONBody>()
    /**
     * The repository is only called while this LiveData has an active observer. Setting the same
     * body twice sends the request twice, because LiveData does not compare values.
     */
    val prepaidCardSubmitDisputeResponse: LiveData<Resource<PrepaidCardSubmitDisputeResponse>> =
        prepaidCardSubmitDisputeJSONBody.switchMap { prepaidCardSubmitDisputeJSONBody ->
            if (prepaidCardSubmitDisputeJSONBody == null) {
                AbsentLiveData.create()
            } else {
                repository.requestPrepaidCardSubmitDispute(
                    prepaidCardSubmitDisputeJSONBody.getGson()
                )
            }
        }

    fun setPrepaidCardDisputeJSONBody(prepaidCardSubmitDisputeJSONBody: PrepaidCardSubmitTransactionDisputeJSONBody) {
        this.prepaidCardSubmitDisputeJSONBody.value = prepaidCardSubmitDisputeJSONBody
    }

}
