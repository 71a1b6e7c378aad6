/*
 * Declares the notification operations: marking notifications read, deleting them and fetching a
 * count. Each returns LiveData of a NetworkResponse, and read and delete give back an untyped Any
 * payload.
 */
package com.sollalix.repository.notifications

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.request.NotificationRequest
import com.sollalix.dto.response.NotificationCountResponseBody
import com.sollalix.network.converter.NetworkResponse

interface NotificationsRepository {

    fun readNotifications(notificationRequest: NotificationRequest): LiveData<NetworkResponse<Any>>

    fun deleteNotifications(notificationRequest: NotificationRequest): LiveData<NetworkResponse<Any>>

    fun notificationCount(baseRequest: BaseRequest): LiveData<NetworkResponse<NotificationCountResponseBody>>
}
