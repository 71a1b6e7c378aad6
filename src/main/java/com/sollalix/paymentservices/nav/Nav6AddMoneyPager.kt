/*
 * Works like Nav5AddMoneyPager: it pops MarketPlaceViewPager inclusively and discards its saved
 * state, then opens AddMoneyPager on what remains.
 */
package com.sollalix.paymentservices.nav

import androidx.navigation.NavHostController
import com.sollalix.navigator.StcScreens

internal class Nav6AddMoneyPager(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack(
            route = StcScreens.MarketPlaceViewPager.name,
            inclusive = true,
            saveState = false,
        )
        navController.navigate(StcScreens.AddMoneyPager.route)
    }
}
