/*
 * Opens LandingScreen as a no-argument callback, first popping the back stack up to destination id
 * 0.
 */
package com.sollalix.registration.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.StcScreens

class NavigateToLandingScreen(
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        navController.navigate(StcScreens.LandingScreen.name) {
            popUpTo(0)
        }
    }
}
