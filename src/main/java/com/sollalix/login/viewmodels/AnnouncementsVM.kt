/*
 * Loads announcements one page at a time and exposes them as Compose state. A pagination helper
 * drives each load. It calls the announcements service with the next page key, and its callbacks
 * copy the loading flag, errors, appended items and the new key into ScreenState. The first page
 * loads at construction, and each later call to getAnnouncements fetches the following page.
 */
package com.sollalix.login.viewmodels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sollalix.dto.request.AnnouncementsRequest
import com.sollalix.dto.response.Announcement
import com.sollalix.dto.response.Page
import com.sollalix.login.data.AnnouncementsPagination
import com.sollalix.network.converter.isInternetAvailable
import com.sollalix.network.services.AnnouncementsApiService
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AnnouncementsVM @Inject constructor(
    private val announcementsApiService: AnnouncementsApiService,
    private val mApplication: Application
) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    var onNoInternet by mutableStateOf(false)
    var onSessionExpired by mutableStateOf(false)

    /**
     * This must be declared after state because initialKey reads state.page here, once, and gets 0
     * at construction. getNextKey turns a missing page or next key into 0, and onSuccess then sets
     * isLastPage; an empty batch also sets it. Items are appended, so 20 loaded plus a batch of 10
     * gives 30. When no internet is available, a thrown exception sets onNoInternet, and otherwise
     * onSessionExpired.
     */
    private val pagination = AnnouncementsPagination(
        initialKey = state.page,
        onLoadUpdated = {
            state = state.copy(isLoading = it)
        },
        onRequest = { nextPage ->
            announcementsApiService.getAnnouncements(
                AnnouncementsRequest(nextPage)
            )
        },
        getNextKey = { page: Page? ->
            page?.next ?: 0
        },
        onError = {
            state = state.copy(errorMessage = it?.localizedMessage)
        },
        onSuccess = { items, newKey ->
            state = state.copy(
                items = state.items + items,
                page = newKey,
                isLastPage = items.isEmpty() || newKey == 0
            )
        },
        exception = {
            if (!mApplication.isInternetAvailable())
                onNoInternet = true
            else
                onSessionExpired = true
        }
    )
    init {
        getAnnouncements()
    }
    /**
     * Each call launches in viewModelScope, so a running load is cancelled when the ViewModel is
     * cleared.
     */
    fun getAnnouncements() {
        viewModelScope.launch {
            pagination.loadNextItems()
        }
    }
    data class ScreenState(
        val isLoading: Boolean = false,
        val items: List<Announcement> = emptyList(),
        val errorMessage: String? = "",
        val isLastPage: Boolean = false,
        val page: Int = 0,
    )
}
