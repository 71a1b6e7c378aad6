/*
 * Fetches announcements with a single suspend Retrofit call that returns the BaseResponse body
 * directly, so HTTP and connection failures reach the caller as thrown exceptions.
 */
package com.sollalix.network.services

import com.sollalix.dto.BaseResponse
import com.sollalix.dto.request.AnnouncementsRequest
import com.sollalix.dto.response.AnnouncementsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AnnouncementsApiService {

    @POST("v1/customer/announcement/list")
    suspend fun getAnnouncements(@Body announcementsRequest: AnnouncementsRequest):
        BaseResponse<AnnouncementsResponse>
}
