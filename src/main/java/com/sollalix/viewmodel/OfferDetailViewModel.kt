/*
 * Pays a flexi special offer. setFlexiSpecialOfferPayJSONBody stores the request body, and
 * payFlexiSpecialOfferResponse turns each stored body into a repository call returning a Resource.
 */
package com.sollalix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.sollalix.repository.OfferDetailRepository
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.PayFlexiSpecialOfferJSONBody
import com.sollalix.rest.dto.response.PayFlexiSpecialOfferResponse
import javax.inject.Inject

class OfferDetailViewModel @Inject constructor(
    repository: OfferDetailRepository
) : ViewModel() {

    private val _requestPayFlexiSpecialOfferResponse =
        MutableLiveData<PayFlexiSpecialOfferJSONBody>()

    fun setFlexiSpecialOfferPayJSONBody(
        flexiSpecialOfferJSONBody: PayFlexiSpecialOfferJSONBody?
    ) {
        // Must run on the main thread, since it sets a LiveData value directly.
        _requestPayFlexiSpecialOfferResponse.value = flexiSpecialOfferJSONBody
    }

    /**
     * A null body gives an absent source. A non-null one is sent in its getGson() form, replacing
     * any earlier call's source.
     */
    val payFlexiSpecialOfferResponse: LiveData<Resource<PayFlexiSpecialOfferResponse>> =
        _requestPayFlexiSpecialOfferResponse.switchMap { payFlexiSpecialOfferJSONBody ->
            if (payFlexiSpecialOfferJSONBody == null) {
                AbsentLiveData.create()
            } else {
                repository.payFlexiSpecialOffer(payFlexiSpecialOfferJSONBody.getGson())
            }
        }
}
