/*
 * Requests special offers: setSasSpecialOfferPayJSONBody stores a body, and switchMap turns each
 * new body into a SasSpecialOfferRepository call exposed as sasSpecialOfferResponse, or into
 * AbsentLiveData.create() for null.
 */
package com.sollalix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.sollalix.repository.SasSpecialOfferRepository
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.response.SasOffersResponse

import javax.inject.Inject

class SasSpecialOfferViewModel @Inject constructor(repository: SasSpecialOfferRepository) :
  ViewModel() {

  private val _requestSasSpecialOffers = MutableLiveData<BaseRequest>()
  /**
   * The constructor parameter is not a property; only this lambda keeps the repository, capturing
   * it for every later body.
   */
  val sasSpecialOfferResponse: LiveData<Resource<SasOffersResponse>> = _requestSasSpecialOffers.switchMap { input ->
    fetchSasSpecialOffers(repository, input)
  }

  @Suppress("NOTHING_TO_INLINE")
  private inline fun fetchSasSpecialOffers(
    repository: SasSpecialOfferRepository,
    request: BaseRequest?
  ): LiveData<Resource<SasOffersResponse>> =
    if (request == null) {
      AbsentLiveData.create()
    } else repository.getSasSpecialOffers(request.getGson())

  /**
   * Every assignment, even of the same body, re-runs fetchSasSpecialOffers once the response is
   * observed.
   */
  fun setSasSpecialOfferPayJSONBody(request: BaseRequest?) {
    _requestSasSpecialOffers.value = request
  }
}
