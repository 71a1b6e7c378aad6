/*
 * Implements the invite-friend repository by wrapping each service call in an anonymous
 * NetworkBoundResource. In each wrapper, createCall supplies the service's LiveData of a
 * BaseResponse-wrapped body, and asLiveData exposes the result typed as a NetworkResponse of the
 * inner body. The request argument is captured by the anonymous object, so every call to a
 * repository method builds a new resource.
 */
package com.sollalix.repository.invitefriend

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.request.InviteSaveRequestBody
import com.sollalix.dto.response.InviteFriendDataResponseBody
import com.sollalix.dto.response.SendInviteContactResponseBody
import com.sollalix.network.converter.NetworkBoundResource
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.network.services.InviteFriendApiService
import javax.inject.Inject

/**
 * The API service comes from dependency injection and is this class's only collaborator.
 */
class InviteFriendRepositoryImpl @Inject constructor(
    private val inviteFriendApiService: InviteFriendApiService
) : InviteFriendRepository {

  override fun inviteFriendDataApi(
      baseRequest: BaseRequest
  ): LiveData<NetworkResponse<InviteFriendDataResponseBody>> =
      object :
          NetworkBoundResource<
              InviteFriendDataResponseBody, BaseResponse<InviteFriendDataResponseBody>>(
              InviteFriendDataResponseBody::class
          ) {
        // Captures baseRequest from the enclosing call and returns the service's
        // BaseResponse-wrapped form for the resource to consume.
        override fun createCall():
            LiveData<NetworkResponse<BaseResponse<InviteFriendDataResponseBody>>> =
            inviteFriendApiService.inviteFriendDataApi(baseRequest)
      }.asLiveData()

  override fun inviteSaveApi(inviteSaveRequestBody: InviteSaveRequestBody): LiveData<NetworkResponse<SendInviteContactResponseBody.Phone>> =
      object :
          NetworkBoundResource<SendInviteContactResponseBody.Phone, BaseResponse<SendInviteContactResponseBody.Phone>>(
              SendInviteContactResponseBody.Phone::class
          ) {
        // Same pattern as above, typed to the Phone part of the send-invite response.
        override fun createCall():
            LiveData<NetworkResponse<BaseResponse<SendInviteContactResponseBody.Phone>>>
         =
          inviteFriendApiService.inviteSaveApi(inviteSaveRequestBody)
      }.asLiveData()
}
