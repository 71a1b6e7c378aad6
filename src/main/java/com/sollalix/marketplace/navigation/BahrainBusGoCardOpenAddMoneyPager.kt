package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController
import com.sollalix.navigator.StcScreens

internal class BahrainBusGoCardOpenAddMoneyPager(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // Removes the marketplace pager entry and everything above it first, so Back from Add
        // Money skips it.
        navController.popBackStack(
            route = StcScreens.MarketPlaceViewPager.name,
            inclusive = true
        )
        navController.navigate(StcScreens.AddMoneyPager.route)
    }
}
