/*
 * Turns a request body supplied by callers into a live gift card list result. The body is held in
 * a private LiveData, and switchMap points the exposed response at a fresh repository call each
 * time a new body is set. A null body maps to AbsentLiveData.
 */
package com.sollalix.digitalgiftcards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.sollalix.digitalgiftcards.repository.DigitalGiftCardsListRepository
import com.sollalix.digitalgiftcards.rest.dto.DigitalGiftCardsListResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.BaseRequest
import javax.inject.Inject

/**
 * ViewModel for the digital gift card list
 */
class DigitalGiftCardListViewModel @Inject constructor(repository: DigitalGiftCardsListRepository) :
    ViewModel() {

    private val _requestDigitalGiftCardsJSONBody = MutableLiveData<BaseRequest?>()

    /** Live Data source for digitalGiftCardsList call
     */
    val digitalGIftCardListResponse: LiveData<Resource<DigitalGiftCardsListResponse>> =
        _requestDigitalGiftCardsJSONBody.switchMap { baseRequest ->
            if (baseRequest == null) {
                AbsentLiveData.create()
            } else {
                repository.requestDigitalGiftCardsList(baseRequest.getGson())
            }
        }

    /** Method to set the JSON Body required for digitalGiftCardsList call
     */
    fun setDigitalGiftCardListJSONBody(request: BaseRequest?) {
        // An equal body is not set again, because setting it again would make switchMap issue a
        // duplicate request. Equality follows BaseRequest's equals.
        if (_requestDigitalGiftCardsJSONBody.value != request) {
            _requestDigitalGiftCardsJSONBody.value = request
        }
    }
}
