/*
 * Fixes the bottom navigation tabs, each pairing a route string with a title resource and an icon
 * drawable.
 */
package com.sollalix.home.views

import androidx.annotation.StringRes
import com.sollalix.home.R

sealed class BottomNavItem(val route: String, @StringRes val titleResId: Int, val icon: Int) {

    object Home : BottomNavItem("home", R.string.screen_title_home, R.drawable.ic_home)
    /**
     * Transfers and More take their icons from the commonui module's resources; the others use
     * this module's.
     */
    object Transfers :
        BottomNavItem("transfers", R.string.screen_title_transfers, com.sollalix.commonui.R.drawable.ic_transfers)

    object Payments :
        BottomNavItem("payments", R.string.screen_title_payments, R.drawable.ic_payments)

    object Cards : BottomNavItem("cards", R.string.screen_title_cards, R.drawable.ic_cards)
    object More : BottomNavItem("more", R.string.screen_title_more, com.sollalix.commonui.R.drawable.ic_more)

}
