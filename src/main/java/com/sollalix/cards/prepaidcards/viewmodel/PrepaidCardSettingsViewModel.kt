/*
 * Wraps three request and response pairs for prepaid cards: reading card rules, setting a card
 * rule, and loading the user's cards. Each setter stores a JSON body in a private MutableLiveData.
 * A switchMap turns every new body into a repository call, and the matching getter exposes that
 * call's LiveData. A repository call runs only once its getter is observed, and a new body
 * replaces the previous result stream.
 */
package com.sollalix.cards.prepaidcards.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.sollalix.cards.debitcards.repository.MyCardsRepository
import com.sollalix.cards.debitcards.rest.dto.request.UserCardsJSONBody
import com.sollalix.cards.debitcards.rest.dto.response.UserCardsResponse
import com.sollalix.cards.plasticcards.viewmodel.PlasticCardRepository
import com.sollalix.cards.plasticcards.viewmodel.PlasticCardViewModel
import com.sollalix.cards.prepaidcards.dto.PrepaidCardRulesJSONBody
import com.sollalix.cards.prepaidcards.dto.PrepaidCardRulesResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.response.BaseResponse

import javax.inject.Inject

open class PrepaidCardSettingsViewModel @Inject constructor(
    application: Application,
    repository: PlasticCardRepository,
    myCardsRepository: MyCardsRepository
) : PlasticCardViewModel(application, repository) {

    private val prepaidCardRulesJSONBody = MutableLiveData<PrepaidCardRulesJSONBody>()

    /**
     * Here repository is the constructor parameter captured by the lambda. There is no null check,
     * so only the non-null setter below may feed this trigger.
     */
    private val prepaidCardRulesResponse = prepaidCardRulesJSONBody.switchMap { body -> repository.getPrepaidCardRules(body.getGson()) }

    fun setPrepaidCardRulesJSONBody(prepaidCardRulesJSONBody: PrepaidCardRulesJSONBody) {
        this.prepaidCardRulesJSONBody.value = prepaidCardRulesJSONBody
    }

    fun getPrepaidCardRulesResponse(): LiveData<Resource<PrepaidCardRulesResponse>> =
        prepaidCardRulesResponse


    private val prepaidCardSetRulesJSONBody = MutableLiveData<PrepaidCardRulesJSONBody>()

    private val prepaidCardSetRulesResponse = prepaidCardSetRulesJSONBody.switchMap { body -> repository.setPrepaidCardRule(body.getGson()) }

    fun setPrepaidSetCardRulesJSONBody(prepaidCardRulesJSONBody: PrepaidCardRulesJSONBody) {
        this.prepaidCardSetRulesJSONBody.value = prepaidCardRulesJSONBody
    }

    fun getPrepaidCardSetRulesResponse(): LiveData<Resource<BaseResponse>> =
        prepaidCardSetRulesResponse

    private val _userCardsJSONBody = MutableLiveData<UserCardsJSONBody>()
    /**
     * Guards against a null body by returning AbsentLiveData instead of calling requestUserCards.
     * myCardsRepository is kept only through this lambda capture, not as a property.
     */
    private val userCardsResponse = _userCardsJSONBody.switchMap { body: UserCardsJSONBody? ->
        if (body == null) {
            return@switchMap AbsentLiveData.create()
        } else {
            myCardsRepository.requestUserCards(body.getGson())
        }
    }

    fun setUserCardJSONBody(jsonBody: UserCardsJSONBody) {
        // Must run on the main thread. Each call, even with an equal body, triggers a new
        // requestUserCards once the response is observed.
        _userCardsJSONBody.setValue(jsonBody)
    }

    fun getUserCardsResponse(): LiveData<Resource<UserCardsResponse>> {
        return userCardsResponse
    }
}
