/*
 * A () -> Unit callback that opens the register-email screen for the registration email type.
 */
package com.sollalix.registration.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.EmailType
import com.sollalix.navigator.StcScreens

internal class NavigateToRegisterEmail(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        // The route is the base route, then "/", then the type string of EmailType.REGISTER_EMAIL.
        navController.navigate(
            StcScreens.RegisterEmail.route + "/" + EmailType.REGISTER_EMAIL.type,
        )
    }
}
