/*
 * Jumps to the History graph by its route name, with no arguments.
 */
package com.sollalix.remittance.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.StcRoute

internal class OpenHistory(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(StcRoute.History.name)
    }
}
