package com.sollalix.marketplace.navigation

import androidx.navigation.NavHostController
import com.sollalix.navigator.StcScreens

internal class MapfreReviewOpenAddMoneyPager(private val navController: NavHostController) : () -> Unit {
  override fun invoke() {
    // The pop must come first so AddMoneyPager replaces the current screen. Back then skips the
    // screen that was popped.
    navController.popBackStack()
    navController.navigate(StcScreens.AddMoneyPager.route)
  }
}
