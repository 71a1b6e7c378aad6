/*
 * Sends the user home through the shared moveToHome extension on the navigation controller.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.moveToHome

internal class MoveToHomeAlt2(
    private val navController: NavHostController,
) : () -> Unit {

    override fun invoke() {
        navController.moveToHome()
    }

}
