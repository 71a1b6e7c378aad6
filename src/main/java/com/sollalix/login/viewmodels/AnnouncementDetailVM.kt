/*
 * Rebuilds an Announcement for a detail screen from a navigation argument. The URL-encoded JSON
 * string is read from saved state, decoded, then parsed by Gson, all once at construction.
 */
package com.sollalix.login.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.sollalix.dto.response.Announcement
import com.sollalix.util.urlDecoderReplacer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AnnouncementDetailVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Runs as the view model is created, so announcement is fixed for its lifetime and doesn't
     * follow later changes to saved state.
     */
    val announcement = returnAnnouncement(savedStateHandle.get<String>("announcementDetails"))

    // Convert the URL-encoded JSON string back to Announcement object
    private fun returnAnnouncement(announcementDetails: String?) : Announcement {
        val gson= Gson()
        val jsonString = urlDecoderReplacer(announcementDetails)
        return gson.fromJson(jsonString, Announcement::class.java)
    }
}
