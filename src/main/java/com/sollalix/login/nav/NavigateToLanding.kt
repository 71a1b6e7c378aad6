/*
 * Opens the landing screen by name with PopUpToStart, which pops the back stack to destination id
 * 0 before navigating.
 */
package com.sollalix.login.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.StcScreens

internal class NavigateToLanding(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            route = StcScreens.LandingScreen.name,
            builder = PopUpToStart
        )
    }
}
