/*
 * Pops MarketPlaceViewPager and everything above it, then opens AddMoneyPager; each instance acts
 * as a no-argument callback.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.StcScreens

internal class Nav5AddMoneyPager(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        // If no back-stack entry matches this route, nothing is popped and the navigate below
        // still runs.
        navController.popBackStack(
            route = StcScreens.MarketPlaceViewPager.name,
            inclusive = true,
            saveState = false,
        )
        navController.navigate(StcScreens.AddMoneyPager.route)
    }
}
