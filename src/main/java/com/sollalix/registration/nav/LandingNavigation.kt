/*
 * Callback that navigates to LandingScreen by name, popping back to destination id 0 through
 * LandingPopUpOptions.
 */
package com.sollalix.registration.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.StcScreens

internal class LandingNavigation(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(StcScreens.LandingScreen.name, LandingPopUpOptions)
    }
}
