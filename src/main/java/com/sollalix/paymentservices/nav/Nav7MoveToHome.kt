/*
 * Turns the controller's moveToHome extension into a no-argument callback, holding only the
 * controller.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.moveToHome

internal class Nav7MoveToHome(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.moveToHome()
    }
}
