/*
 * Implements NotificationsRepository by handing each request to NotificationsApiService through an
 * anonymous NetworkBoundResource and returning its LiveData. Read and delete use Any both as the
 * payload type and as the KClass, so callers receive whatever payload arrives as Any. Only
 * notificationCount declares a typed reply body.
 */
package com.sollalix.repository.notifications

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.request.NotificationRequest
import com.sollalix.dto.response.NotificationCountResponseBody
import com.sollalix.network.converter.NetworkBoundResource
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.network.services.NotificationsApiService
import javax.inject.Inject

class NotificationsRepositoryImpl @Inject constructor(
    private val notificationsApiService: NotificationsApiService
): NotificationsRepository {

    /**
     * Read and delete take the same NotificationRequest type, so the service method called
     * (readNotification or deleteNotification) alone decides which action happens.
     */
    override fun readNotifications(notificationRequest: NotificationRequest): LiveData<NetworkResponse<Any>> =
        object : NetworkBoundResource<Any, BaseResponse<Any>>(Any::class) {
            override fun createCall() =
                notificationsApiService.readNotification(notificationRequest)
        }.asLiveData()

    override fun deleteNotifications(notificationRequest: NotificationRequest): LiveData<NetworkResponse<Any>> =
        object : NetworkBoundResource<Any, BaseResponse<Any>>(Any::class) {
            override fun createCall() =
                notificationsApiService.deleteNotification(notificationRequest)
        }.asLiveData()

    /**
     * This takes a plain BaseRequest rather than a NotificationRequest, and its reply is typed as
     * NotificationCountResponseBody in all three places.
     */
    override fun notificationCount(baseRequest: BaseRequest): LiveData<NetworkResponse<NotificationCountResponseBody>> =
        object : NetworkBoundResource<NotificationCountResponseBody,
            BaseResponse<NotificationCountResponseBody>>(NotificationCountResponseBody::class) {
            override fun createCall() =
                notificationsApiService.notificationCount(baseRequest)
        }.asLiveData()

}
