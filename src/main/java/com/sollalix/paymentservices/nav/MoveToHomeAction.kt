/*
 * Zero-argument callback that delegates to the navigator's moveToHome extension on the held
 * NavHostController.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.moveToHome

internal class MoveToHomeAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.moveToHome()
    }
}
