/*
 * Pops the back stack up to and including the remittance route. If that route is absent, the stack
 * is left untouched.
 */
package com.sollalix.remittance.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.StcRoute

internal class ViewCountriesPopToRemittance(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack(StcRoute.Remittance.name, true)
    }
}
