/*
 * Backs the invite-a-friend screens with three Retrofit POSTs: invite statistics, a phone-number
 * check and saving an invite. Each result comes back as LiveData of NetworkResponse around
 * BaseResponse.
 */
package com.sollalix.network.services

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.request.CheckPhonesRequestBody
import com.sollalix.dto.request.InviteSaveRequestBody
import com.sollalix.dto.response.CheckPhonesResponseBody
import com.sollalix.dto.response.InviteFriendDataResponseBody
import com.sollalix.dto.response.SendInviteContactResponseBody
import com.sollalix.network.converter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface InviteFriendApiService {

    @POST("v1/customer/user/get-invite-stats")
    fun inviteFriendDataApi(
        @Body baseRequest: BaseRequest
    ): LiveData<NetworkResponse<BaseResponse<InviteFriendDataResponseBody>>>

    @POST("v1/customer/user/check-phones-invites-stc")
    fun checkPhoneNumberList(@Body checkPhonesRequestBody: CheckPhonesRequestBody): LiveData<NetworkResponse<BaseResponse<CheckPhonesResponseBody>>>

    /**
     * The payload type is the nested SendInviteContactResponseBody.Phone, not the outer response
     * class.
     */
    @POST("v1/customer/user/customer-invite-save")
    fun inviteSaveApi(@Body inviteSaveRequestBody: InviteSaveRequestBody): LiveData<NetworkResponse<BaseResponse<SendInviteContactResponseBody.Phone>>>
}
