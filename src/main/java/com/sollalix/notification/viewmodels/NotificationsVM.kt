/*
 * Backs a notifications screen. A paginator appends pages of notifications to a Compose-observed
 * ScreenState, and three LiveData request triggers are each switch-mapped to a repository call
 * whose results are mirrored into a StateFlow. Setting a request value starts a call, and
 * collectors launched in init copy each emitted NetworkResponse into the matching flow. A response
 * stays in its flow until the UI calls the matching reset. Paginator exceptions raise onNoInternet
 * or onSessionExpired, depending on connectivity.
 */
package com.sollalix.notification.viewmodels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.request.NotificationRequest
import com.sollalix.dto.request.NotificationsRequest
import com.sollalix.dto.response.Notification
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.network.converter.isInternetAvailable
import com.sollalix.network.services.NotificationsApiService
import com.sollalix.notification.data.NotificationsPagination
import com.sollalix.repository.notifications.NotificationsRepository
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NotificationsVM @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    private val notificationsApiService: NotificationsApiService,
    private val mApplication: Application,
) : ViewModel() {
    var state by mutableStateOf(
        ScreenState()
    )
    /**
     * The initial key is read from state only once, at construction. getNextKey turns a null
     * response or missing next into 0, and onSuccess marks isEmpty when a page is empty or its key
     * is 0. New items are appended to the existing list, so a response with next = 3 adds its
     * items and stores page 3.
     */
    private val pagination = NotificationsPagination(
        initialKey = state.page,
        onLoadUpdated = { state = state.copy(isLoading = it) },
        onRequest = { nextPage ->
            notificationsApiService.getNotifications(NotificationsRequest(page = nextPage))
        },
        getNextKey = {
            it?.next ?: 0
        },
        onError = {
            state = state.copy(error = it?.localizedMessage)
        },
        onSuccess = { items, newPage ->
            state = state.copy(
                items = state.items + items,
                isEmpty = items.isEmpty() || newPage == 0,
                page = newPage
            )
        }, exception = {
            if (!mApplication.isInternetAvailable())
                onNoInternet = true
            else
                onSessionExpired = true
        })


    private val _readAllNotificationsRequest: MutableLiveData<NotificationRequest> =
        MutableLiveData()
    var readAllNotificationsResponse: MutableStateFlow<NetworkResponse<Any?>> =
        MutableStateFlow(NetworkResponse.Empty)
    private val _deleteAllNotificationsRequest: MutableLiveData<NotificationRequest> =
        MutableLiveData()
    var deleteAllNotificationsResponse: MutableStateFlow<NetworkResponse<Any?>> =
        MutableStateFlow(NetworkResponse.Empty)
    private val _deleteNotificationRequest: MutableLiveData<NotificationRequest> = MutableLiveData()
    var deleteNotificationResponse: MutableStateFlow<NetworkResponse<Any?>> =
        MutableStateFlow(NetworkResponse.Empty)

    var isAllReaded by mutableStateOf(false)
    var isAllDeleted by mutableStateOf(false)
    var isDeleted by mutableStateOf(false)
    var onNoInternet by mutableStateOf(false)
    var onSessionExpired by mutableStateOf(false)

    init {
        viewModelScope.launch {
            // Each collector lives as long as viewModelScope. switchMap drops the previous
            // repository source when a new request is set, so only the latest request's results
            // reach the flow.
            _readAllNotificationsRequest.switchMap { readRequest ->
                notificationsRepository.readNotifications(readRequest)
            }.asFlow().collect {
                readAllNotificationsResponse.value = it
            }
        }
        viewModelScope.launch {
            _deleteAllNotificationsRequest.switchMap { notificationRequest ->
                notificationsRepository.deleteNotifications(notificationRequest)
            }.asFlow().collect {
                deleteAllNotificationsResponse.value = it
            }
        }
        // This uses the same repository call as delete-all but feeds a separate flow, so the UI
        // can tell a single delete from a bulk one.
        viewModelScope.launch {
            _deleteNotificationRequest.switchMap { notificationRequest ->
                notificationsRepository.deleteNotifications(notificationRequest)
            }.asFlow().collect {
                deleteNotificationResponse.value = it
            }
        }
    }

    fun getNotifications() {
        viewModelScope.launch {
            pagination.loadNextItems()
        }
    }

    fun readAllNotifications() {
        _readAllNotificationsRequest.value = NotificationRequest(1001, isSelectAll = true)
    }

    fun deleteAllNotifications() {
        _deleteAllNotificationsRequest.value = NotificationRequest(1001, isSelectAll = true)
    }

    fun deleteNotification(notification: Notification) {
        // Notifications with id 0 never produce a request, so deleteNotificationResponse stays
        // unchanged for them.
        if (notification.id != 0) {
            _deleteNotificationRequest.value = NotificationRequest(notification.id, false)
        }
    }

    /**
     * A StateFlow keeps its last value, so without this reset a response that was already handled
     * would be delivered again to any new collector.
     */
    fun resetReadAllNotificationsResponse() {
        readAllNotificationsResponse.value = NetworkResponse.Empty
    }

    fun resetDeleteAllNotificationsResponse() {
        deleteAllNotificationsResponse.value = NetworkResponse.Empty
    }

    fun resetDeleteNotificationResponse() {
        deleteNotificationResponse.value = NetworkResponse.Empty
    }

    fun getUpdatedNotifications() {
        viewModelScope.launch {
            // The list is emptied before loading so the next page is not appended after the stale
            // items. isEmpty is cleared so the screen does not keep showing the old end-of-list
            // result.
            pagination.reset()
            state = state.copy(isEmpty = false, items = emptyList(), page = 1)
            pagination.loadNextItems()
        }
    }

    fun isUserLoggedIn(): Boolean {
        // This returns false when the key has never been stored.
        return PreferencesUtil.getBooleanValue("IS_USER_LOGGED_IN", false)
    }
}
