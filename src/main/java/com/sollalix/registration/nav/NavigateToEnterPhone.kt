/*
 * A () -> Unit callback that opens the enter-phone-number sheet through its route on the held
 * controller.
 */
package com.sollalix.registration.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.StcScreens

internal class NavigateToEnterPhone(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(route = StcScreens.EnterPhoneNoSheet.route)
    }
}
