/*
 * Exposes the user's card list as LiveData that is driven by a request body. Each call to
 * setUserCardJSONBody pushes a body into a private LiveData. switchMap turns that body into a
 * repository request whose Resource stream observers read through userCardsResponse.
 * isRegistrationComplete is a separate flag that starts as false.
 */
package com.sollalix.cards.debitcards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.sollalix.cards.debitcards.repository.MyCardsRepository
import com.sollalix.cards.debitcards.rest.dto.request.UserCardsJSONBody
import com.sollalix.cards.debitcards.rest.dto.response.UserCardsResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource

import javax.inject.Inject

class MyCardsViewModel @Inject constructor(myCardsRepository: MyCardsRepository) : ViewModel() {
    val isRegistrationComplete = MutableLiveData(false)
    private val _userCardsJSONBody = MutableLiveData<UserCardsJSONBody>()

    /**
     * switchMap drops the source for the previous body when a new one arrives, so observers see
     * results only from the latest request.
     */
    val userCardsResponse: LiveData<Resource<UserCardsResponse>> =
        _userCardsJSONBody.switchMap {
            resolveUserCardsResponse(myCardsRepository, it)
        }

    fun setUserCardJSONBody(body: UserCardsJSONBody) {
        _userCardsJSONBody.value = body
    }

    companion object {
        private fun resolveUserCardsResponse(
            repository: MyCardsRepository,
            userCardsJSONBody: UserCardsJSONBody?
        ): LiveData<Resource<UserCardsResponse>> {
            // A null body gives an empty placeholder source instead of calling the repository.
            if (userCardsJSONBody == null) {
                return AbsentLiveData.create()
            }
            return repository.requestUserCards(userCardsJSONBody.getGson())
        }
    }
}
