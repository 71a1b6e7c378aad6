/*
 * Wraps three StcApiService calls for the drawer screen: notification count, logout and locale
 * update. Each method builds an anonymous NetworkBoundResource. Its createCall sends the service
 * request with the caller's JSON body, its processResponse turns a successful ApiResponse into the
 * value, and asLiveData returns the result as LiveData of Resource. Only the notification-count
 * path does anything beyond returning the body.
 */
package com.sollalix.ui.viewmodels

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcApiService
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.NotificationsCountResponse
import com.sollalix.util.setUnReadNotificationCount
import javax.inject.Inject

class DrawerActivityRepository @Inject constructor(
    private val stcApiService: StcApiService
) {

    fun getNotificationCount(body: JsonObject): LiveData<Resource<NotificationsCountResponse>> {
        return object : NetworkBoundResource<NotificationsCountResponse>() {
            override fun createCall(): LiveData<ApiResponse<NotificationsCountResponse>> {
                return stcApiService.getNotificationsCount(body)
            }

            /**
             * Only ApiSuccessResponse reaches this override, so the body here always comes from a
             * successful response.
             */
            override fun processResponse(response: ApiSuccessResponse<NotificationsCountResponse>): NotificationsCountResponse {
                val responseBody = response.body
                // The unread count is stored through setUnReadNotificationCount only when
                // errorCode is 0. For any other code the body is still returned unchanged, so
                // callers must check errorCode themselves.
                if (responseBody.errorCode == 0) {
                    setUnReadNotificationCount(responseBody.notificationCount)
                }
                return response.body
            }
        }.asLiveData()
    }

    fun logoutUser(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return stcApiService.logoutUser(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }
        }.asLiveData()
    }

    fun updateLocale(body: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>() {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return stcApiService.updateLocale(body)
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.body
            }
        }.asLiveData()
    }
}
