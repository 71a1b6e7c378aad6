/*
 * Lists, counts, marks read and deletes notifications over Retrofit POSTs. The list is a suspend
 * call that returns BaseResponse directly and throws on failure, while the other three return
 * LiveData of NetworkResponse.
 */
package com.sollalix.network.services

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.request.NotificationRequest
import com.sollalix.dto.request.NotificationsRequest
import com.sollalix.dto.response.NotificationCountResponseBody
import com.sollalix.dto.response.NotificationsResponse
import com.sollalix.network.converter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationsApiService {

    @POST("v1/customer/notification/list")
    suspend fun getNotifications(@Body notificationsRequest: NotificationsRequest):
        BaseResponse<NotificationsResponse>

    @POST("v1/customer/notification/count")
    fun notificationCount(
        @Body baseRequest: BaseRequest
    ): LiveData<NetworkResponse<BaseResponse<NotificationCountResponseBody>>>

    /**
     * readNotification and deleteNotification send the same NotificationRequest type and differ
     * only in path, so one built request can drive either call.
     */
    @POST("v1/customer/notification/read-notification")
    fun readNotification(
        @Body notificationRequest: NotificationRequest
    ): LiveData<NetworkResponse<BaseResponse<Any>>>

    @POST("v1/customer/notification/delete-notification")
    fun deleteNotification(
        @Body notificationRequest: NotificationRequest
    ): LiveData<NetworkResponse<BaseResponse<Any>>>
}
