/*
 * Turns request bodies set by the UI into repository calls for ordering a plastic card, replacing
 * a card and applying for a prepaid card. Each setter stores a body in a private MutableLiveData.
 * The matching public response LiveData uses switchMap to turn that body into JSON via getGson and
 * start a repository request, switching away from the previous request's stream. Nothing is sent
 * until a setter is called, and a response stream runs only while it has an active observer.
 */
package com.sollalix.cards.plasticcards.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.sollalix.cards.plasticcards.dto.CreatePlasticCardRequestJSONBody
import com.sollalix.cards.prepaidcards.dto.CreateCardApplicationRequestJSONBody
import com.sollalix.cards.prepaidcards.dto.ReplaceCardJSONBody
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.response.BaseResponse

import javax.inject.Inject

open class PlasticCardViewModel @Inject constructor(
    application: Application,
    repository: PlasticCardRepository
) : AndroidViewModel(application) {

    var nameOnCard: MutableLiveData<String?> = MutableLiveData()

    private val createPlasticCardJSONBody = MutableLiveData<CreatePlasticCardRequestJSONBody?>()
    /**
     * A null body maps to AbsentLiveData.create() instead of a repository call. The setter below
     * only passes non-null values.
     */
    val createPlasticCardResponse:
            LiveData<Resource<BaseResponse>> =
        createPlasticCardJSONBody.switchMap { body ->
            body?.let {
                repository.requestPlasticCard(body.getGson())
            } ?: AbsentLiveData.create()
        }

    /**
     * Assigning value must happen on the main thread. Each assignment starts a new request once
     * createPlasticCardResponse is observed.
     */
    fun setCreatePlasticCardJSONBody(data: CreatePlasticCardRequestJSONBody) {
        createPlasticCardJSONBody.value = data
    }


    private val replaceCardJSONBody = MutableLiveData<ReplaceCardJSONBody?>()
    val replaceCardResponse:
            LiveData<Resource<BaseResponse>> =
        replaceCardJSONBody.switchMap { body ->
            body?.let {
                // Like the other streams, it only sends the body's getGson() output, so the JSON
                // is built each time a new body arrives.
                repository.replaceCard(body.getGson())
            } ?: AbsentLiveData.create()
        }

    fun setReplaceCardJSONBody(data: ReplaceCardJSONBody) {
        replaceCardJSONBody.value = data
    }

    private val requestPrepaidCardJSONBody = MutableLiveData<CreateCardApplicationRequestJSONBody?>()
    val requestPrepaidCardResponse:
            LiveData<Resource<BaseResponse>> =
        requestPrepaidCardJSONBody.switchMap { body ->
            body?.let {
                repository.requestPrepaidCard(body.getGson())
            } ?: AbsentLiveData.create()
        }

    /**
     * Replaces any earlier body, and observers of requestPrepaidCardResponse then follow only the
     * newest request.
     */
    fun setRequestPrepaidCardJSONBody(data: CreateCardApplicationRequestJSONBody) {
        requestPrepaidCardJSONBody.value = data
    }
}
