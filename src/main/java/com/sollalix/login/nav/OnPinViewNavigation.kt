/*
 * Opens the PIN view screen with OTHER_SCREEN as its route argument, applying PopUpToRootOptions
 * while navigating so the back stack is trimmed as that object defines.
 */
package com.sollalix.login.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.PinScreen
import com.sollalix.navigator.StcScreens

internal class OnPinViewNavigation(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            route = "${StcScreens.OnPinViewScreen.route}/${PinScreen.OTHER_SCREEN}",
            builder = PopUpToRootOptions
        )
    }
}
