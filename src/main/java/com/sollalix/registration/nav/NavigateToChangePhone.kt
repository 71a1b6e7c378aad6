/*
 * A () -> Unit callback that pushes the change-phone-number screen, using the enum entry's name as
 * the route.
 */
package com.sollalix.registration.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.StcScreens

internal class NavigateToChangePhone(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(route = StcScreens.OnChangePhoneNumberScreen.name)
    }
}
