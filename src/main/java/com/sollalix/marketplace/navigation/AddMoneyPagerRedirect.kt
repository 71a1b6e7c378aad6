/*
 * Replaces the current destination with the add-money pager by popping the back stack once, then
 * navigating to its route.
 */
package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController
import com.sollalix.navigator.StcScreens

internal class AddMoneyPagerRedirect(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
        navController.navigate(StcScreens.AddMoneyPager.route)
    }
}
