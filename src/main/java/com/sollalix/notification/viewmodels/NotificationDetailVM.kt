/*
 * Holds one notification for the detail screen, parsed from the navigation argument when the view
 * model is built. On creation it asks the repository to mark that notification read and publishes
 * each network response through readResponse. It also tells the screen whether the user is logged
 * in.
 */
package com.sollalix.notification.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sollalix.dto.request.NotificationRequest
import com.sollalix.dto.response.Notification
import com.sollalix.navigator.DestinationArgs
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.notifications.NotificationsRepository
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.asFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The notification comes in the notificationDetails argument as URL-encoded JSON (the list screen
 * and the deep link both pass it so); opening it marks it read on the server.
 */
@HiltViewModel
class NotificationDetailVM @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val notification: Notification = Gson().fromJson(
        URLDecoder.decode(savedStateHandle.get<String>(DestinationArgs.notificationDetails).orEmpty(), "UTF-8"),
        Notification::class.java
    )

    /**
     * Stays Empty when no read request is made, so observers see no response for already-read
     * notifications.
     */
    val readResponse: MutableStateFlow<NetworkResponse<Any?>> = MutableStateFlow(NetworkResponse.Empty)

    init {
        // Only unread notifications with a non-zero id are sent, so reopening a read one or one
        // with id 0 makes no request.
        if (!notification.isRead && notification.id != 0) {
            viewModelScope.launch {
                notificationsRepository.readNotifications(NotificationRequest(notification.id, false))
                    .asFlow().collect { readResponse.value = it }
            }
        }
    }

    fun isUserLoggedIn(): Boolean {
        return PreferencesUtil.getBooleanValue("IS_USER_LOGGED_IN", false)
    }
}
