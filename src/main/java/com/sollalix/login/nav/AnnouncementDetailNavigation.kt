/*
 * Turns a tapped announcement into a navigation: Gson serializes the whole announcement to JSON,
 * which is URL-encoded and appended as one path segment of the announcement detail route.
 */
package com.sollalix.login.nav

import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.sollalix.dto.response.Announcement
import com.sollalix.navigator.StcScreens
import java.net.URLEncoder

internal class AnnouncementDetailNavigation(
    private val navController: NavHostController
) : (Announcement) -> Unit {
    override fun invoke(announcement: Announcement) {
        navController.navigate(
            route = "${StcScreens.AnnouncementDetailScreen.route}" +
                "/${
                    Gson()
                        .toJson(announcement)
                        .encoded()
                }"
        )
    }

    /**
     * Encoding keeps slashes and other reserved characters in the JSON from splitting the route
     * into extra segments.
     */
    private fun String.encoded(): String = URLEncoder.encode(this, "UTF-8")
}
