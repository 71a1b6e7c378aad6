/*
 * Replaces the current top screen with AddMoneyPager.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.StcScreens

internal class Nav7AddMoneyPager(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        // Only the top entry is popped, unlike Nav5 and Nav6, which pop by route.
        navController.popBackStack()
        navController.navigate(StcScreens.AddMoneyPager.route)
    }
}
