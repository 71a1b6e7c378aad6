package com.sollalix.notification.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sollalix.dto.request.NotificationRequest
import com.sollalix.dto.response.Notification
import com.sollalix.repository.notifications.NotificationsRepository
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.urlDecoderReplacer
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The notification the list (or a deep link) opened, passed as URL-encoded JSON in the
 * notificationDetails argument. Opening it marks it read on the server.
 */
@HiltViewModel
class NotificationDetailVM @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val notification: Notification = Gson().fromJson(
        urlDecoderReplacer(savedStateHandle["notificationDetails"]),
        Notification::class.java
    )

    init {
        if (!notification.isRead) {
            viewModelScope.launch {
                notificationsRepository.readNotifications(NotificationRequest(notification.id)).asFlow().collect {}
            }
        }
    }

    fun isUserLoggedIn(): Boolean {
        return PreferencesUtil.getBooleanValue("IS_USER_LOGGED_IN", false)
    }
}
