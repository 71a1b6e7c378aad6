/*
 * Fixed navigation-drawer entries, each a singleton subclass of a sealed class pairing a
 * screen-name route with an icon, a title and the shared forward-arrow icon.
 */
package com.sollalix.login.data

import com.sollalix.login.R
import com.sollalix.navigator.StcScreens
import com.sollalix.commonui.R as CoreUiR

/**
 * route defaults to null, but each entry here passes a StcScreens name.
 */
sealed class NavDrawerItem(var route: String? = null, var icon: Int, var title: Int, var iconArrow: Int) {

    object Announcement : NavDrawerItem(
        StcScreens.Announcement.name,
        R.drawable.ic_announcements,
        R.string.announcements,
        CoreUiR.drawable.ic_forward_arrow
    )

    object ContactUs : NavDrawerItem(
        StcScreens.ContactUs.name,
        CoreUiR.drawable.ic_contact_us,
        R.string.contact_us,
        CoreUiR.drawable.ic_forward_arrow
    )

    object Help : NavDrawerItem(
        StcScreens.Help.name,
        CoreUiR.drawable.ic_help,
        R.string.help,
        CoreUiR.drawable.ic_forward_arrow
    )
}
