/*
 * Fixed set of home destinations, each object carrying the string route that identifies it.
 */
package com.sollalix.home.nav

sealed class HomeScreens(val route: String) {
    object Home : HomeScreens("home_screen")
    object Cards : HomeScreens("cards_screen")
    object Payments : HomeScreens("payments_screen")
    object Transfers : HomeScreens("transfers_screen")
    object More : HomeScreens("more_screen")
}
