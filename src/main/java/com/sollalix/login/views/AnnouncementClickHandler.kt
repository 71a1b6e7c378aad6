/*
 * Wraps an announcement-click callback in a function object that forwards each announcement it
 * receives, unchanged.
 */
package com.sollalix.login.views

import com.sollalix.dto.response.Announcement

internal class AnnouncementClickHandler(private val onAnnouncementClick:(Announcement)->Unit):(Announcement)->Unit{
    override fun invoke(announcement: Announcement) {
        onAnnouncementClick.invoke(announcement)
    }

}
