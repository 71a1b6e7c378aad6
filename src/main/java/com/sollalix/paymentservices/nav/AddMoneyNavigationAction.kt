/*
 * Zero-argument navigation callback that pops the back stack through MarketPlaceViewPager,
 * inclusive, and then opens AddMoneyPager.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.StcScreens

internal class AddMoneyNavigationAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        // If that route is not on the stack, nothing is popped.
        navController.popBackStack(route = StcScreens.MarketPlaceViewPager.name, inclusive = true)
        navController.navigate(route = StcScreens.AddMoneyPager.route)
    }
}
