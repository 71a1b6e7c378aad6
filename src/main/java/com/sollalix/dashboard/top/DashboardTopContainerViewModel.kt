/*
 * Holds two request triggers whose values start loyalty status and special offer network calls
 * through switchMap. Setting a body starts a fresh call, and the exposed LiveData switches to that
 * call's result, dropping the earlier one. isRegistrationComplete is a plain holder that the host
 * can write.
 */
package com.sollalix.dashboard.top

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.sollalix.repository.SasSpecialOfferRepository
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.response.LoyaltyStatusResponse
import com.sollalix.rest.dto.response.SasOffersResponse
import javax.inject.Inject

class DashboardTopContainerViewModel @Inject constructor(
    repository: DashboardTopContainerRepository,
    sasSpecialOfferRepository: SasSpecialOfferRepository
) : ViewModel() {
    val isRegistrationComplete = MutableLiveData<Boolean>()
    private val _loyaltyStatusJSONBody = MutableLiveData<BaseRequest>()
    val loyaltyStatusResponse: LiveData<Resource<LoyaltyStatusResponse>> = _loyaltyStatusJSONBody
        .switchMap { body ->
            if (body == null) {
                // A null body yields AbsentLiveData, so observers get no request for it.
                AbsentLiveData.create()
            } else {
                repository.getLoyaltyStatus(
                    body = body.getGson()
                )
            }
        }

    fun setLoyaltyStatusJSONBody(body: BaseRequest) {
        // setValue must run on the main thread. Each call, even with an equal body, makes the
        // repository build a new request.
        this._loyaltyStatusJSONBody.setValue(body)
    }

    private val _sasSpecialOffersJSONBody = MutableLiveData<BaseRequest>()
    val sasSpecialOfferResponse: LiveData<Resource<SasOffersResponse>> =
        _sasSpecialOffersJSONBody.switchMap { body ->
            if (body == null) {
                AbsentLiveData.create()
            } else {
                sasSpecialOfferRepository.getSasSpecialOffers(body.getGson())
            }
        }

    /**
     * Accepts null, which goes through the AbsentLiveData branch instead of sending a request.
     */
    fun setSasSpecialOfferPayJSONBody(body: BaseRequest?) {
        this._sasSpecialOffersJSONBody.setValue(body)
    }
}
