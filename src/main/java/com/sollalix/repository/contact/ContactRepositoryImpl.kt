/*
 * Implements the contact phone checks by wrapping one API call per method in an anonymous
 * NetworkBoundResource and returning its asLiveData stream. Both methods send the same request
 * body and expect the same response type; they differ only in which service is called.
 */
package com.sollalix.repository.contact

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.request.CheckPhonesRequestBody
import com.sollalix.dto.response.CheckPhonesResponseBody
import com.sollalix.network.converter.NetworkBoundResource
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.network.services.InviteFriendApiService
import com.sollalix.network.services.SendMoneyApiService
import javax.inject.Inject

class ContactRepositoryImpl @Inject constructor(
    private val sendMoneyApiService: SendMoneyApiService,
    private val inviteFriendApiService: InviteFriendApiService
) : ContactRepository {

    /**
     * Goes through the send-money service. The call yields BaseResponse<CheckPhonesResponseBody>,
     * while the returned LiveData carries the inner CheckPhonesResponseBody, so that unwrapping
     * happens inside NetworkBoundResource.
     */
    override fun checkPhonesList(checkPhonesRequestBody: CheckPhonesRequestBody): LiveData<NetworkResponse<CheckPhonesResponseBody>> {
        return object :
            NetworkBoundResource<CheckPhonesResponseBody, BaseResponse<CheckPhonesResponseBody>>(CheckPhonesResponseBody::class) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<CheckPhonesResponseBody>>> {
                return sendMoneyApiService.checkPhoneNumberList(checkPhonesRequestBody)
            }
        }.asLiveData()
    }

    /**
     * Identical to checkPhonesList except that the invite-friend service handles the request.
     */
    override fun checkInviteFriends(checkPhonesRequestBody: CheckPhonesRequestBody): LiveData<NetworkResponse<CheckPhonesResponseBody>> {
        return object :
            NetworkBoundResource<CheckPhonesResponseBody, BaseResponse<CheckPhonesResponseBody>>(CheckPhonesResponseBody::class) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<CheckPhonesResponseBody>>> {
                return inviteFriendApiService.checkPhoneNumberList(checkPhonesRequestBody)
            }
        }.asLiveData()
    }

}
