/*
 * Pairs a Page with the announcements Gson reads from the JSON key list.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class AnnouncementsResponse(
    @SerializedName("page")
    val page: Page,
    @SerializedName("list")
    val announcements: List<Announcement>
)
