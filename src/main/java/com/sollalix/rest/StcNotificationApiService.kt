/*
 * Declares Retrofit POST endpoints to list push notifications, mark one as read, delete
 * notifications and fetch one notification's detail. Each sends a Gson JsonObject body and returns
 * Simple.
 */
package com.sollalix.rest

import com.google.gson.JsonObject
import com.sollalix.rest.dto.PushNotifications
import com.sollalix.rest.dto.response.NotificationDeleteResponse
import com.sollalix.rest.dto.response.NotificationReadResponse
import com.sollalix.rest.dto.response.PushNotificationsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface StcNotificationApiService {

    @POST("media/push_notifications")
    fun getPushNotifications(@Body data: JsonObject?): Simple<PushNotificationsResponse>

    @POST("media/read_push_notifications")
    fun readNotification(@Body data: JsonObject?): Simple<NotificationReadResponse>

    /**
     * Paths are sent exactly as written, so the capitalised Media here and the lower-case media
     * above reach the server unchanged.
     */
    @POST("Media/DeleteNotifications")
    fun deleteNotification(@Body data: JsonObject?): Simple<NotificationDeleteResponse>

    @POST("Media/push-notifications-detail")
    fun getNotificationDetail(@Body data: JsonObject?): Simple<PushNotifications>
}
