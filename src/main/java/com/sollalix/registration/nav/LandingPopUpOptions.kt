/*
 * Nav options that pop back to destination id 0 before navigating to LandingScreen.
 */
package com.sollalix.registration.nav

import androidx.navigation.NavOptionsBuilder

internal object LandingPopUpOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.popUpTo(0)
    }
}
