/*
 * Declares the two invite-friend network calls, each returning a LiveData of NetworkResponse that
 * callers observe for the outcome.
 */
package com.sollalix.repository.invitefriend

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.request.InviteSaveRequestBody
import com.sollalix.dto.response.InviteFriendDataResponseBody
import com.sollalix.dto.response.SendInviteContactResponseBody
import com.sollalix.network.converter.NetworkResponse

interface InviteFriendRepository {
  fun inviteFriendDataApi(baseRequest: BaseRequest): LiveData<NetworkResponse<InviteFriendDataResponseBody>>
  /**
   * The save call yields only the Phone part of the send-invite response.
   */
  fun inviteSaveApi(inviteSaveRequestBody: InviteSaveRequestBody): LiveData<NetworkResponse<SendInviteContactResponseBody.Phone>>
}
