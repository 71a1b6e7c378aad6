/*
 * Gives the virtual cards screen two request-to-response streams. Callers push a request body into
 * a private MutableLiveData, and switchMap turns each new body into a repository call whose
 * LiveData becomes the response observers see. A null body maps to AbsentLiveData, so no call is
 * made. The setters assign value, so they must run on the main thread.
 */
package com.sollalix.cards.virtualcards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.sollalix.cards.plasticcards.dto.CreatePlasticCardRequestJSONBody
import com.sollalix.cards.virtualcards.repository.VirtualCardsListRepository
import com.sollalix.dashboard.services.DashboardServicesRepository
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.KycResponse

import javax.inject.Inject

class VirtualCardsListViewModel @Inject constructor(
  repository: VirtualCardsListRepository,
  dashboardServicesRepository: DashboardServicesRepository
) : ViewModel() {

  private val _requestVirtualCardJSONBody = MutableLiveData<CreatePlasticCardRequestJSONBody?>()
  /**
   * switchMap drops the previous repository LiveData when a new body arrives, so only the latest
   * request's result reaches observers. The call runs only after a body is set and the response is
   * observed.
   */
  val requestVirtualCardResponse: LiveData<Resource<BaseResponse>> = _requestVirtualCardJSONBody.switchMap { requestVirtualCardJSONBody ->
    if (requestVirtualCardJSONBody == null) {
      AbsentLiveData.create()
    } else {
      repository.requestVirtualCard(requestVirtualCardJSONBody.getGson())
    }
  }

  private val _userAccountJSONBody = MutableLiveData<BaseRequest?>()
  val userAccountResponse: LiveData<Resource<KycResponse>> = _userAccountJSONBody.switchMap { userAccountJSONBody ->
    if (userAccountJSONBody == null) {
      AbsentLiveData.create()
    } else {
      dashboardServicesRepository.getUserAccount(userAccountJSONBody.getGson())
    }
  }

  /**
   * The body is converted with getGson only inside the switchMap, when the request is made.
   */
  fun setRequestVirtualCardJSONBody(requestVirtualCardJSONBody: CreatePlasticCardRequestJSONBody) {
    this._requestVirtualCardJSONBody.value = requestVirtualCardJSONBody
  }

  fun setUserAccountJSONBody(
    userAccountJSONBody: BaseRequest
  ) {
    _userAccountJSONBody.value = userAccountJSONBody
  }
}
