/*
 * Opens the eKYC start screen by name, using PopUpToEkycStart so the back stack is popped to
 * destination id 0 first.
 */
package com.sollalix.login.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.StcScreens

internal class NavigateToEkycStart(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            route = StcScreens.EKYCStartScreen.name,
            builder = PopUpToEkycStart
        )
    }
}
