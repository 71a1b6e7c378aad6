/*
 * Pops the back stack up to and including the remittance route. If that route is not on the stack,
 * nothing is popped.
 */
package com.sollalix.remittance.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.StcRoute

internal class SendMoneyPopToRemittance(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack(StcRoute.Remittance.name, true)
    }
}
