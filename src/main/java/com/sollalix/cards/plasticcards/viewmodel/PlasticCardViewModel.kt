package com.sollalix.cards.plasticcards.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.sollalix.cards.plasticcards.dto.CreatePlasticCardRequestJSONBody
import com.sollalix.cards.prepaidcards.dto.CreateCardApplicationRequestJSONBody
import com.sollalix.cards.prepaidcards.dto.ReplaceCardJSONBody
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.response.BaseResponse

import javax.inject.Inject

class PlasticCardViewModel @Inject constructor(
    application: Application,
    repository: PlasticCardRepository
) : AndroidViewModel(application) {

    var nameOnCard: MutableLiveData<String?> = MutableLiveData()

    private val createPlasticCardJSONBody = MutableLiveData<CreatePlasticCardRequestJSONBody?>()
    /**
     * switchMap runs the request only while this LiveData has an active observer, and switching to
     * a new body drops the previous request's updates.
     */
    val createPlasticCardResponse:
            LiveData<Resource<BaseResponse>> =
        Transformations.switchMap(createPlasticCardJSONBody) { body ->
            body?.let {
                repository.requestPlasticCard(body.gson)
            } ?: AbsentLiveData.create()
        }

    /**
     * setValue must run on the main thread, and setting an equal body again still starts a new
     * request.
     */
    fun setCreatePlasticCardJSONBody(data: CreatePlasticCardRequestJSONBody) {
        createPlasticCardJSONBody.value = data
    }


    private val replaceCardJSONBody = MutableLiveData<ReplaceCardJSONBody?>()
    val replaceCardResponse:
            LiveData<Resource<BaseResponse>> =
        Transformations.switchMap(replaceCardJSONBody) { body ->
            body?.let {
                repository.replaceCard(body.gson)
            } ?: AbsentLiveData.create()
        }

    fun setReplaceCardJSONBody(data: ReplaceCardJSONBody) {
        replaceCardJSONBody.value = data
    }

    private val requestPrepaidCardJSONBody = MutableLiveData<CreateCardApplicationRequestJSONBody?>()
    val requestPrepaidCardResponse:
            LiveData<Resource<BaseResponse>> =
        Transformations.switchMap(requestPrepaidCardJSONBody) { body ->
            body?.let {
                repository.requestPrepaidCard(body.gson)
            } ?: AbsentLiveData.create()
        }

    fun setRequestPrepaidCardJSONBody(data: CreateCardApplicationRequestJSONBody) {
        requestPrepaidCardJSONBody.value = data
    }
}
