/*
 * A () -> Unit callback that navigates to the landing screen by its enum name.
 */
package com.sollalix.registration.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.StcScreens

internal class NavigateToLanding(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(StcScreens.LandingScreen.name) {
            // popUpTo(0) is applied as the pop option of this navigation.
            popUpTo(0)
        }
    }
}
